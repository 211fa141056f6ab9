// Stub server (stand-in for the app's backend): classified info and its comments, the discover
// index, goods, orders (points are really spent; money payments stay unpaid) and addresses.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

class Shop {
    static void register(StubServer s) {
        s.on("/discover/discover/index", c -> {
            List<JSONObject> unread = Circle.mine(s, c.meId(), x -> n(x, "read") == 0);
            return o("voucher", c.me.getString("token"), "list", s.t("discover"), "new_remind", o("new_remind", str(unread.size()),
                    "portrait_url", unread.isEmpty() ? null : s.member(n(unread.get(0), "from")).getString("portrait")));
        });
        s.on("/discover/info/cate", c -> s.t("info_categories"));
        s.on("/discover/info", c -> infoList(s, c, x -> c.i("category_id") <= 0 || n(x, "category") == c.i("category_id")));
        s.on("/discover/info/search", c -> infoList(s, c, x -> (x.getString("title") + x.getString("intro")).contains(c.s("keywords"))));
        s.on("/discover/info/publish", c -> {
            if (c.s("info_title").trim().isEmpty() || c.s("info_content").trim().isEmpty()) throw new Fail("请填写标题和内容");
            if (s.first("info_categories", k -> n(k, "category_id") == c.i("category_id")) == null) throw new Fail("请选择分类");
            s.insert("info", o("member", c.meId(), "category", c.i("category_id"), "title", c.s("info_title"), "cover", c.s("info_cover"),
                    "intro", c.s("info_intro"), "content", c.s("info_content")));
            return c.ok("发布成功", null);
        });
        s.on("/discover/info/detail", c -> {
            JSONObject x = c.item("info", "info_id");
            x.put("browse", n(x, "browse") + 1);
            return detail(s, x, c.meId());
        });
        s.on("/discover/info/commentlist", c -> map(c.paged(s.comments("info", c.i("info_id"))), x -> NewsAds.comment(s, x, c.meId())));
        s.on("/discover/info/comment", c -> {
            JSONObject item = c.item("info", "info_id"), replied = c.i("comment_type") == 2 ? c.item("info_comments", "comment_id") : null;
            if (c.s("comment_content").trim().isEmpty()) throw new Fail("请输入评论内容");
            JSONObject x = s.insert("info_comments", o("target", n(item, "id"), "member", c.meId(), "to_member", n(replied, "member"),
                    "content", c.s("comment_content")));
            Dating.notice(s, item, x, 2);
            return c.ok("评论成功", NewsAds.comment(s, x, c.meId()));
        });
        s.on("/discover/info/support", c -> {
            JSONObject x = c.item("info", "info_id");
            s.like("info", n(x, "id"), c.meId(), c.i("support_type"));
            return c.ok(c.i("support_type") == 2 ? "已取消点赞" : "点赞成功", info(s, x, c.meId()));
        });
        s.on("/discover/info/del", c -> {
            Dating.delComment(s, c, "info", "comment_id");
            return detail(s, c.item("info", "info_id"), c.meId());
        });
        // goods and orders
        s.on("/shop/goods/index", c -> o("goods_list", map(c.paged(s.t("goods")), g -> goods(s, g)),
                "goods_banner_list", map(s.find("goods", g -> n(g, "banner") == 1), g -> o("banner_image", g.getString("img"),
                        "goods_banner_type", 1, "goods_id", n(g, "id"), "banner_type_content", g.getString("details"), "banner_type_url", ""))));
        s.on("/shop/goods/details", c -> goods(s, c.item("goods", "goods_id")));
        s.on("/shop/order/get-address-old", c -> c.me().getJSONObject("address"));
        s.on("/shop/order/index", c -> {
            JSONObject g = c.item("goods", "goods_id"), me = c.me(), spec = null;
            int k = Math.max(1, c.i("count")), deliver = c.i("deliver_type") == 2 ? 2 : 1;
            for (Object x : g.getJSONArray("specs")) if (n((JSONObject) x, "goods_spec_id") == c.i("spec_id")) spec = (JSONObject) x;
            if (!g.getJSONArray("specs").isEmpty() && spec == null) throw new Fail("请选择规格");
            JSONObject stock = spec == null ? g : spec;
            String key = spec == null ? "count" : "goods_spec_count";
            if (n(stock, key) < k) throw new Fail("库存不足");
            if (deliver == 1) {
                for (String f : new String[]{"consignee", "phone", "pca_name", "address"}) if (c.s(f).isEmpty()) throw new Fail("请填写收货地址");
                me.put("address", o("consignee", c.s("consignee"), "phone", c.s("phone"), "pca_name", c.s("pca_name"),
                        "pca_id", c.s("pca_id"), "address", c.s("address")));
            }
            boolean points = c.i("pay_type") == 1;
            if (points) {
                if (n(g, "type") != 2) throw new Fail("该商品不支持积分兑换");
                s.points(me, -n(g, "integral") * k, "兑换商品 " + g.getString("title"));
                stock.put(key, n(stock, key) - k);
                g.put("sold", n(g, "sold") + k);
            }
            JSONObject order = s.insert("orders", o("member", c.meId(), "goods", n(g, "id"), "spec", spec == null ? "" : spec.getString("goods_spec_name"),
                    "count", k, "deliver", deliver, "consignee", c.s("consignee"), "phone", c.s("phone"),
                    "address", c.s("pca_name") + c.s("address"), "remarks", c.s("remarks"), "state", points ? 1 : 0));
            order.put("number", "XY" + System.currentTimeMillis() + n(order, "id"));
            if (points) s.message(c.meId(), "order", o("from", c.meId(), "order_id", n(order, "id"), "message_order_content",
                    "您兑换的 " + g.getString("title") + " 已下单，" + (deliver == 1 ? "等待发货" : "请到自提点提取")));
            return c.ok(points ? "兑换成功" : "请完成支付", o("order_id", n(order, "id"), "member_integral", str(n(me, "integral")),
                    "response", points ? "" : "stub-order-" + order.getString("number")));
        });
        s.on("/member/order/index", c -> { // tab 1: waiting (to ship / to pick up), tab 2: the rest; unpaid orders are not listed
            int deliver = c.i("order_deliver_type") == 2 ? 2 : 1;
            return o("good_supervise_tel", s.seed.getString("supervise_tel"), "goodOrder", map(c.paged(newest(s.find("orders",
                    x -> c.mine(x) && n(x, "deliver") == deliver && n(x, "state") > 0 && (c.i("order_status") == 1) == (n(x, "state") == 1)))),
                    x -> order(s, x)));
        });
        s.on("/member/order/details", c -> {
            JSONObject x = c.item("orders", "order_id");
            if (!c.mine(x)) throw new Fail("订单不存在");
            return o("order_info", order(s, x), "address_list", s.byId("goods", n(x, "goods")).getJSONArray("since"));
        });
    }

    static Object infoList(StubServer s, Call c, Predicate<JSONObject> p) {
        return map(c.paged(newest(s.find("info", p))), x -> info(s, x, c.viewer()));
    }

    static JSONObject info(StubServer s, JSONObject x, int me) {
        int id = n(x, "id");
        return pick(x, o("info_add_time", time(x), "info_views", n(x, "browse"), "support_count", s.likes("info", id, 0),
                "is_support", s.likes("info", id, me)), "info_id=id info_title=title info_cover=cover info_intro=intro info_content=content");
    }

    static JSONObject detail(StubServer s, JSONObject x, int me) {
        List<JSONObject> all = s.comments("info", n(x, "id"));
        return o("info", info(s, x, me), "comment_count", all.size(),
                "comment", map(all.subList(0, Math.min(10, all.size())), y -> NewsAds.comment(s, y, me)));
    }

    static JSONObject goods(StubServer s, JSONObject g) {
        return pick(g, o("goods_spec_state", g.getJSONArray("specs").isEmpty() ? 1 : 2, "goods_integral", n(g, "integral")),
                "goods_id=id goods_title=title goods_img=img goods_img_list=imgs goods_type=type goods_price=price goods_count=count "
                        + "goods_sold_count=sold goods_business_tel=tel goods_details=details spec_list=specs goods_hm_state=hm_state since_list=since");
    }

    static JSONObject order(StubServer s, JSONObject x) {
        JSONObject g = s.byId("goods", n(x, "goods"));
        int state = n(x, "state"), k = n(x, "count");
        boolean points = n(g, "type") == 2;
        JSONObject r = o("goods_price", points ? n(g, "integral") + "积分" : g.getString("price"), "order_add_time", time(x),
                "order_price", points ? n(g, "integral") * k + "积分" : String.format("%.2f", g.getDoubleValue("price") * k),
                "order_status_str", new String[]{"待支付", "待发货", "已发货", "已完成"}[state],
                "order_user_state_str", new String[]{"待支付", "待提取", "已完成", "已完成"}[state],
                "supervision_hotline", s.seed.getString("supervise_tel"), "order_logistics_company", "",
                "order_logistics_number", "", "order_receipt_time", "");
        pick(g, r, "goods_id=id goods_type=type goods_img=img goods_title=title goods_business_tel=tel");
        return pick(x, r, "order_id=id order_number=number member_id=member goods_attribute_name=spec order_goods_count=count "
                + "order_deliver_type=deliver order_consignee=consignee order_phone=phone order_address=address order_remarks=remarks "
                + "order_status=state order_user_state=state");
    }
}
