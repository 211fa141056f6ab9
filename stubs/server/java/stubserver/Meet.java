// Stub server (stand-in for the app's backend): encounters, follows, likes, gifts, visits,
// shield list, blacklist, reports and the member message centre.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

class Meet {
    static final long DAY = 24 * 3600 * 1000L;

    static void register(StubServer s) {
        s.on("/meet/home/index", c -> rows(s, c.me, c.paged(located(s, c)), 0));
        s.on("/meet/home/nearby", c -> o("lists", rows(s, c.me, c.paged(located(s, c)), 0)));
        s.on("/meet/home/recommend", c -> {
            List<JSONObject> l = others(s, c.me(), 0, m -> Accounts.follows(s, c.meId(), n(m, "id")) == 0);
            l.sort(Comparator.comparingInt(m -> -n(m, "charm")));
            return rows(s, c.me, l.subList(0, Math.min(6, l.size())), 0);
        });
        s.on("/meet/home/like-you", c -> {
            int id = n(c.item("members", "member_id"), "id");
            if (s.count("likes", s.link(c.meId(), id)) > 0) throw new Fail("你已经喜欢过TA了");
            s.insert("likes", o("from", c.meId(), "to", id));
            interact(s, id, c.meId(), 1, "喜欢了你");
            return c.ok("已喜欢", o("member_likes", str(s.count("likes", x -> n(x, "to") == id))));
        });
        s.on("/meet/meet/follow-cancel", c -> {
            int id = n(c.item("members", "member_id"), "id"), me = c.meId();
            if (id == me) throw new Fail("不能关注自己");
            boolean on = s.toggle("follows", c.i("type"), s.link(me, id), o("from", me, "to", id));
            if (on) interact(s, id, me, 5, "关注了你");
            String mine = Accounts.following(s, me), fans = Accounts.fans(s, id), integral = str(n(c.me, "integral"));
            return c.ok(on ? "关注成功" : "已取消关注", o("member_integral", integral, "integral", integral,
                    "member_follow_number", mine, "follow_number", mine, "is_follow", on ? "1" : "0", "follow", on ? 1 : 0,
                    "friend_member_attention_number", fans, "attention_number1", fans, "member_attention_number", Accounts.fans(s, me)));
        });
        s.on("/meet/meet/my-follow", c -> o("lists", rows(s, c.me(), c.paged(linked(s, c.meId(), "from", "to")), 1)));
        s.on("/meet/meet/my-fans", c -> o("lists", rows(s, c.me(), c.paged(linked(s, c.meId(), "to", "from")), 2)));
        s.on("/meet/meet/ranking-list", c -> {
            int type = Math.max(1, Math.min(3, c.i("type")));
            String key = new String[]{"member_meet_times", "member_charm", "member_rank"}[type - 1];
            List<JSONObject> all = rows(s, c.me(), others(s, null, 0, m -> true), 3 + type);
            all.sort(Comparator.comparingInt(r -> -n(r, key)));
            JSONObject personal = o("rank", "-", "number", "0");
            for (int i = 0; i < all.size(); i++) {
                all.get(i).put("ranking", str(i + 1));
                if (n(all.get(i), "member_id") == c.meId()) personal = o("rank", str(i + 1), "number", all.get(i).getString(key));
            }
            return o("personal", personal, "lists", c.paged(all));
        });
        s.on("/meet/meet/meet", c -> {
            int me = c.meId();
            long since = new long[]{DAY, DAY, 7 * DAY, 30 * DAY, Long.MAX_VALUE}[Math.max(1, Math.min(4, c.i("type")))];
            Set<Integer> met = new LinkedHashSet<>();
            for (JSONObject x : newest(s.find("meets", x -> (n(x, "a") == me || n(x, "b") == me)
                    && System.currentTimeMillis() - x.getLongValue("time") < since)))
                met.add(n(x, "a") == me ? n(x, "b") : n(x, "a"));
            List<JSONObject> l = new ArrayList<>();
            for (int id : met)
                if (c.i("gender") == 0 || n(s.member(id), "gender") == c.i("gender")) l.add(s.member(id));
            return o("lists", rows(s, c.me, c.paged(l), 3));
        });
        s.on("/meet/meet/detail", c -> {
            List<JSONObject> l = newest(s.find("meets", x -> pair(x, c.meId(), c.i("member_id"))));
            return o("count", str(l.size()), "lists", map(c.paged(l), x -> o("meet_address", x.getString("address"), "meet_time", time(x))));
        });
        s.on("/meet/home/notice", c -> {
            List<String> lines = new ArrayList<>();
            for (JSONObject g : newest(s.find("giftlog", x -> true)))
                if (lines.size() < 5) lines.add(s.member(n(g, "from")).getString("nickname") + " 送给 "
                        + s.member(n(g, "to")).getString("nickname") + " " + s.byId("gifts", n(g, "gift")).getString("name"));
            return o("lists", lines, "times", 2);
        });
        s.on("/meet/home/personal-homepage", c -> {
            JSONObject m = c.item("members", "member_id");
            int me = c.meId(), id = n(m, "id");
            if (s.count("blacklist", s.link(id, me)) > 0) throw new Fail(500, "对方已将你拉黑", o("userIntegral", str(n(c.me, "integral"))));
            if (id != me) {
                s.t("visits").removeIf(s.link(me, id));
                s.insert("visits", o("from", me, "to", id));
            }
            return Accounts.card(s, c.me, m, true);
        });
        s.on("/meet/home/report", c -> {
            s.insert("reports", o("from", c.meId(), "to", n(c.item("members", "member_id"), "id"), "type", c.i("type"), "content", c.s("content")));
            return c.ok("举报成功，我们会尽快处理", null);
        });
        s.on("/meet/home/shield", c -> relation(s, c, "shields", "屏蔽"));
        s.on("/chat/friends/blacklists", c -> relation(s, c, "blacklist", "拉黑"));
        s.on("/member/shield/index", c -> listed(s, c, "shields", "shield"));
        s.on("/member/black-list/index", c -> listed(s, c, "blacklist", "blacklist"));
        s.on("/member/shield/cancel", c -> cancel(s, c, "shields", c.i("shield_id")));
        s.on("/member/black-list/cancel", c -> cancel(s, c, "blacklist", c.i("blacklist_id")));
        // gifts
        s.on("/meet/meet/gifts-lists", c -> map(s.t("gifts"), g -> pick(g, new JSONObject(), "id name url=picture price integral=price charm")));
        s.on("/meet/meet/gifts", c -> {
            JSONObject to = c.item("members", "member_id"), g = c.item("gifts", "gift_id");
            int k = Math.max(1, c.i("number"));
            if (to == c.me()) throw new Fail("不能给自己送礼物");
            s.points(c.me, -n(g, "price") * k, "赠送礼物 " + g.getString("name"));
            to.put("charm", n(to, "charm") + n(g, "charm") * k);
            s.insert("giftlog", o("from", c.meId(), "to", n(to, "id"), "gift", n(g, "id"), "number", k));
            interact(s, n(to, "id"), c.meId(), 4, "送给你 " + g.getString("name"));
            return c.ok("赠送成功", o("integral", str(n(c.me, "integral")), "charm", str(n(to, "charm"))));
        });
        s.on("/meet/home/charm-detail", c -> received(s, c.i("member_id")));
        s.on("/member/gift/index", c -> c.paged(received(s, c.meId())));
        s.on("/member/gift/send", c -> giftRows(s, c, x -> n(x, "from") == c.meId(), "to"));
        s.on("/member/gift/detail", c -> giftRows(s, c, x -> n(x, "to") == c.meId() && n(x, "gift") == c.i("gift_id"), "from"));
        s.on("/member/my/interaction", c -> {
            String[] kinds = {"interact", "notice", "order"};
            String kind = kinds[Math.max(1, Math.min(3, c.i("classification"))) - 1];
            List<JSONObject> l = c.paged(newest(s.find("messages", x -> n(x, "to") == c.meId() && kind.equals(x.getString("kind")))));
            JSONObject r = o("interact", new ArrayList<>(), "notice", new ArrayList<>(), "order", new ArrayList<>());
            r.put(kind, map(l, x -> {
                JSONObject row = Accounts.author(s.member(n(x, "from")), x.clone());
                for (String k : new String[]{"notice_id", "message_interact_id", "message_order_id"}) row.put(k, x.getString("id"));
                for (String k : new String[]{"message_interact_time", "notice_time", "message_order_time"}) row.put(k, time(x));
                for (String k : new String[]{"message_interact_delete", "notice_read", "message_order_read"}) row.put(k, n(x, "read"));
                row.put("notice_delete", str(n(x, "read"))); // -1 deleted, 0 unread, 1 read, as message_interact_delete
                row.put("message_order_delete", str(n(x, "read")));
                x.put("read", 1);
                return row;
            }));
            return r;
        });
    }

    static boolean pair(JSONObject x, int a, int b) {
        return (n(x, "a") == a && n(x, "b") == b) || (n(x, "a") == b && n(x, "b") == a);
    }

    static double distance(JSONObject a, JSONObject b) {
        double la1 = a.getDoubleValue("latitude"), la2 = b.getDoubleValue("latitude");
        double x = Math.toRadians(b.getDoubleValue("longitude") - a.getDoubleValue("longitude")) * Math.cos(Math.toRadians((la1 + la2) / 2));
        return Math.hypot(x, Math.toRadians(la2 - la1)) * 6371000;
    }

    /** Members other than me with a complete profile, none I shield or blacklist, by gender (0 = all). */
    static List<JSONObject> others(StubServer s, JSONObject me, int gender, Predicate<JSONObject> p) {
        int id = n(me, "id");
        return s.find("members", m -> n(m, "id") != id && m.getBooleanValue("info_data") && (gender == 0 || n(m, "gender") == gender)
                && p.test(m) && s.count("shields", s.link(id, n(m, "id"))) + s.count("blacklist", s.link(id, n(m, "id"))) == 0);
    }

    /** Stores my position, records a meet with everyone within 5 km (once a day each), sorts by distance. */
    static List<JSONObject> located(StubServer s, Call c) {
        JSONObject me = c.me();
        if (!c.s("longitude").isEmpty()) {
            me.put("longitude", c.s("longitude"));
            me.put("latitude", c.s("latitude"));
        }
        List<JSONObject> l = others(s, me, c.i("gender"), m -> m.containsKey("latitude"));
        for (JSONObject m : l) {
            double d = distance(me, m);
            if (d < 5000 && s.first("meets", x -> pair(x, c.meId(), n(m, "id")) && System.currentTimeMillis() - x.getLongValue("time") < DAY) == null)
                s.insert("meets", o("a", c.meId(), "b", n(m, "id"), "address", "相距约" + Math.round(d) + "米"));
        }
        l.sort(Comparator.comparingDouble(m -> distance(me, m)));
        return l;
    }

    static List<JSONObject> rows(StubServer s, JSONObject me, List<JSONObject> members, int type) {
        return map(members, m -> Accounts.meetMember(s, me, m, type));
    }

    /** Members on the other end of my follows ("from"->"to") or fans ("to"->"from"), newest first. */
    static List<JSONObject> linked(StubServer s, int me, String mine, String theirs) {
        return map(newest(s.find("follows", x -> n(x, mine) == me)), f -> s.member(n(f, theirs)));
    }

    static Object relation(StubServer s, Call c, String table, String what) {
        int id = n(c.item("members", "member_id"), "id");
        boolean on = s.toggle(table, c.i("type"), s.link(c.meId(), id), o("from", c.meId(), "to", id));
        return c.ok(on ? "已" + what : "已取消" + what, null);
    }

    static Object listed(StubServer s, Call c, String table, String key) {
        return map(c.paged(newest(s.find(table, x -> n(x, "from") == c.meId()))), x -> {
            JSONObject m = s.member(n(x, "to"));
            return Accounts.author(m, o(key + "_id", x.getString("id"), key + "_member_id", m.getString("id"),
                    "member_constellation", Accounts.constellation(m)));
        });
    }

    static Object cancel(StubServer s, Call c, String table, int id) {
        if (!s.t(table).removeIf(x -> n(x, "id") == id && n(x, "from") == c.meId())) throw new Fail("记录不存在");
        return c.ok("已移除", null);
    }

    /** Gifts a member received, one row (ModelCharmValue) per gift. */
    static List<JSONObject> received(StubServer s, int member) {
        Map<Integer, int[]> sum = new LinkedHashMap<>();
        for (JSONObject g : s.find("giftlog", x -> n(x, "to") == member)) {
            int[] v = sum.computeIfAbsent(n(g, "gift"), k -> new int[2]);
            v[0] += n(g, "number");
            v[1] += n(g, "number") * n(s.byId("gifts", n(g, "gift")), "charm");
        }
        List<JSONObject> r = new ArrayList<>();
        sum.forEach((id, v) -> r.add(o("id", id, "url", s.byId("gifts", id).getString("picture"), "count", str(v[0]),
                "charm", str(v[1]), "receiveCount", str(v[0]), "charmTotal", str(v[1]))));
        return r;
    }

    /** Gift log rows (Gifts) with the member on the other end ("to" for sent, "from" for received). */
    static List<JSONObject> giftRows(StubServer s, Call c, Predicate<JSONObject> p, String who) {
        return map(c.paged(newest(s.find("giftlog", p))), x -> {
            JSONObject g = s.byId("gifts", n(x, "gift"));
            int k = n(x, "number");
            return Accounts.author(s.member(n(x, who)), pick(g, o("gift_number", str(k), "receive_count", str(k), "charm_total",
                    str(k * n(g, "charm")), "gift_create_time", time(x)), "gift_id=id gift_name=name gift_picture=picture gift_price=price gift_charm=charm"));
        });
    }

    /** type as MyNewMsgAdapter reads it: 1 like, 2 visit, 3 comment, 4 gift, 5 follow, 6 report, 7 chat. */
    static void interact(StubServer s, int to, int from, int type, String text) {
        s.message(to, "interact", o("from", from, "message_interact_content", text, "message_interact_from_type", type));
    }
}
