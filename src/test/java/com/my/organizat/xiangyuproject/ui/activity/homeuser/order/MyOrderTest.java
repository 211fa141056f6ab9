package com.my.organizat.xiangyuproject.ui.activity.homeuser.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;


/** My orders from the drawer: an order bought with points is listed as waiting and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void waitingOrderOpensItsDetail() throws Exception {
        Activity main = walker.login("13800000001");
        JSONObject bought = call(me(), "/shop/order/index", "{\"goods_id\":1,\"spec_id\":11,\"count\":1,\"deliver_type\":1,\"pay_type\":1,"
                + "\"consignee\":\"林夕\",\"phone\":\"13800000001\",\"pca_name\":\"上海市徐汇区\",\"address\":\"漕溪北路1号\"}");
        assertEquals(bought.getString("msg"), 200, bought.getIntValue("status"));

        walker.click(main.findViewById(R.id.tv_my_order));
        Activity orders = walker.next(3000);
        assertTrue(orders instanceof MyOrderActivity);
        ListView waiting = ((PullToRefreshListView) orders.findViewById(R.id.fragment_my_order_list_view)).getRefreshableView();
        assertEquals(1, rows(waiting, 1));
        View row = row(waiting, 0);
        assertEquals("定制马克杯", text(row, R.id.adapter_my_order_tv_title));
        assertEquals("待发货", text(row, R.id.adapter_my_order_tv_state));

        int pos = waiting.getHeaderViewsCount();
        waiting.performItemClick(row, pos, waiting.getItemIdAtPosition(pos));
        Activity detail = walker.next(3000);
        assertTrue(detail instanceof MyOrderDetailActivity);
        for (int i = 0; i < 50 && text(detail, R.id.activity_my_order_Detail_tv_order_number).isEmpty(); i++) {
            walker.run(100);
        }
        assertTrue(text(detail, R.id.activity_my_order_Detail_tv_order_number).startsWith("XY"));
        assertEquals("定制马克杯", text(detail, R.id.adapter_my_order_tv_title));
        assertEquals("林夕", text(detail, R.id.activity_my_order_Detail_tv_consignee));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.activity_my_order_Detail_ll_address).getVisibility());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Data rows the list shows (0 while it shows only its no-data row), after waiting up to 5 s for count of them. */
    private int rows(ListView list, int count) {
        for (int i = 0; i < 50 && shown(list) != count; i++) {
            walker.run(100);
        }
        return shown(list);
    }

    private static int shown(ListView list) {
        int n = list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
        return n > 0 && list.getAdapter().getItemViewType(list.getHeaderViewsCount()) == 0 ? 0 : n;
    }

    /** The view of a data row, as the list would draw it. */
    private static View row(ListView list, int row) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs another member in through the server's API and returns its token. */
    private String token(String phone) throws Exception {
        call(null, "/public/captcha", "{\"phone\":\"" + phone + "\"}");
        return call(null, "/public/login", "{\"phone\":\"" + phone + "\",\"code\":\"" + walker.server().lastCaptcha(phone) + "\"}")
                .getJSONObject("result").getString("token");
    }

    private static String me() {
        return AppContext.getInstance().getUserInfo().getToken();
    }

    /** One call in the app's wire format; returns the server's reply. */
    private JSONObject call(String token, String path, String body) throws Exception {
        JSONObject request = new JSONObject();
        request.put("user_token", token);
        request.put("post_body", JSON.parseObject(body));
        HttpURLConnection c = (HttpURLConnection) new URL(walker.server().url().replaceAll("/$", "") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("request=" + URLEncoder.encode(request.toJSONString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }
}
