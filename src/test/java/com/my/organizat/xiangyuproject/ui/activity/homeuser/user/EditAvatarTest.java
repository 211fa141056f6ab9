/*
 * Opens the avatar editor with the card data my card screen would pass, parsed from the stub
 * server's homepage response. It checks that the current cover's delete icon shows and that the
 * picture grid holds two cells. After the cover is deleted, a save is refused with a toast. A
 * picture is then picked through the real picture-selector activity, and its result is fed back to
 * the editor. Saving uploads it: the app's stored user url and the server's profile url must
 * match, and both point under the stub's files path.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.luck.picture.lib.PictureSelectorActivity;
import com.my.organizat.xiangyuproject.date.api.model.ModelUserCard;
import android.widget.AdapterView;
import org.robolectric.Robolectric;

/**
 * Avatar and covers, opened from my card with its data: the current cover and pictures show, a
 * save with no cover is refused, and a cover picked from the gallery is uploaded and becomes my
 * avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class EditAvatarTest {
    /**
     * A new walker for each test instance; it is stopped after every test.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void noCoverRefusedThenNewCoverSaved() throws Exception {
        walker.login("13800000001");
        // The result field is a JSON string parsed into ModelUserCard and passed under "model",
        // the extra the screen reads its data from.
        ModelUserCard card = JSON.parseObject(walker.call(AppWalker.me(), "/meet/home/personal-homepage", "{\"member_id\":1}").getString("result"), ModelUserCard.class);
        EditAvatarActivity edit = walker.open(EditAvatarActivity.class,
                intent(EditAvatarActivity.class).putExtra("model", card));
        // A visible delete icon shows that the card's current cover was loaded.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.img_delete).getVisibility());
        // the second picture, then the add-more cell
        assertEquals(2, ((AdapterView<?>) edit.findViewById(R.id.ngv_pics)).getAdapter().getCount());

        walker.click(edit.findViewById(R.id.img_delete));
        walker.click(edit.findViewById(R.id.head_right_title));
        assertEquals("请选择您要上传的头像", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the editor open.
        assertFalse(edit.isFinishing());

        // The gallery is prepared before the picker activity is built below, so the picker has a
        // picture to return.
        walker.gallery("face.png");
        walker.click(edit.findViewById(R.id.iv_add_or_picture));
        // Takes the intent the editor started for a result. The picker is built from it, and the
        // picker's result code and intent are passed back through receiveResult, as the system
        // would deliver them.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(edit).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        walker.click(edit.findViewById(R.id.head_right_title));
        // The upload and save run asynchronously; the editor finishing marks their end.
        until(edit::isFinishing);
        assertTrue(edit.isFinishing());
        String url = AppContext.getInstance().getUserInfo().getUrl();
        // Passes the url as the failure message, so a failing run shows the value it got.
        assertTrue(url, url.contains("/files/u"));
        JSONObject mine = walker.call(AppWalker.me(), "/member/my/index", "{}").getJSONObject("result");
        // The server's stored url must equal the one the app keeps locally.
        assertEquals(url, mine.getString("url"));
    }

}
