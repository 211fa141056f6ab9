/*
 * Robolectric tests that drive the classified-info screens through an AppWalker against the stub
 * server. Items are seeded as a second account over the HTTP API. The tests then check which
 * titles each category tab lists, search by keyword, like and comment on a detail, and publish
 * through the release form, whose checks refuse fields in a fixed order. Each test logs in first,
 * and tearDown stops the walker. tabList reads rows straight from the pager's fragments and
 * returns "" until they exist, so until() can poll it.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.rows;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Classified info: the category tabs and search, an item's detail (like, comment), publishing one. */
@RunWith(RobolectricTestRunner.class)
public class ClassifiedInfoJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own walker and nothing
     * opened in one test leaks into the next.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        // Runs after every test, including failing ones.
        walker.stop();
    }

    @Test
    public void tabsListEachCategoryAndSearchFindsItems() throws Exception {
        walker.login("13800000001");
        // Seeded items belong to this second account, so the logged-in viewer sees them as someone
        // else's.
        String other = walker.token("13800000002");
        // Categories 1 and 3 are expected at tab positions 0 and 2, one below the id.
        publishAs(other, 1, "整租两居室", "近地铁");
        publishAs(other, 3, "九成新自行车", "低价转让");
        Activity info = walker.open(ClassifiedInfoActivity.class, intent(ClassifiedInfoActivity.class));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) info.findViewById(R.id.activity_classified_info_stl)).getChildAt(0);
        // The strip gets its tab views only after the categories come back, so the test waits for
        // all four.
        until(() -> tabs.getChildCount() == 4);
        assertEquals("二手闲置", ((TextView) tabs.getChildAt(2)).getText().toString());
        // Tab 0 must list the category-1 item and not the category-3 one, which shows the lists
        // are filtered by category.
        until(() -> tabList(info, 0).contains("整租两居室"));
        assertFalse(tabList(info, 0).contains("九成新自行车"));
        // Clicking a strip tab must also move the pager, which the next line checks.
        walker.click(tabs.getChildAt(2));
        assertEquals(2, ((ViewPager) info.findViewById(R.id.activity_classified_info_vp)).getCurrentItem());
        until(() -> tabList(info, 2).contains("九成新自行车"));
        assertFalse(tabList(info, 2).contains("整租两居室"));

        walker.click(info.findViewById(R.id.head_right_iv_two));
        Activity search = walker.next(5000);
        assertEquals(ClassifySearchActivity.class, search.getClass());
        EditText key = search.findViewById(R.id.layout_head_search_et_search);
        // With an empty key the search is refused with a toast rather than sent.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        key.setText("低价");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = ((PullToRefreshListView) search.findViewById(R.id.activity_classify_search_list_view)).getRefreshableView();
        until(() -> rows(found).contains("九成新自行车"));
        assertFalse(rows(found).contains("整租两居室"));
        // The click position is the header count, so it lands on the first data row after the
        // list's headers.
        found.performItemClick(found.getAdapter().getView(1, null, found), found.getHeaderViewsCount(), 0);
        Activity detail = walker.next(5000);
        assertEquals(ClassifyDetailActivity.class, detail.getClass());
    }

    @Test
    public void detailIsLikedAndCommented() throws Exception {
        walker.login("13800000001");
        // The item belongs to the other account, so the logged-in viewer starts with no like on
        // it.
        int id = publishAs(walker.token("13800000002"), 2, "招聘前台", "周末双休");
        ClassifyDetailActivity detail = detail(id);
        TextView thumb = detail.findViewById(R.id.layout_classify_info_thumb);
        assertEquals("0", thumb.getText().toString());
        walker.click(thumb);
        // The count changes only after the server answers, so the test polls for it and then
        // checks the selected state.
        until(() -> "1".equals(thumb.getText().toString()));
        assertTrue(thumb.isSelected());

        View send = detail.findViewById(R.id.btn_detail_send);
        walker.click(send);
        // An empty comment is refused before any request is made.
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_detail_input)).setText("请问还招人吗");
        walker.click(send);
        ListView comments = detail.findViewById(R.id.layout_classify_info_comment_list_view);
        until(() -> rows(comments).contains("请问还招人吗"));
        assertEquals("评论 (1)", ((TextView) detail.findViewById(R.id.layout_classify_info_tv_comment)).getText().toString());

        // A freshly opened detail shows the like, the comment and the count again, so they were
        // stored on the server and not only shown locally.
        ClassifyDetailActivity again = detail(id);
        assertEquals("评论 (1)", ((TextView) again.findViewById(R.id.layout_classify_info_tv_comment)).getText().toString());
        assertTrue(rows(again.findViewById(R.id.layout_classify_info_comment_list_view)).contains("请问还招人吗"));
        TextView liked = again.findViewById(R.id.layout_classify_info_thumb);
        assertEquals("1", liked.getText().toString());
        assertTrue(liked.isSelected());
    }

    @Test
    public void publishRefusesAnIncompleteFormThenListsTheItem() throws Exception {
        walker.login("13800000001");
        Activity info = walker.open(ClassifiedInfoActivity.class, intent(ClassifiedInfoActivity.class));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) info.findViewById(R.id.activity_classified_info_stl)).getChildAt(0);
        until(() -> tabs.getChildCount() == 4);
        walker.click(info.findViewById(R.id.head_right_iv_one));
        ListView categories = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_classify_release_list_view);
        // Picking dialog row 3 must open the form with id 4, one above the row.
        categories.performItemClick(categories.getAdapter().getView(3, null, categories), 3, 0);
        Activity form = walker.next(5000);
        assertEquals(ClassifyReleaseInfoActivity.class, form.getClass());
        assertEquals(4, form.getIntent().getIntExtra("id", 0));

        View publish = form.findViewById(R.id.head_right_title);
        // The form refuses the title first, then the intro, then the cover, then the content, so
        // each field is filled only after its own refusal.
        refused(publish, "请填写标题");
        ((EditText) form.findViewById(R.id.activity_classify_release_info_et_title)).setText("上门开锁");
        refused(publish, "请填写简介");
        ((EditText) form.findViewById(R.id.activity_classify_release_info_et_intro)).setText("全城半小时上门");
        refused(publish, "请选择主图");

        File pictures = form.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The same stub image publishAs names as a cover is copied into the app's pictures folder
        // so the picker has a file to return.
        Files.copy(new File("stubs/server/files/a1.png").toPath(), new File(pictures, "cover.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        AdapterView<?> cover = form.findViewById(R.id.activity_classify_release_info_cover_grid_view);
        cover.performItemClick(cover.getAdapter().getView(0, null, cover), 0, 0);
        // The picker started by the grid click must already be finishing; its result is handed
        // back to the form.
        returnResult(form, walker.next(5000));
        refused(publish, "请填写内容"); // the cover is taken

        // The content is written on a separate editor screen, and that screen's own save also
        // refuses empty text.
        walker.click(form.findViewById(R.id.activity_classify_release_info_tv_editor));
        Activity editor = walker.next(5000);
        walker.click(editor.findViewById(R.id.head_right_title));
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.activity_classify_editor_et)).setText("24小时服务，电话联系");
        walker.click(editor.findViewById(R.id.head_right_title));
        // The editor's result is handed back so the form gets the content before the final
        // publish.
        returnResult(form, editor);

        walker.click(publish);
        // On success the form closes itself and toasts.
        until(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // A fresh list screen is opened so the new item comes from the server and not from the
        // form's own state.
        Activity listed = walker.open(ClassifiedInfoActivity.class, intent(ClassifiedInfoActivity.class));
        until(() -> tabList(listed, 3).contains("上门开锁"));
        assertTrue(tabList(listed, 3).contains("全城半小时上门"));
    }

    // ---- helpers ----

    private ClassifyDetailActivity detail(int id) {
        ClassifyDetailActivity d = walker.open(ClassifyDetailActivity.class, intent(ClassifyDetailActivity.class).putExtra("id", id));
        // The detail's title fills only once its load returns, so callers get a screen with its
        // data shown.
        until(() -> ((TextView) d.findViewById(R.id.layout_classify_info_title)).getText().length() > 0);
        return d;
    }

    private void refused(View button, String toast) {
        walker.click(button);
        // Compares with the newest toast only, so the click must raise its toast synchronously.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    private void returnResult(Activity caller, Activity callee) {
        ShadowActivity s = shadowOf(callee);
        // The callee must have finished before its result is delivered, as with a real return.
        assertTrue(callee.isFinishing());
        // The callee's own intent stands in as the request, with the result code and data the
        // callee set.
        shadowOf(caller).receiveResult(callee.getIntent(), s.getResultCode(), s.getResultIntent());
        // Gives the caller time to handle the result before the test goes on.
        walker.run(100);
    }

    /** The rows shown by the list of the tab at position ("" until the categories have come). */
    private static String tabList(Activity info, int position) {
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) info.findViewById(R.id.activity_classified_info_vp)).getAdapter();
        // Until the categories arrive the adapter has fewer pages than the position asked for.
        if (tabs.getCount() <= position) return "";
        Fragment f = tabs.getItem(position);
        // A page not yet created or laid out has no view to read.
        if (f.getView() == null) return "";
        return rows(((PullToRefreshListView) f.getView().findViewById(R.id.fragment_classified_info_list_view)).getRefreshableView());
    }

    /** Publishes an item as another member, through the server's API as that member's app would; returns its id. */
    private int publishAs(String token, int category, String title, String intro) throws Exception {
        walker.call(token, "/discover/info/publish", new JSONObject().fluentPut("category_id", category).fluentPut("info_title", title)
                .fluentPut("info_cover", "files/a1.png").fluentPut("info_intro", intro).fluentPut("info_content", "<p>" + intro + "</p>"));
        // The first entry of the category's listing is taken as the new item, so its id is
        // returned.
        return walker.call(token, "/discover/info", new JSONObject().fluentPut("category_id", category))
                .getJSONArray("result").getJSONObject(0).getIntValue("info_id");
    }
}
