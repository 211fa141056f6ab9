// Stub server (stand-in for the app's backend): activities with their sign-up fields, sign-ups
// (points are really spent; money payments stay unpaid), votes and "my activities".
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

/**
 * Serves the activity requests from the activities, signs and votes rows of StubServer. Every time
 * in an activity row is a day offset that at() turns into a moment. status() and check() decide
 * from those moments what a member may do, and model() and entry() shape the rows for the app. The
 * vote ranking is not stored; it is counted again from the votes rows on each request.
 */
class Activities {
    static final int VOTES_PER_DAY = 3;

    static void register(StubServer s) {
        s.on("/discover/activity/banner", c -> map(s.find("activities", a -> n(a, "banner") == 1), a -> o("banner_image", a.getString("cover"),
                "banner_type", 4, "banner_type_activity_id", n(a, "id"), "banner_type_content", a.getString("content"), "banner_type_url", "")));
        s.on("/discover/activity/list", c -> map(c.paged(s.find("activities", a -> a.getString("title").contains(c.s("key_word")))),
                a -> model(s, a, c.viewer())));
        s.on("/member/activity/details", c -> model(s, c.item("activities", "activity_id"), c.meId()));
        s.on("/discover/activity/sign_field", c -> {
            JSONObject a = c.item("activities", "activity_id");
            return o("field", fields(a, null), "is_open_contacts", n(a, "open_contacts"));
        });
        s.on("/discover/activity/sign_where", c -> {
            String why = check(s, c.item("activities", "activity_id"), c.me());
            return o("status", why == null ? 1 : 0, "message", why == null ? "可以报名" : why);
        });
        s.on("/discover/activity/sign", c -> {
            JSONObject a = c.item("activities", "activity_id"), me = c.me(), values = new JSONObject();
            for (Object f : a.getJSONArray("fields")) {
                String k = ((JSONObject) f).getString("field_key");
                if (c.body.containsKey(k)) values.put(k, c.body.get(k));
            }
            if (c.i("operation_type") == 1) { // editing my sign-up
                JSONObject sg = c.item("signs", "sign_id");
                if (!c.mine(sg)) throw new Fail("报名不存在");
                sg.put("values", values);
                return c.ok("保存成功", o("sign_id", sg.getString("id")));
            }
            String why = check(s, a, me);
            if (why != null) throw new Fail(why);
            boolean points = n(a, "charge_type") == 1;
            if (!points && c.i("sign_payment_type") == 0) throw new Fail("请选择支付方式");
            if (points) s.points(me, -n(a, "integral"), "报名活动 " + a.getString("title"));
            JSONObject sg = s.insert("signs", o("activity", n(a, "id"), "member", c.meId(), "values", values, "paid", points,
                    "sign_no", s.count("signs", x -> n(x, "activity") == n(a, "id")) + 1));
            return c.ok(points ? "报名成功" : "请完成支付", o("sign_id", sg.getString("id"), "member_integral", str(n(me, "integral")),
                    "response", points ? "" : "stub-order-" + sg.getString("id"), "order_id", n(sg, "id")));
        });
        s.on("/discover/activity/sign_del", c -> {
            JSONObject sg = c.item("signs", "sign_id");
            if (!c.mine(sg)) throw new Fail("报名不存在");
            s.t("signs").remove(sg);
            s.t("votes").removeIf(v -> n(v, "sign") == n(sg, "id"));
            return c.ok("已取消报名", null);
        });
        s.on("/discover/activity/vote_list", c -> {
            List<JSONObject> l = ranked(s, c.i("activity_id"));
            if ("time".equals(c.s("sort"))) newest(l);
            return c.paged(map(l, sg -> {
                JSONObject m = s.member(n(sg, "member"));
                return m.getString("nickname").contains(c.s("key_word")) || sg.getString("sign_no").equals(c.s("key_word")) ? entry(s, sg, m) : null;
            }));
        });
        s.on("/discover/activity/vote_detail", c -> {
            JSONObject a = c.item("activities", "activity_id"), sg = c.item("signs", "sign_id"), m = s.member(n(sg, "member"));
            List<JSONObject> rk = ranked(s, n(a, "id"));
            int i = rk.indexOf(sg); // last_sum: votes short of the participant ranked just above (0 for the first)
            JSONObject d = entry(s, sg, m).fluentPut("ranking", i + 1)
                    .fluentPut("last_sum", i > 0 ? votes(s, rk.get(i - 1)) - votes(s, sg) : 0).fluentPut("member_id", n(m, "id"))
                    .fluentPut("activity_type", n(a, "type")).fluentPut("activity_status", status(a))
                    .fluentPut("activity_title", a.getString("title")).fluentPut("sign_commit_field", fields(a, sg.getJSONObject("values")));
            List<Integer> voters = new ArrayList<>();
            for (JSONObject v : newest(s.find("votes", v -> n(v, "sign") == n(sg, "id"))))
                if (!voters.contains(n(v, "member"))) voters.add(n(v, "member"));
            return o("data", d, "avatar_list", map(voters, id -> o("member_id", id, "portrait_url", s.member(id).getString("portrait"))));
        });
        s.on("/discover/activity/vote_vote", c -> {
            JSONObject a = c.item("activities", "activity_id"), sg = c.item("signs", "sign_id");
            if (System.currentTimeMillis() < at(a, "vote_start") || System.currentTimeMillis() > at(a, "vote_end")) throw new Fail("不在投票时间内");
            // A member gets at most three votes per activity each day, counted by matching the
            // date prefix of time(v) against today(). Which sign-ups were voted for does not
            // matter.
            if (votedToday(s, n(a, "id"), c.meId()) >= VOTES_PER_DAY) throw new Fail("今日投票次数已用完");
            s.insert("votes", o("activity", n(a, "id"), "sign", n(sg, "id"), "member", c.meId()));
            return c.ok("投票成功", null);
        });
        s.on("/member/activity/index", c -> map(c.paged(newest(s.find("signs", c::mine))), sg -> {
            JSONObject a = s.byId("activities", n(sg, "activity"));
            return model(s, a, c.meId()).fluentPut("activity_status", str(status(a))).fluentPut("sign_charge_type", n(a, "charge_type"))
                    .fluentPut("sign_integral", a.getString("integral")).fluentPut("sign_money", a.getString(n(a, "charge_type") == 2 ? "bond" : "money"))
                    .fluentPut("sign_bond_status", sg.getBooleanValue("paid") ? 1 : 0).fluentPut("sign_id", sg.getString("id"));
        }));
    }

    /** Seed times are day offsets from server start. */
    static long at(JSONObject a, String k) {
        return a.getLongValue("loaded") + (long) (a.getDoubleValue(k) * Meet.DAY);
    }

    /** 1 before sign-up (or voting) opens, 2 from then until the activity ends, 3 after (the app judges the sign-up and vote windows only from 2 on). */
    static int status(JSONObject a) {
        long now = System.currentTimeMillis();
        return now < Math.min(at(a, "sign_start"), at(a, "vote_start")) ? 1 : now > at(a, "end") ? 3 : 2;
    }

    static JSONObject sign(StubServer s, int activity, int member) {
        return s.first("signs", x -> n(x, "activity") == activity && n(x, "member") == member);
    }

    static int signed(StubServer s, JSONObject a, int gender) {
        return s.count("signs", x -> n(x, "activity") == n(a, "id") && (gender == 0 || n(s.member(n(x, "member")), "gender") == gender));
    }

    /** Why the member can't sign up now, or null. */
    static String check(StubServer s, JSONObject a, JSONObject me) {
        long now = System.currentTimeMillis();
        int g = n(me, "gender");
        if (sign(s, n(a, "id"), n(me, "id")) != null) return "您已报名该活动";
        if (now < at(a, "sign_start")) return "报名尚未开始";
        if (now > at(a, "sign_end")) return "报名已结束";
        if (n(a, "limit_count") > 0 && signed(s, a, 0) >= n(a, "limit_count")) return "报名人数已满";
        // With partake_limit 1, each gender has its own quota in male or female. Members whose
        // gender is 0 skip that check.
        if (n(a, "partake_limit") == 1 && g > 0 && signed(s, a, g) >= n(a, g == 1 ? "male" : "female")) return g == 1 ? "男生名额已满" : "女生名额已满";
        if (n(a, "charge_type") == 1 && n(me, "integral") < n(a, "integral")) return "积分不足";
        return null;
    }

    /** ActivityModel of an activity as seen by member me. */
    static JSONObject model(StubServer s, JSONObject a, int me) {
        JSONObject sg = sign(s, n(a, "id"), me);
        JSONObject r = o("activity_id", n(a, "id"), "activity_type", n(a, "type"), "activity_status", status(a),
                "activity_time_format", time(at(a, "start")).substring(5, 10) + " ~ " + time(at(a, "end")).substring(5, 10),
                "activity_partake_male_sign", signed(s, a, 1), "activity_partake_female_sign", signed(s, a, 2),
                "activity_sign_count", signed(s, a, 0), "activity_bond", a.getFloatValue("bond"), "activity_sign_money", a.getFloatValue("money"),
                "activity_is_sign", sg == null ? 0 : 1, "sign_id", n(sg, "id"),
                "sign_commit_field", sg == null ? new ArrayList<>() : fields(a, sg.getJSONObject("values")));
        pick(a, r, "activity_title=title activity_cover=cover activity_content=content activity_address=address activity_contact=contact "
                + "activity_charge_type=charge_type activity_integral=integral activity_bond_retreat=bond_retreat activity_partake_male=male "
                + "activity_partake_female=female activity_sign_partake_limit=partake_limit activity_sign_partake_limit_count=limit_count");
        for (String k : new String[]{"start", "end", "sign_start", "sign_end", "vote_start", "vote_end"}) {
            r.put("activity_" + k + "_time", time(at(a, k)));
            r.put("activity_" + k + "_time2", at(a, k) / 1000);
        }
        return r;
    }

    /** The sign-up fields (ActivityFiled), filled with a sign-up's values when given. */
    static List<JSONObject> fields(JSONObject a, JSONObject values) {
        return map(a.getJSONArray("fields").toJavaList(JSONObject.class), f -> {
            Object v = values == null ? null : values.get(f.getString("field_key"));
            return o("field_name", f.getString("field_name"), "field_key", f.getString("field_key"),
                    "field_attribute", f.getString("field_attribute"), "field_length", n(f, "field_length"), "status", 1,
                    "field_value", map(strings(f.getJSONArray("values")), k -> o("key", k, "status", 0)),
                    "field_value_string", v instanceof JSONArray || v == null ? "" : str(v),
                    "field_value_data", v instanceof JSONArray ? strings((JSONArray) v) : new ArrayList<>());
        });
    }

    static List<JSONObject> ranked(StubServer s, int activity) {
        List<JSONObject> l = s.find("signs", x -> n(x, "activity") == activity);
        // Sign-ups are sorted by vote count from most to fewest. Ties keep the order of the signs
        // table, because List.sort is stable.
        l.sort(Comparator.comparingInt(x -> -s.count("votes", v -> n(v, "sign") == n(x, "id"))));
        return l;
    }

    static int votes(StubServer s, JSONObject sg) {
        return s.count("votes", v -> n(v, "sign") == n(sg, "id"));
    }

    static int votedToday(StubServer s, int activity, int member) {
        return s.count("votes", v -> n(v, "activity") == activity && n(v, "member") == member && time(v).startsWith(Accounts.today()));
    }

    static JSONObject entry(StubServer s, JSONObject sg, JSONObject m) {
        Object cover = sg.getJSONObject("values").get("cover");
        return o("sign_id", n(sg, "id"), "sign_no", n(sg, "sign_no"), "member_nick_name", m.getString("nickname"),
                "cover", cover == null ? m.getString("portrait") : str(cover), "sign_vote_count", s.count("votes", v -> n(v, "sign") == n(sg, "id")));
    }
}
