/*
 * Walks the dating profile, the mate standard and the single declaration. The profile saves an
 * identity number and moves on to the mate standard screen. That screen, still empty, refuses to
 * save. The standard is then written through the API and the screen is reopened; it shows the
 * loaded range and saves an extra note. The profile is opened once more: the single toggle turns
 * the header action into a save that needs a declaration before it marks me as no longer single on
 * the server. openProfile waits for the form's data before returning.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Dating profile, mate standard and single declaration, as my card opens them: the profile saves
 * and leads on to the mate standard, which refuses an empty form and saves a loaded one; the
 * declaration is required before I'm marked as no longer single.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFriendsTest {
    /**
     * A new walker for each test instance; it is stopped after every test.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void datingProfileMateStandardAndDeclaration() throws Exception {
        walker.login("13800000001");
        MyFriendsActivity profile = openProfile();
        // The nickname field is filled from my stored data when the profile opens.
        assertEquals("林夕", ((EditText) profile.findViewById(R.id.et_my_dating_nick_name)).getText().toString());
        ((EditText) profile.findViewById(R.id.et_my_dating_identity)).setText("11010519491231002X");
        walker.click(profile.findViewById(R.id.head_right_title));
        // A successful profile save starts the mate standard screen.
        Activity next = walker.next(3000);
        assertTrue(next instanceof MyChoiceStandardActivity);
        // The identity number was stored on the server, not only accepted by the form.
        assertEquals("11010519491231002X", walker.call(AppWalker.me(), "/date/date/member-edit", "{}").getJSONObject("result").getString("member_id_number"));

        // Gives the mate standard screen time to load before its save is tapped; with nothing set,
        // the first missing field, height, is reported.
        walker.run(500);
        walker.click(next.findViewById(R.id.head_right_title));
        assertEquals("请选择身高", ShadowToast.getTextOfLatestToast());
        assertFalse(next.isFinishing());

        // Writes a complete mate standard on the server so that a reopened screen loads a form
        // that passes validation.
        walker.call(AppWalker.me(), "/date/date/mate-edit", "{\"operation_type\":1,\"MemberDateMate\":{\"age_min\":\"25\",\"age_max\":\"30\",\"height_min\":\"170\","
                + "\"height_max\":\"180\",\"weight_min\":\"50\",\"weight_max\":\"60\",\"residence_range\":\"1\",\"tag1\":\"3\",\"tag2\":\"2\",\"tag3\":\"2\","
                + "\"tag4\":\"2\",\"marriage\":\"1\",\"tag6\":[\"1\"],\"tag7\":[\"2\"],\"tag8\":[\"1\"],\"other\":\"\"}}");
        MyChoiceStandardActivity standard = walker.open(MyChoiceStandardActivity.class, intent(MyChoiceStandardActivity.class));
        // The form loads asynchronously, so the test waits for the age text to be filled.
        until(() -> !AppWalker.text(standard.findViewById(android.R.id.content), R.id.tv_age).isEmpty());
        // age_min 25 and age_max 30 are shown as one range with a year suffix on each number.
        assertEquals("25岁 - 30岁", AppWalker.text(standard.findViewById(android.R.id.content), R.id.tv_age));
        ((EditText) standard.findViewById(R.id.et_more)).setText("爱笑");
        walker.click(standard.findViewById(R.id.head_right_title));
        until(standard::isFinishing);
        assertTrue(standard.isFinishing());
        // The extra note typed on screen is saved to the server's other field.
        assertEquals("爱笑", walker.call(AppWalker.me(), "/date/date/mate-edit", "{}").getJSONObject("result").getString("other"));

        MyFriendsActivity single = openProfile();
        walker.click(single.findViewById(R.id.tv_is_single));
        // After the toggle, the header action reads "save".
        assertEquals("保存", AppWalker.text(single.findViewById(android.R.id.content), R.id.head_right_title));
        walker.click(single.findViewById(R.id.head_right_title));
        // Saving without a declaration is refused with a toast.
        assertEquals("请输入您的脱单宣言", ShadowToast.getTextOfLatestToast());
        ((EditText) single.findViewById(R.id.et_my_dating_say)).setText("我们在一起了");
        walker.click(single.findViewById(R.id.head_right_title));
        until(single::isFinishing);
        assertTrue(single.isFinishing());
        // single_dog becomes "1" once the declaration is saved.
        assertEquals("1", walker.call(AppWalker.me(), "/date/date/member-edit", "{}").getJSONObject("result").getString("single_dog"));
    }

    /** The dating profile screen, once it shows my data. */
    private MyFriendsActivity openProfile() {
        // A fresh profile screen each time; the earlier instance is not reused.
        MyFriendsActivity profile = walker.open(MyFriendsActivity.class, intent(MyFriendsActivity.class));
        EditText name = profile.findViewById(R.id.et_my_dating_nick_name);
        // Returns only once the nickname field has text, which marks the end of the screen's
        // asynchronous load.
        until(() -> name.getText().length() != 0);
        return profile;
    }

}
