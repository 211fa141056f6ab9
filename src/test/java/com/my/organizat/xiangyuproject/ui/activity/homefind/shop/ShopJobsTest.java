/*
 * Robolectric tests of the shop against seeded goods: the shop grid and banner, a goods detail's
 * price, stock and sold figures, the buy dialog's spec and count, and the confirm screen's totals.
 * They also pay by points until the balance runs short, and pay cash first without and then with
 * pickup. goods() opens a detail and waits for its title. buy() takes the default spec and one
 * piece through to the confirm screen.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.shop;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.rows;
import static com.my.organizat.xiangyuproject.AppWalker.text;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.PayCompleteDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop: goods and banner, a goods detail with its specs, and confirming an order by points or cash. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        // Runs after every test so no walker state is left behind.
        walker.stop();
    }

    @Test
    public void shopListsGoodsWithBanner() throws Exception {
        walker.login("13800000001");
        Activity shop = walker.open(OnlineShopActivity.class, intent(OnlineShopActivity.class));
        AdapterView<?> grid = shop.findViewById(R.id.layout_online_shop_grid_view);
        until(() -> rows(grid).contains("情侣手链"));
        assertTrue(rows(grid).contains("定制马克杯") && rows(grid).contains("电影双人票"));
        View banner = shop.findViewById(R.id.layout_online_shop_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child is its pager, holding two seeded pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter().getCount());

        // Grid row 2 must open goods id 3, one above the row.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 0);
        Activity detail = walker.next(5000);
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        assertEquals(3, detail.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void goodsDetailBuysTheChosenSpecAndCount() throws Exception {
        walker.login("13800000001");
        Activity detail = goods(1);
        assertEquals("50积分", text(detail, R.id.activity_goods_detail_price));
        assertEquals("库存：20件", text(detail, R.id.activity_goods_detail_stock));
        assertEquals("已售：3件", text(detail, R.id.activity_goods_detail_sold));

        walker.click(detail.findViewById(R.id.activity_goods_detail_buy));
        Dialog buy = ShadowDialog.getLatestDialog();
        ViewGroup specs = buy.findViewById(R.id.dialog_goods_purchase_tcv_label);
        assertEquals(2, specs.getChildCount());
        // The first spec is selected by default.
        assertTrue(specs.getChildAt(0).isSelected());
        walker.click(specs.getChildAt(1));
        // Selecting a spec clears the previous one, and the stock line follows the chosen spec.
        assertTrue(specs.getChildAt(1).isSelected() && !specs.getChildAt(0).isSelected());
        assertEquals("库存10件", text(buy, R.id.dialog_goods_purchase_tv_stock));
        walker.click(buy.findViewById(R.id.dialog_goods_purchase_iv_plus));
        // One press of plus raises the default count of 1 to 2.
        assertEquals("2", text(buy, R.id.dialog_goods_purchase_tv_num));
        walker.click(buy.findViewById(R.id.dialog_goods_purchase_tv_buy));

        Activity confirm = walker.next(5000);
        assertEquals(OrderConfirmActivity.class, confirm.getClass());
        // Gives the confirm screen time to fill its fields before they are read.
        walker.run(200);
        assertEquals("黑色", text(confirm, R.id.layout_shop_order_goods_tv_spec));
        // Two pieces at 50 points each make 100.
        assertEquals("合计：100积分", text(confirm, R.id.layout_shop_order_goods_tv_total));
        assertEquals("待结算：100积分", text(confirm, R.id.activity_order_confirm_cash));
    }

    @Test
    public void pointsOrderIsPaidThenRefusedWithoutEnoughPoints() throws Exception {
        walker.login("13800000001");
        Activity confirm = buy(goods(2));
        assertTrue(rows(confirm.findViewById(R.id.fragment_order_since_list_view)).contains("黄浦区南京东路100号服务台"));
        walker.click(confirm.findViewById(R.id.activity_order_confirm_payment));
        until(() -> ShadowDialog.getLatestDialog() instanceof PayCompleteDialog);
        // The balance is read from the app's user info after paying.
        assertEquals("20", AppContext.getInstance().getUserInfo().getIntegral());

        Activity again = goods(2);
        // Stock and sold figures come back from a freshly opened detail, after the first order.
        assertEquals("库存：4件", text(again, R.id.activity_goods_detail_stock));
        assertEquals("已售：2件", text(again, R.id.activity_goods_detail_sold));
        Activity second = buy(again);
        walker.click(second.findViewById(R.id.activity_order_confirm_payment));
        // The second order is refused for too few points.
        until(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // Stock stays at 4, so the refused order took nothing.
        assertEquals("库存：4件", text(goods(2), R.id.activity_goods_detail_stock));
    }

    @Test
    public void cashOrderNeedsAnAddressOrPickupAndEndsCancelledWhenUnpaid() throws Exception {
        walker.login("13800000001");
        Activity confirm = buy(goods(3));
        // Cash goods show a currency price rather than points.
        assertEquals("待结算：￥129.0", text(confirm, R.id.activity_order_confirm_cash));
        walker.click(confirm.findViewById(R.id.activity_order_confirm_payment));
        walker.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_payment_dctv_alipay));
        // Paying by delivery with no receiver filled in is refused before any payment starts.
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());

        // Choosing pickup removes the need for a receiver, so the same payment then goes ahead.
        walker.click(confirm.findViewById(R.id.activity_order_confirm_rb_since));
        walker.click(confirm.findViewById(R.id.activity_order_confirm_payment));
        walker.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_payment_dctv_alipay));
        until(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // The payment ends cancelled, and no completion dialog appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayCompleteDialog);
    }

    // ---- helpers ----

    private Activity goods(int id) {
        Activity d = walker.open(GoodsDetailActivity.class, intent(GoodsDetailActivity.class).putExtra("id", id));
        // The title fills only once the detail's load returns.
        until(() -> text(d, R.id.activity_goods_detail_title).length() > 0);
        return d;
    }

    /** Buy, one piece of the first spec, on to the confirm screen. */
    private Activity buy(Activity detail) throws Exception {
        walker.click(detail.findViewById(R.id.activity_goods_detail_buy));
        walker.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_goods_purchase_tv_buy));
        Activity confirm = walker.next(5000);
        assertEquals(OrderConfirmActivity.class, confirm.getClass());
        // Lets the confirm screen load before callers read it.
        walker.run(200);
        return confirm;
    }
}
