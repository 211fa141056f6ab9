/*
 * Opens the profile editor and waits for it to show the stored nickname. The tag cloud is started
 * for a result with the current tags and returned with a new choice. A save with a one-character
 * nickname is refused, and a save with a valid nickname finishes the editor. The test then checks
 * the app's stored nickname and the server's stored nickname and personal tags.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.view.ViewGroup;
import java.util.Arrays;

/**
 * Profile data as my card opens it: the form shows my data, the tag cloud returns a new choice of
 * personal tags, a one-letter nickname is refused, and a save stores nickname and tags.
 */
@RunWith(RobolectricTestRunner.class)
public class EditDataTest {
    /**
     * A new walker for each test instance; it is stopped after every test.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void editProfileWithTagCloud() throws Exception {
        walker.login("13800000001");
        EditDataActivity edit = walker.open(EditDataActivity.class, intent(EditDataActivity.class));
        EditText nickname = edit.findViewById(R.id.nickname);
        // The form is filled asynchronously from the server, so the test waits for the nickname
        // first.
        until(() -> "林小夕".equals(nickname.getText().toString()));
        assertEquals("林小夕", nickname.getText().toString());

        walker.click(edit.findViewById(R.id.label_frame));
        Intent cloudIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The editor passes the tags already chosen to the cloud in the tags_selected extra.
        assertEquals(Arrays.asList("旅行", "摄影"), cloudIntent.getStringArrayListExtra("tags_selected"));
        TagCloudActivity cloud = walker.open(TagCloudActivity.class, cloudIntent);
        ViewGroup tags = cloud.findViewById(R.id.tag_cloud_view);
        // Child 1 starts selected, matching one of the tags passed in.
        assertTrue(tags.getChildAt(1).isSelected());
        walker.click(tags.getChildAt(0));  // 运动 on
        walker.click(tags.getChildAt(4));  // 摄影 off
        walker.click(cloud.findViewById(R.id.head_right_title));
        // Confirming the cloud finishes it at once and sets its result.
        assertTrue(cloud.isFinishing());
        // Delivers the cloud's result back to the editor, as the system would when the cloud
        // closes.
        shadowOf(edit).receiveResult(cloudIntent, shadowOf(cloud).getResultCode(), shadowOf(cloud).getResultIntent());

        nickname.setText("林");
        walker.click(edit.findViewById(R.id.head_right_title));
        // The toast gives the allowed nickname length, 2 to 8 characters; one character is below
        // it.
        assertEquals("请输入长度为2~8位的昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        nickname.setText("小夕夕");
        walker.click(edit.findViewById(R.id.head_right_title));
        // The save is asynchronous, so the test waits for the editor to finish.
        until(edit::isFinishing);
        assertTrue(edit.isFinishing());
        assertEquals("小夕夕", AppContext.getInstance().getUserInfo().getNickname());
        JSONObject stored = walker.call(AppWalker.me(), "/member/personal-homepage/edit-data", "{\"operation_type\":0}").getJSONObject("result");
        assertEquals("小夕夕", stored.getString("nickname"));
        // After the toggles, children 0 and 1 are selected and child 4 is off; the server stores
        // them as ids "1" and "2", one more than each child index.
        assertEquals(Arrays.asList("1", "2"), stored.getJSONArray("member_tag7").toJavaList(String.class));
    }

}
