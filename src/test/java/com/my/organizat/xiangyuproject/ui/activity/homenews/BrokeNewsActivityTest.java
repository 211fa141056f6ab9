/*
 * Drives the tip-off flow end to end through the app's screens: log in, open the news tab, open
 * the tip-off form once permissions are granted, submit it first with no title and then with a
 * title and a gallery picture, and find the tip-off in the user centre's published list. A fresh
 * `AppWalker` per test carries the session and is stopped after each test. Robolectric's queue of
 * started activities is emptied before each step whose started screen matters, so a later
 * `getNextStartedActivity` sees only new starts.
 */
package com.my.organizat.xiangyuproject.ui.activity.homenews;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyPublishPost;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.MyPublishActivity;
import com.my.organizat.xiangyuproject.ui.fragment.HomeNewsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tip-off form, from the news tab: an empty title is refused; a tip-off with a picture is kept and listed. */
@RunWith(RobolectricTestRunner.class)
public class BrokeNewsActivityTest {
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    /**
     * JUnit builds a new test instance per test method, so each test gets its own walker.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        // `@After` runs whether the test passed or failed, so the walker is stopped either way.
        walker.stop();
    }

    @Test
    public void tipOffWithPictureIsStoredAndListed() throws Exception {
        MainActivity main = (MainActivity) walker.login("13800000001");
        // The tab layout's first child holds the tab cells; clicking index 3 is followed by a
        // search for the `HomeNewsFragment` it shows.
        ViewGroup cells = (ViewGroup) ((ViewGroup) main.findViewById(R.id.common_tab_layout)).getChildAt(0);
        walker.click(cells.getChildAt(3));
        HomeNewsFragment news = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeNewsFragment) news = (HomeNewsFragment) f;
        }
        // `getNextStartedActivity` removes each intent it returns, so this loop throws away
        // whatever the main screen started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the main screen started
        }

        // the form opens once the permissions are granted
        walker.click(news.getView().findViewById(R.id.head_right_title));
        // With permissions not yet granted, the click only raises this toast and opens no form.
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The grant is delivered straight to the fragment with request code 101 and three
        // `PERMISSION_GRANTED` results; this call leads to the form the next line waits for.
        news.onRequestPermissionsResult(101, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The cast fails the test if the next started screen is anything other than the form.
        BrokeNewsActivity form = (BrokeNewsActivity) walker.next(1000);

        // an empty title is refused and nothing is sent
        ((EditText) form.findViewById(R.id.activity_broke_news_et_content)).setText("路口的灯坏了三天");
        walker.click(form.findViewById(R.id.head_right_title));
        walker.run(300);
        // Only the content is filled in, so this toast is the missing-title refusal, and the next
        // line shows the form stays open.
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // a picture from the gallery
        walker.gallery("lamp.png");
        walker.click(form.findViewById(R.id.activity_broke_news_tv_media));
        Dialog choose = ShadowDialog.getLatestDialog();
        walker.click(choose.findViewById(R.id.dialog_news_video_choose_video));
        // The request the form started for a result is used to build a real
        // `PictureSelectorActivity`, whose result code and intent are fed back to the form through
        // `receiveResult`.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Drops the picker's start from the queue, since it was already handled by hand.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the picker, handled above
        }
        assertEquals("图片：lamp.png", ((TextView) form.findViewById(R.id.activity_broke_news_tv_media)).getText().toString());

        ((EditText) form.findViewById(R.id.activity_broke_news_et_title)).setText("路灯坏了");
        walker.click(form.findViewById(R.id.head_right_title));
        // Waits until the form finishes after the second submit, which now has both a title and a
        // picture.
        until(form::isFinishing);
        assertTrue(form.isFinishing());
        assertEquals("爆料已提交，审核后发布", ShadowToast.getTextOfLatestToast());

        // listed in the user centre's tip-offs, with the uploaded picture
        walker.click(main.findViewById(R.id.tv_home_user_main_my_publish));
        MyPublishActivity publish = (MyPublishActivity) walker.next(1000);
        ViewGroup tabs = publish.findViewById(R.id.friends_title_tabs);
        // Child 2 of the tab strip is the tip-offs tab.
        walker.click(tabs.getChildAt(2));
        walker.run(300);
        ListView list = null;
        for (int i = 0; i < 50 && (list == null || row(list) == null); i++) {
            walker.run(100);
            View v = publish.findViewById(R.id.nsc_publish_broken_news);
            list = v == null ? null : ((PullToRefreshListView) v).getRefreshableView();
        }
        assertTrue(row(list).contains("路灯坏了"));
        // The first data item sits after the header views; its cover must point under the test
        // server's `files/` path, and the cover itself is the failure message.
        String cover = ((MyPublishPost) list.getAdapter().getItem(list.getHeaderViewsCount())).getCover();
        assertTrue(cover, cover.startsWith(walker.server().url() + "files/"));
    }

    /** The title of the first tip-off row as the list draws it; null while there is none. */
    private static String row(ListView list) {
        ListAdapter a = list.getAdapter();
        // Skips header and footer views, which the adapter's count includes, and returns the first
        // row that has a title view.
        for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++) {
            View title = a.getView(i, null, list).findViewById(R.id.tv_adapter_my_publish_broken_title);
            if (title != null) return ((TextView) title).getText().toString();
        }
        return null;
    }
}
