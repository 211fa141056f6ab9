/*
 * Drives the profile form that a first login lands on, from an empty submit through avatar,
 * nickname, the three pickers and the signature, up to the main screen. The test and its submit
 * helper share one AppWalker, and tearDown stops it after each test. The form's first step,
 * layout_had, has to be hidden before the second step's controls are used, so the nickname is
 * settled before any picker opens. The final state is read back from AppContext's user info, not
 * from the form.
 */
package com.my.organizat.xiangyuproject.ui.activity.login;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile form after a first login: avatar and a free nickname, then birthday, home, marriage, signature. */
@RunWith(RobolectricTestRunner.class)
public class LoinUserDataActivityTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void newMemberCompletesProfileAndReachesMainScreen() throws Exception {
        // The cast only holds if logging in with this number lands on the profile form and not on
        // the main screen.
        LoinUserDataActivity form = (LoinUserDataActivity) walker.login("13911112222");
        View first = form.findViewById(R.id.layout_had);
        walker.click(form.findViewById(R.id.data_tv_next));
        // Next with nothing filled in stops at the avatar check, before the nickname is looked at.
        assertEquals("未选择头像", ShadowToast.getTextOfLatestToast());

        // the avatar from the album
        walker.gallery("me.png");
        walker.click(form.findViewById(R.id.bt_select));
        walker.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_album));
        // The form's own pick intent builds the picker, and the picker's result code and data go
        // back through receiveResult, standing in for the round trip through the album.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Empties Robolectric's queue of started activities, so later reads of that queue don't
        // find the picker's start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the picker, handled above
        }

        walker.click(form.findViewById(R.id.data_tv_next));
        // With an avatar set, the empty nickname is now the first check that fails.
        assertEquals("未填写昵称", ShadowToast.getTextOfLatestToast());
        // a nickname in use is refused by the server
        EditText nickname = form.findViewById(R.id.data_edt_nickname);
        // This is the nickname member 1 already holds, so the server refuses it.
        nickname.setText("林小夕");
        walker.click(form.findViewById(R.id.data_tv_next));
        // The refusal comes back from the server, so the toast is read only after this pause.
        walker.run(500);
        assertEquals("昵称已被使用", ShadowToast.getTextOfLatestToast());
        // A refused nickname keeps the form on its first step.
        assertEquals(View.VISIBLE, first.getVisibility());
        nickname.setText("新朋友");
        walker.click(form.findViewById(R.id.data_tv_next));
        // The form only moves to the second step once the server accepts the name; the next line
        // then checks it is GONE rather than just INVISIBLE.
        until(() -> first.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, first.getVisibility());

        // second step: each field is asked for
        walker.click(form.findViewById(R.id.data_bt_complete));
        // Completing with nothing chosen stops at the birthday first.
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        walker.click(form.findViewById(R.id.data_birthday_layout));
        // Each picker is a dialog, and submit accepts its default choice.
        submit(ShadowDialog.getLatestDialog());
        walker.click(form.findViewById(R.id.data_address_layout));
        submit(ShadowDialog.getLatestDialog());
        walker.click(form.findViewById(R.id.data_marriage_layout));
        submit(ShadowDialog.getLatestDialog());
        walker.click(form.findViewById(R.id.data_bt_complete));
        // Once the three pickers are done, the signature is the only missing field.
        assertEquals("请填写个性签名", ShadowToast.getTextOfLatestToast());
        assertFalse(((TextView) form.findViewById(R.id.data_tv_address)).getText().toString().isEmpty());
        // The marriage picker's default is entry 1 of R.array.marriage, not entry 0.
        assertEquals(form.getResources().getStringArray(R.array.marriage)[1], ((TextView) form.findViewById(R.id.data_tv_marriage)).getText().toString());
        ((EditText) form.findViewById(R.id.data_edt_signature)).setText("喜欢爬山");
        // The counter shows typed characters over the limit: the four characters of 喜欢爬山 give
        // 4/30.
        assertEquals("4/30", ((TextView) form.findViewById(R.id.data_tv_signature_number)).getText().toString());
        walker.click(form.findViewById(R.id.data_bt_complete));

        Activity main = walker.next(5000);
        assertTrue(main instanceof MainActivity);
        // getInfoData reads true once the profile has been completed.
        assertTrue(AppContext.getInstance().getUserInfo().getInfoData());
        assertEquals("新朋友", AppContext.getInstance().getUserInfo().getNickname());
        // The avatar URL starts with the test server's url plus files/, which shows the picked
        // image was uploaded to the walker's server.
        assertTrue(AppContext.getInstance().getUserInfo().getUrl().startsWith(walker.server().url() + "files/"));
    }

    /** Taps the picker's 确定 once the dialog is laid out. */
    private void submit(Dialog dialog) {
        // The picker dialog needs time to lay out before its button can be found by its label.
        walker.run(100);
        View submit = AppWalker.byText(dialog.getWindow().getDecorView(), "确定");
        walker.click(submit);
    }

}
