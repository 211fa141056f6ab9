/*
 * Places an order paid with points through the stub API and then checks the my-orders screen. The
 * first test opens the screen from the drawer and expects the waiting list to show the one order
 * with its goods title and pending-shipment state. Tapping that row opens the detail screen, which
 * shows an order number, the title, the consignee and a visible address block. The second test
 * builds the orders activity directly, recreates it, and checks that the waiting fragment still
 * lists the order. Both tests place the same ORDER body.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.order;

import static com.my.organizat.xiangyuproject.AppWalker.text;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.fragment.MyOrderFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My orders from the drawer: an order bought with points is listed as waiting and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    /** A mug bought with points, delivered: it waits to be sent (the 未完成 tab). */
    private static final String ORDER = "{\"goods_id\":1,\"spec_id\":11,\"count\":1,\"deliver_type\":1,\"pay_type\":1,"
            + "\"consignee\":\"林夕\",\"phone\":\"13800000001\",\"pca_name\":\"上海市徐汇区\",\"address\":\"漕溪北路1号\"}";
    /**
     * A new walker for each test instance; it is stopped after every test.
     */
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void waitingOrderOpensItsDetail() throws Exception {
        Activity main = walker.login("13800000001");
        // The order is created on the server before the screen opens, so the list's first load
        // already includes it.
        walker.call(AppWalker.me(), "/shop/order/index", ORDER);

        walker.click(main.findViewById(R.id.tv_my_order));
        Activity orders = walker.next(3000);
        assertTrue(orders instanceof MyOrderActivity);
        ListView waiting = ((PullToRefreshListView) orders.findViewById(R.id.fragment_my_order_list_view)).getRefreshableView();
        // Exactly one waiting order is expected.
        assertEquals(1, walker.rows(waiting, 1));
        View row = AppWalker.row(waiting, 0);
        assertEquals("定制马克杯", text(row, R.id.adapter_my_order_tv_title));
        assertEquals("待发货", text(row, R.id.adapter_my_order_tv_state));

        // The click position is shifted by the header count, because ListView positions include
        // headers and the first order sits after them.
        int pos = waiting.getHeaderViewsCount();
        waiting.performItemClick(row, pos, waiting.getItemIdAtPosition(pos));
        Activity detail = walker.next(3000);
        assertTrue(detail instanceof MyOrderDetailActivity);
        // The detail fills its fields asynchronously. Only the order number is waited for, and the
        // checks below assume the same load fills the other fields.
        until(() -> !text(detail, R.id.activity_my_order_Detail_tv_order_number).isEmpty());
        // Only the fixed prefix of the order number is checked, because the rest varies from order
        // to order.
        assertTrue(text(detail, R.id.activity_my_order_Detail_tv_order_number).startsWith("XY"));
        // The detail screen reuses the list adapter's title view id.
        assertEquals("定制马克杯", text(detail, R.id.adapter_my_order_tv_title));
        assertEquals("林夕", text(detail, R.id.activity_my_order_Detail_tv_consignee));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.activity_my_order_Detail_ll_address).getVisibility());
    }

    @Test
    public void waitingTabKeepsItsOrdersWhenTheSystemRecreatesIt() throws Exception {
        walker.login("13800000001");
        walker.call(AppWalker.me(), "/shop/order/index", ORDER);
        // Builds the activity from an intent, takes it through setup and then a system-style
        // recreate, and checks the rebuilt instance.
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, AppWalker.intent(MyOrderActivity.class))
                .setup().recreate().get();
        // Reads the list from the fragment the recreated activity holds, not from a view left over
        // from before recreation.
        View page = AppWalker.fragment(orders, MyOrderFragment.class).getView();
        ListView waiting = ((PullToRefreshListView) page.findViewById(R.id.fragment_my_order_list_view)).getRefreshableView();
        assertEquals(1, walker.rows(waiting, 1));
        assertEquals("待发货", text(AppWalker.row(waiting, 0), R.id.adapter_my_order_tv_state));
    }
}
