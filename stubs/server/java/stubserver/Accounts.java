// Stub server (stand-in for the app's backend): accounts, profiles, points, settings, uploads, and
// the member views every area shares.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static stubserver.StubServer.*;

/**
 * Serves the account, profile, points, settings and upload requests from the in-memory member rows
 * that StubServer holds. Each handler reads the request through c, changes the caller's row
 * (c.me()) and answers with one of the views built by the static helpers below, which the other
 * areas reuse. A member row is created the first time a phone logs in with the last code issued
 * for it. The login token is made once and kept, and userInfo adds a random chat password the
 * first time it runs for a member.
 */
class Accounts {
    private static final Random RND = new Random();

    static void register(StubServer s) {
        s.on("/public/captcha", c -> {
            // Only eleven-digit numbers starting with 1 pass. The code is random and zero-padded
            // to six digits (42 becomes 000042) before it goes to printCaptcha.
            if (!c.s("phone").matches("1\\d{10}")) throw new Fail("手机号格式不正确");
            s.printCaptcha(c.s("phone"), String.format("%06d", RND.nextInt(1000000)));
            return c.ok("验证码已发送", null);
        });
        s.on("/public/login", c -> {
            String phone = c.s("phone");
            if (!c.s("code").equals(s.lastCaptcha(phone))) throw new Fail("验证码错误");
            JSONObject m = s.first("members", x -> phone.equals(x.getString("phone")));
            if (m == null) m = s.insert("members", o("phone", phone, "nickname", ""));
            m.putIfAbsent("token", UUID.randomUUID().toString().replace("-", ""));
            return c.ok("登录成功", userInfo(s, m));
        });
        s.on("/public/check-nick-name", c -> {
            String nick = c.s("member_nick_name").trim();
            if (nick.isEmpty()) throw new Fail("请输入昵称");
            // The name is trimmed on the request side only, and the caller's own row is excluded
            // from the clash check. Without a signed-in caller only the check runs, and the
            // handler returns null.
            if (s.first("members", x -> nick.equals(x.getString("nickname")) && x != c.me) != null) throw new Fail("昵称已被使用");
            return c.me == null ? null : userInfo(s, c.me);
        });
        s.on("/public/perfect-personal-information", c -> {
            JSONObject m = c.me();
            for (String k : new String[]{"nick_name", "birthday", "residence_province", "residence_city", "residence_county", "signature"})
                m.put(k.equals("nick_name") ? "nickname" : k, c.s("member_" + k));
            m.put("gender", c.i("member_gender"));
            m.put("portrait", c.s("portrait_url"));
            m.put("photos", new JSONArray().fluentAdd(c.s("portrait_url")));
            m.put("marriage", c.i("member_marriage"));
            m.put("by_phone", c.i("member_find_by_phone"));
            m.put("info_data", true);
            return c.ok("资料已完善", userInfo(s, m));
        });
        s.on("/public/tag", c -> tags(s, "tag_" + c.i("type")));
        s.on("/public/protocol", c -> s.seed.getString("protocol"));
        s.on("/public/index", c -> s.seed.getJSONObject("splash"));
        s.on("/public/upload", c -> {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < c.files.size(); i++) urls.add(s.keep(c.files.get(i)[1], c.data.get(i)));
            return c.ok("上传成功", urls);
        });
        s.on("/public/add-integral", c -> {
            s.points(c.me(), 2, c.i("type") == 2 ? "分享广告" : "分享资讯");
            return c.ok("分享成功，积分+2", userInfo(s, c.me));
        });
        s.on("/member/my/index", c -> userInfo(s, c.me()));
        s.on("/member/system/index", c -> userInfo(s, c.me()));
        s.on("/meet/home/personal-homepage-check", c -> userInfo(s, c.me()));
        s.on("/member/sign/index", c -> {
            JSONObject m = c.me();
            if (today().equals(m.getString("sign_day"))) throw new Fail("今天已经签到过了");
            m.put("sign_day", today());
            s.points(m, 5, "每日签到");
            m.put("empirical", n(m, "empirical") + 10);
            return c.ok("签到成功", o("increase", "5", "member_integral", str(n(m, "integral")), "sign_status", 1));
        });
        s.on("/member/integral/index", c -> {
            JSONObject m = c.me();
            int reg = c.i("integral_regulation");
            List<JSONObject> l = newest(s.find("integrals", x -> c.mine(x) && (reg == 0 || (reg == 1) == (n(x, "score") > 0))));
            return o("portrait_url", m.getString("portrait"), "member_nick_name", m.getString("nickname"), "member_rank", rank(m),
                    "member_integral", str(n(m, "integral")), "integrals", map(c.paged(l), x -> o("set_name", x.getString("set_name"),
                            "integral_regulation", n(x, "score") > 0 ? "1" : "2", "integral_score", Math.abs(n(x, "score")),
                            "integral_create_time", time(x))));
        });
        s.on("/member/integral/strategy", c -> o("content", s.seed.getString("integral_strategy")));
        s.on("/member/system/find-by-phone", c -> {
            c.me().put("by_phone", c.i("member_find_by_phone"));
            return userInfo(s, c.me);
        });
        s.on("/member/system/message-reminder", c -> {
            c.me().put("reminder", c.i("member_message_reminder"));
            return userInfo(s, c.me);
        });
        s.on("/member/system/feedback", c -> {
            if (c.s("feedback_content").trim().isEmpty()) throw new Fail("请填写反馈内容");
            s.insert("feedback", o("member", c.meId(), "content", c.s("feedback_content")));
            return c.ok("感谢您的反馈", null);
        });
        s.on("/member/personal-homepage/edit-data", c -> {
            JSONObject m = c.me(), in = c.body.getJSONObject("member");
            if (c.i("operation_type") == 1 && in != null) {
                for (String k : new String[]{"nickname", "name", "birthday", "height", "weight", "tag1", "occupation", "school", "signature",
                        "residence_province", "residence_city", "residence_county", "domicile_province", "domicile_city", "domicile_county",
                        "gender", "marriage"})
                    if (in.containsKey(k)) m.put(k, in.get(k));
                if (in.containsKey("member_tag7")) m.put("tag7", in.getJSONArray("member_tag7"));
                c.msg = "保存成功";
            }
            return card(s, m, m, false);
        });
        s.on("/member/personal-homepage/edit-portrait", c -> {
            JSONObject m = c.me();
            if (c.i("operation_type") == 1 && c.body.containsKey("portrait")) {
                JSONArray photos = new JSONArray();
                for (Object p : c.body.getJSONArray("portrait")) {
                    String u = ((JSONObject) p).getString("portrait_url");
                    if ("1".equals(((JSONObject) p).getString("portrait_header"))) {
                        m.put("portrait", u);
                        photos.add(0, u);
                    } else photos.add(u);
                }
                m.put("photos", photos);
                c.msg = "保存成功";
            }
            return map(photos(m), u -> o("portrait_url", u, "portrait_header", u.equals(m.getString("portrait")) ? "1" : "0"));
        });
    }

    // ---- member views shared by all areas ----

    static String today() {
        return time(System.currentTimeMillis()).substring(0, 10);
    }

    static List<String> photos(JSONObject m) {
        List<String> r = strings(m.getJSONArray("photos"));
        if (r.isEmpty() && m.getString("portrait") != null) r.add(m.getString("portrait"));
        return r;
    }

    static int age(JSONObject m) {
        String b = m.getString("birthday");
        return b == null || b.length() < 4 ? 0 : Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(b.substring(0, 4));
    }

    static String constellation(JSONObject m) {
        String b = m.getString("birthday");
        if (b == null || b.length() < 10) return "";
        int md = Integer.parseInt(b.substring(5, 7)) * 100 + Integer.parseInt(b.substring(8, 10));
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        // Month and day become md = month * 100 + day, and the sign is the last start not after
        // it. For example, 03-25 gives 325, which matches index 2 and yields 白羊座. Dates before
        // 01-20 match no start and fall through to 摩羯座.
        for (int i = 11; i >= 0; i--) if (md >= starts[i]) return "水瓶双鱼白羊金牛双子巨蟹狮子处女天秤天蝎射手摩羯".substring(i * 2, i * 2 + 2) + "座";
        return "摩羯座";
    }

    static String rank(JSONObject m) {
        // Every 100 experience points is one rank, so 250 gives rank 3, while userInfo reports 250
        // % 100 = 50 as progress toward the next rank.
        return str(1 + n(m, "empirical") / 100);
    }

    static JSONArray tags(StubServer s, String key) {
        JSONArray a = s.seed.getJSONObject("tags").getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    /** Display name of a tag value ("tag_1", "3" -> "本科"); the value itself when unknown. */
    static String tagName(StubServer s, String key, Object value) {
        if (value == null) return "";
        for (Object t : tags(s, key))
            if (str(value).equals(((JSONObject) t).getString("value"))) return ((JSONObject) t).getString("name");
        return str(value);
    }

    static List<String> tagNames(StubServer s, String key, JSONArray values) {
        List<String> r = new ArrayList<>();
        for (String v : strings(values)) r.add(tagName(s, key, v));
        return r;
    }

    static String region(StubServer s, String id) {
        String name = s.seed.getJSONObject("regions").getString(id);
        return name != null ? name : id == null ? "" : id;
    }

    static String place(StubServer s, JSONObject m, String kind) {
        return region(s, m.getString(kind + "_province")) + region(s, m.getString(kind + "_city"));
    }

    static int follows(StubServer s, int from, int to) {
        return s.count("follows", s.link(from, to));
    }

    static String fans(StubServer s, int id) {
        return str(s.count("follows", x -> n(x, "to") == id));
    }

    static String following(StubServer s, int id) {
        return str(s.count("follows", x -> n(x, "from") == id));
    }

    static JSONObject friend(StubServer s, int owner, int other) {
        return s.first("friends", x -> n(x, "owner") == owner && n(x, "friend") == other);
    }

    static String friendCount(StubServer s, int id) {
        return str(s.count("friends", x -> n(x, "owner") == id));
    }

    static String hxUser(JSONObject m) {
        return "hx" + n(m, "id");
    }

    /** The signed-in user as UserInfo reads it. */
    static JSONObject userInfo(StubServer s, JSONObject m) {
        int id = n(m, "id");
        m.putIfAbsent("hx_password", Long.toHexString(RND.nextLong()));
        return pick(m, o("id", str(id), "hxUser", hxUser(m), "infoData", m.getBooleanValue("info_data"), "gender", n(m, "gender"),
                "single_dog", str(n(m, "single_dog")),
                "integral", str(n(m, "integral")), "charm", str(n(m, "charm")), "rank", rank(m), "empirical", 100,
                "current_empirical", n(m, "empirical") % 100, "follow_number", following(s, id), "attention_number", fans(s, id),
                "friends_count", friendCount(s, id), "sign_status", today().equals(m.getString("sign_day")) ? 2 : 1,
                "by_phone", str(n(m, "by_phone")), "member_message_reminder", m.containsKey("reminder") ? n(m, "reminder") : 1),
                "token voucher=token hxPassword=hx_password url=portrait nickname member_phone=phone name birthday marriage signature "
                        + "province=residence_province city=residence_city county=residence_county");
    }

    /** A member's card (ModelUserCard) as seen by viewer; tags as names for display or as values for editing. */
    static JSONObject card(StubServer s, JSONObject viewer, JSONObject m, boolean names) {
        int id = n(m, "id"), me = n(viewer, "id");
        JSONObject f = friend(s, me, id);
        List<JSONObject> visits = newest(s.find("visits", x -> n(x, "to") == id));
        JSONObject r = o("id", str(id), "hx_name", hxUser(m), "gender", n(m, "gender"), "age", str(age(m)),
                "constellation", constellation(m), "marriage", n(m, "marriage"),
                "tag1", names ? tagName(s, "tag_1", m.getString("tag1")) : m.getString("tag1"),
                "residence", place(s, m, "residence"), "domicile", place(s, m, "domicile"),
                "member_tag7", names ? tagNames(s, "tag_7", m.getJSONArray("tag7")) : strings(m.getJSONArray("tag7")),
                "imgData", photos(m), "visitorData", map(visits.subList(0, Math.min(10, visits.size())), v -> {
                    JSONObject vm = s.member(n(v, "from"));
                    return o("visitor_id", vm.getString("id"), "portrait_url", vm.getString("portrait"));
                }), "charm", str(n(m, "charm")), "rank", rank(m), "follow_number", following(s, id),
                "attention_number", fans(s, id), "attention_number1", fans(s, id),
                "likes", str(s.count("likes", x -> n(x, "to") == id)), "integral", str(n(m, "integral")),
                "userIntegral", str(n(viewer, "integral")), "friends_count", friendCount(s, id),
                "friends_remark", f == null ? null : f.getString("remark"), "follow", follows(s, me, id), "friend", f == null ? 0 : 1,
                "makeFriends", m.getBooleanValue("base") && n(m, "single_dog") == 0,
                "isShielding", s.count("shields", s.link(me, id)), "isBlacklist", s.count("blacklist", s.link(me, id)));
        return pick(m, r, "nickname name birthday height weight occupation school signature residence_province residence_city "
                + "residence_county domicile_province domicile_city domicile_county");
    }

    /** A member row of the encounter lists (MeetMember) as seen by viewer; type picks the row look. */
    static JSONObject meetMember(StubServer s, JSONObject viewer, JSONObject m, int type) {
        int id = n(m, "id"), me = n(viewer, "id");
        String meets = str(s.count("meets", x -> Meet.pair(x, me, id))), follow = str(follows(s, me, id));
        return author(m, o("member_constellation", constellation(m), "member_attention_number", fans(s, id),
                "member_charm", str(n(m, "charm")), "member_likes", str(s.count("likes", x -> n(x, "to") == id)),
                "member_meet_times", str(s.count("meets", x -> n(x, "a") == id || n(x, "b") == id)),
                "meet_count", meets, "count", meets, "is_follow", follow, "sign", follow,
                "is_like", str(s.count("likes", s.link(me, id))), "meet_distance", str(Math.round(Meet.distance(viewer, m))), "type", type));
    }

    /** Chat contact row (ModelContactEntity). */
    static JSONObject contact(StubServer s, int owner, JSONObject m) {
        JSONObject f = friend(s, owner, n(m, "id"));
        return pick(m, o("member_id", m.getString("id"), "easemob_username", hxUser(m), "friends_remark", f == null ? null : f.getString("remark")),
                "member_nick_name=nickname portrait_url=portrait content=signature");
    }

    /** Author fields shared by posts, comments and member lists. */
    static JSONObject author(JSONObject m, JSONObject into) {
        into.put("member_id", m.getString("id"));
        into.put("member_nick_name", m.getString("nickname"));
        into.put("portrait_url", m.getString("portrait"));
        into.put("member_rank", rank(m));
        into.put("member_gender", str(n(m, "gender")));
        into.put("member_age", str(age(m)));
        return into;
    }
}
