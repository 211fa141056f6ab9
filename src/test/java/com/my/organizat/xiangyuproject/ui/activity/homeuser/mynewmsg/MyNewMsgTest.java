/*
 * Builds up messages of every kind through the API, then checks the message centre's three lists
 * and where each row leads. The second member follows, sends a gift and likes member 1. Member 1
 * sets dating preferences, posts a dating post that the second member then comments on, and places
 * an order. The centre must then list three interaction rows, newest first, one notice and one
 * order. Tapping a row must start the member card, the post detail or the order detail with the
 * matching id. `tap` empties Robolectric's start queue before each click, so the intent it returns
 * belongs to that row.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.order.MyOrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Message centre, opened from the drawer's message icon: another member follows me, sends me a
 * gift, likes me and comments on my dating post, and I buy goods with points; each tab lists its
 * messages, labelled by kind, and tapping an unread row opens the member's card, the post, the
 * order.
 */
@RunWith(RobolectricTestRunner.class)
public class MyNewMsgTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void unreadMessagesOpenTheirScreenInEachTab() throws Exception {
        Activity main = walker.login("13800000001");
        // The logged-in member's token, read from the cached user info.
        String me = AppContext.getInstance().getUserInfo().getToken();
        String other = walker.token("13800000002");
        walker.call(other, "/meet/meet/follow-cancel", "{\"member_id\":1,\"type\":1}");
        walker.call(other, "/meet/meet/gifts", "{\"member_id\":1,\"gift_id\":1,\"number\":1}");
        walker.call(other, "/meet/home/like-you", "{\"member_id\":1}");
        // The preferences are saved before the post, which is sent in the next call.
        walker.call(me, "/date/date/mate-edit", "{\"operation_type\":1,\"MemberDateMate\":{\"age_min\":20,\"age_max\":30}}");
        walker.call(me, "/date/date/post", "{\"operation_type\":1,\"MemberDatePaste\":{\"title\":\"周末徒步\",\"content\":\"一起去\"}}");
        // The first entry of member 1's published list is the post just made; its `data_id` is the
        // id that the notice row must open.
        String dateId = walker.call(me, "/member/release/index", "{\"type\":1,\"page\":1}").getJSONArray("result").getJSONObject(0).getString("data_id");
        walker.call(other, "/date/date/comment-add", "{\"date_id\":" + dateId + ",\"replies_content\":\"算我一个\"}");
        // The order id returned here is the id the order row must open.
        int orderId = walker.call(me, "/shop/order/index", "{\"goods_id\":2,\"count\":1,\"deliver_type\":2,\"pay_type\":1}")
                .getJSONObject("result").getIntValue("order_id");

        walker.click(main.findViewById(R.id.iv_msg));
        Activity centre = walker.next(3000);
        assertTrue(centre instanceof MyNewMsgActivity);
        // `list` waits until each tab shows its expected number of rows: three interactions, one
        // notice and one order.
        ListView interact = list(centre, R.id.pfl_new_msg_list_view, 3);
        ListView notice = list(centre, R.id.pfl_new_msg_notice_list_view, 1);
        ListView order = list(centre, R.id.pfl_new_msg_order_list_view, 1);

        // newest first: the like, the gift, the follow, each labelled by its kind
        assertEquals("点赞", title(interact, 0));
        assertEquals("收礼", title(interact, 1));
        assertEquals("关注", title(interact, 2));
        // Row 2 is the follow, which opens the second member's card with the id as a string extra.
        Intent card = tap(interact, 2);
        assertEquals(EncounterTAActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("2", card.getStringExtra("id"));

        Intent post = tap(notice, 0);
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(dateId, post.getStringExtra("id"));

        Intent detail = tap(order, 0);
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getIntExtra("id", 0));
    }

    /** The list inside the pull-to-refresh view, once the fragment shows count rows. */
    private ListView list(Activity activity, int id, int count) {
        ListView list = ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
        assertEquals(count, walker.rows(list, count));
        return list;
    }

    private static String title(ListView list, int row) {
        // Data rows sit after the header views, so row 0 is at position `getHeaderViewsCount()`.
        int pos = list.getHeaderViewsCount() + row;
        return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(R.id.adapter_my_new_msg_tv_title)).getText().toString();
    }

    /** Taps a data row and returns the screen it starts. */
    private static Intent tap(ListView list, int row) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier screens started
        }
        int pos = list.getHeaderViewsCount() + row;
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getItemIdAtPosition(pos));
        // Runs the work the click posted to the main thread, so the start is queued before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails with this message when the click started no screen.
        assertNotNull("the row opened nothing", started);
        return started;
    }
}
