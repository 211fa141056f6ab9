/*
 * Drives the my-publish screen against the stub API. Setup calls, made as the first member, save a
 * mate standard and create a dating post; a second member then replies to that post. The first
 * test opens the screen from the drawer and checks that the replies tab lists the reply and that
 * tapping it starts the post detail with the post's id. It then switches to the posts tab and
 * deletes the post with a long press and the dialog. The second test checks that the classified
 * tab still lists a published info after the activity is recreated.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish;

import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.fragment.FriendsClassifyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.support.v7.widget.RecyclerView;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostDetailActivity;

/**
 * My posts and replies from the drawer: a reply another member left on my dating post is listed
 * and opens the post; my post is listed and a long press deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPublishTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own walker and no walker
     * state carries over between the two tests.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        // Runs after every test, including one that fails an assertion, so the walker is always
        // stopped.
        walker.stop();
    }

    @Test
    public void repliesOpenThePostAndMyPostIsDeleted() throws Exception {
        Activity main = walker.login("13800000001");
        walker.call(AppWalker.me(), "/date/date/mate-edit", "{\"operation_type\":1,\"MemberDateMate\":{\"age_min\":20,\"age_max\":30}}");
        walker.call(AppWalker.me(), "/date/date/post", "{\"operation_type\":1,\"MemberDatePaste\":{\"title\":\"周末徒步\",\"content\":\"一起去\"}}");
        // Reads the post id back from the first row of my type-1 release list, page 1, so that the
        // reply below and the intent check later use the id the server assigned.
        String dateId = walker.call(AppWalker.me(), "/member/release/index", "{\"type\":1,\"page\":1}").getJSONArray("result").getJSONObject(0).getString("data_id");
        // Sent with the second member's token, so the reply comes from another member rather than
        // from the logged-in one.
        walker.call(walker.token("13800000002"), "/date/date/comment-add", "{\"date_id\":" + dateId + ",\"replies_content\":\"算我一个\"}");

        walker.click(main.findViewById(R.id.tv_home_user_main_my_publish));
        Activity publish = walker.next(3000);
        assertTrue(publish instanceof MyPublishActivity);

        walker.click(publish.findViewById(R.id.tv_activity_my_publish_replay));
        ListView replies = ((PullToRefreshListView) publish.findViewById(R.id.pfl_new_msg_list_view)).getRefreshableView();
        assertEquals(1, walker.rows(replies, 1));
        View reply = AppWalker.row(replies, 0);
        assertEquals("周末徒步", AppWalker.text(reply, R.id.tv_adapter_replay_content));
        assertEquals("发帖人:阿杰", AppWalker.text(reply, R.id.tv_adapter_replay_member_name));
        // getNextStartedActivity returns the oldest intent not yet read; draining the queue here
        // keeps the drawer's start of MyPublishActivity from being read instead of the post-detail
        // intent below.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier screens started
        }
        // ListView positions count the header views. With one pull-to-refresh header, the first
        // reply is at position 1, not 0.
        int pos = replies.getHeaderViewsCount();
        replies.performItemClick(reply, pos, replies.getItemIdAtPosition(pos));
        Intent post = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        // The detail intent carries the post id as a String extra, which is compared with the
        // data_id read from the server.
        assertEquals(dateId, post.getStringExtra("id"));

        walker.click(publish.findViewById(R.id.tv_activity_my_publish_publish));
        RecyclerView posts = publish.findViewById(R.id.friends_my_publish_dating_list);
        // The posts tab loads asynchronously, so the test waits for the adapter to hold the one
        // post before asserting the count.
        until(() -> posts.getAdapter().getItemCount() == 1);
        assertEquals(1, posts.getAdapter().getItemCount());
        // The holder is created and bound by hand so the row's views can be read without depending
        // on the RecyclerView having laid out its children.
        RecyclerView.ViewHolder holder = posts.getAdapter().createViewHolder(posts, posts.getAdapter().getItemViewType(0));
        posts.getAdapter().bindViewHolder(holder, 0);
        assertEquals("周末徒步", AppWalker.text(holder.itemView, R.id.tv_dating_title));
        holder.itemView.findViewById(R.id.ll_adapter_post).performLongClick();
        // Idling the main looper runs whatever the long press posted, so the delete dialog exists
        // before ShadowDialog.getLatestDialog() is read.
        shadowOf(Looper.getMainLooper()).idle();
        walker.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete));
        until(() -> posts.getAdapter().getItemCount() == 0);
        assertEquals(0, posts.getAdapter().getItemCount());
        // Checks the server's release list as well, so the delete is confirmed beyond the
        // adapter's local removal.
        assertTrue(walker.call(AppWalker.me(), "/member/release/index", "{\"type\":1,\"page\":1}").getJSONArray("result").isEmpty());
    }

    @Test
    public void myClassifiedInfoStaysListedWhenTheSystemRecreatesTheScreen() throws Exception {
        walker.login("13800000001");
        walker.call(AppWalker.me(), "/discover/info/publish", "{\"category_id\":1,\"info_title\":\"整租两居室\",\"info_intro\":\"近地铁\",\"info_content\":\"<p>近地铁</p>\"}");
        // setup() takes the activity to resumed; recreate() then destroys and rebuilds it the way
        // a configuration change does, and get() returns the rebuilt instance.
        MyPublishActivity publish = Robolectric.buildActivity(MyPublishActivity.class, AppWalker.intent(MyPublishActivity.class))
                .setup().recreate().get();
        // The page is found through the fragment the rebuilt activity holds, so the list checked
        // is the one restored after recreation.
        View page = AppWalker.fragment(publish, FriendsClassifyFragment.class).getView();
        ListView classified = ((PullToRefreshListView) page.findViewById(R.id.nsc_publish_classify)).getRefreshableView();
        assertEquals(1, walker.rows(classified, 1));
        // The expected title is the category's label followed directly by the info title.
        assertEquals("房屋租售整租两居室", AppWalker.text(AppWalker.row(classified, 0), R.id.tv_adapter_classified_info_title));
    }
}
