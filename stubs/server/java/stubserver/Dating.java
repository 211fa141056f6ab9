// Stub server (stand-in for the app's backend): dating posts ("date"), their comments, likes and
// collections, base info and mate standard, happy wall, and "my releases / replies to me".
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Accounts.tagName;
import static stubserver.Accounts.tagNames;
import static stubserver.StubServer.*;

class Dating {
    static final String[] BASE = {"name", "height", "weight", "gender", "id_number", "residence_province", "residence_city",
            "residence_county", "tag1", "tag2", "tag3", "tag4"};
    /** Tables of the member's own items by release type: 1 dating posts, 2 classified info, 3 news tip-offs. */
    static final String[] TABLES = {"dates", "info", "news"};

    static void register(StubServer s) {
        s.on("/date/date/filter-data", c -> s.seed.getJSONObject("tags"));
        s.on("/date/date/member-edit", c -> {
            JSONObject m = c.me(), in = c.body.getJSONObject("Member");
            if (c.i("operation_type") == 1 && in != null) {
                for (String k : BASE) m.put(k, in.get("member_" + k));
                m.put("tag5", in.getJSONArray("member_tag5"));
                m.put("tag7", in.getJSONArray("member_tag7"));
                m.put("base", true);
                c.msg = "保存成功";
            }
            JSONObject r = o("member_id", m.getString("id"), "single_dog", str(n(m, "single_dog")),
                    "member_tag5", strings(m.getJSONArray("tag5")), "member_tag7", strings(m.getJSONArray("tag7")));
            for (String k : BASE) r.put("member_" + k, m.getString(k));
            return r;
        });
        s.on("/date/date/mate-edit", c -> {
            if (c.i("operation_type") == 1 && c.body.containsKey("MemberDateMate")) {
                c.me().put("mate", c.body.getJSONObject("MemberDateMate"));
                c.msg = "保存成功";
            }
            JSONObject mate = c.me().getJSONObject("mate");
            return mate != null ? mate : o("tag6", new JSONArray(), "tag7", new JSONArray(), "tag8", new JSONArray());
        });
        s.on("/date/date/post", c -> {
            JSONObject m = c.me(), p = c.body.getJSONObject("MemberDatePaste");
            if (!m.getBooleanValue("base")) throw new Fail(500, "请先完善您的基本资料", o("type", 1));
            if (m.getJSONObject("mate") == null) throw new Fail(500, "请先设置您的择偶标准", o("type", 2));
            if (n(m, "single_dog") == 1) throw new Fail("您已脱单，不能再发帖");
            if (c.i("operation_type") != 1) return null;
            if (p == null || p.getString("title") == null || p.getString("title").trim().isEmpty()) throw new Fail("请输入标题");
            s.insert("dates", o("member", c.meId(), "title", p.getString("title"), "content", p.getString("content"),
                    "cover", p.getString("cover"), "report", p.getString("report"), "images", p.getJSONArray("memberDateImages")));
            m.put("empirical", n(m, "empirical") + 5);
            return c.ok("发布成功", null);
        });
        s.on("/date/date/index", c -> {
            int top = c.i("topType");
            JSONObject me = c.me(), kw = c.body.getJSONObject("keyword");
            List<JSONObject> data = new ArrayList<>();
            if (top >= 4) { // the collected tab: my collections grouped by the tags I gave them
                Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
                for (JSONObject col : newest(s.find("collections", c::mine))) {
                    JSONObject d = postInfo(s, s.byId("dates", n(col, "date")));
                    List<String> tags = tagNames(s, "tag_6", col.getJSONArray("tags"));
                    if (tags.isEmpty()) tags.add("未分类");
                    if (d != null) for (String t : tags) groups.computeIfAbsent(t, k -> new ArrayList<>()).add(d);
                }
                groups.forEach((k, v) -> data.add(o("tag_name", k, "data", v)));
                return o("single_dog", n(me, "single_dog"), "data", c.paged(data));
            }
            List<JSONObject> l = newest(s.find("dates", d -> matches(s.member(n(d, "member")), kw)
                    && (top != 3 || matchesMate(s.member(n(d, "member")), me.getJSONObject("mate")))));
            if (top == 2) l.sort(Comparator.comparingInt(d -> -(n(d, "browse") + 3 * s.comments("dates", n(d, "id")).size())));
            if (top == 1 && c.page() == 1)
                for (JSONObject ad : s.find("ads", a -> "date".equals(a.getString("place"))))
                    data.add(o("is_ad", 1, "processing_type", n(ad, "processing_type"), "ad_id", n(ad, "id"), "links", ad.getString("links"),
                            "cover", ad.getString("cover"), "title", ad.getString("title"), "date_id", "",
                            "browse_count", n(ad, "page_view"), "comment_count", s.comments("ads", n(ad, "id")).size()));
            data.addAll(map(c.paged(l), d -> postInfo(s, d)));
            return o("single_dog", n(me, "single_dog"), "data", data);
        });
        s.on("/date/date/dateil", c -> {
            JSONObject d = c.item("dates", "date_id"), a = s.member(n(d, "member"));
            int me = c.meId(), id = n(d, "id");
            d.put("browse", n(d, "browse") + 1);
            List<JSONObject> all = s.comments("dates", id), best = map(all, x -> s.likes("c", n(x, "id"), 0) > 0 ? comment(s, x, me) : null);
            best.sort(Comparator.comparingInt(x -> -n(x, "like_count")));
            JSONObject r = Accounts.author(a, o("date_id", d.getString("id"), "title", d.getString("title"), "content", d.getString("content"),
                    "create_time", time(d), "images", map(strings(d.getJSONArray("images")), u -> o("images_url", u)),
                    "comment_count", all.size(), "like_count", str(s.likes("date", id, 0)), "is_like", str(s.likes("date", id, me)),
                    "audit", 1, "c_button", n(a, "id") == me ? 0 : 1, "is_collection", s.count("collections", x -> n(x, "date") == id && c.mine(x)),
                    "wonderful_comment", best.subList(0, Math.min(3, best.size())),
                    "marriage", tagName(s, "marriage", a.get("marriage")), "xz", Accounts.constellation(a), "member_height", a.getString("height"),
                    "member_weight", a.getString("weight"), "member_occupation", a.getString("occupation"),
                    "member_city", Accounts.place(s, a, "residence"), "member_tag5", tagNames(s, "tag_5", a.getJSONArray("tag5")),
                    "member_tag7", tagNames(s, "tag_7", a.getJSONArray("tag7"))));
            r.put("member_gender", tagName(s, "member_gender", a.get("gender"))); // the name, not author()'s number
            JSONObject mate = a.containsKey("mate") ? a.getJSONObject("mate") : new JSONObject();
            for (String k : new String[]{"age_min", "age_max", "height_min", "height_max", "weight_min", "weight_max", "other"})
                r.put(k, mate.containsKey(k) ? mate.getString(k) : "");
            for (int i = 1; i <= 4; i++) {
                r.put("member_tag" + i, tagName(s, "tag_" + i, a.getString("tag" + i)));
                r.put("tag" + i, tagName(s, "tag_" + i, mate.getString("tag" + i)));
            }
            for (int i = 6; i <= 8; i++) r.put("tag" + i, tagNames(s, "tag_" + i, mate.getJSONArray("tag" + i)));
            r.put("city", new String[]{"不限", "同城", "同省"}[Math.max(0, Math.min(2, n(mate, "residence_range")))]);
            return r;
        });
        s.on("/date/date/accepted-type", c -> {
            Map<String, Integer> count = new LinkedHashMap<>();
            for (JSONObject col : s.find("collections", x -> n(x, "date") == c.i("date_id")))
                for (String t : tagNames(s, "tag_6", col.getJSONArray("tags"))) count.merge(t, 1, Integer::sum);
            List<JSONObject> r = new ArrayList<>();
            count.forEach((k, v) -> r.add(o("tag_name", k, "sum_count", v)));
            return c.ok(r.isEmpty() ? "还没有人收藏这个帖子" : "操作成功", r);
        });
        s.on("/date/date/comment", c -> map(c.paged(s.comments("dates", c.i("date_id"))), x -> comment(s, x, c.meId())));
        s.on("/date/date/comment-add", c -> {
            JSONObject d = c.item("dates", "date_id");
            if (c.s("replies_content").trim().isEmpty()) throw new Fail("请输入评论内容");
            JSONObject x = s.insert("dates_comments", o("target", n(d, "id"), "member", c.meId(), "to_member", c.i("member_id"),
                    "reply", c.i("replies_id"), "content", c.s("replies_content")));
            notice(s, d, x, 1);
            return c.ok("评论成功", comment(s, x, c.meId()));
        });
        s.on("/date/date/comment-del", c -> delComment(s, c, "dates", "replies_id"));
        s.on("/date/date/support", c -> {
            int k = s.like("date", n(c.item("dates", "date_id"), "id"), c.meId(), c.i("type"));
            return c.ok(c.i("type") == 2 ? "已取消点赞" : "点赞成功", o("like_count", str(k)));
        });
        s.on("/date/date/replies-support", c -> {
            int k = s.like("c", n(c.item("dates_comments", "replies_id"), "id"), c.meId(), c.i("type"));
            String t = c.i("type") == 2 ? "2" : "1";
            return o("like_count", str(k), "type", t, "is_like", t.equals("1") ? "1" : "0");
        });
        s.on("/date/date/collection", c -> {
            int id = n(c.item("dates", "date_id"), "id");
            s.t("collections").removeIf(x -> n(x, "date") == id && c.mine(x));
            if (c.i("type") != 1) return c.ok("已取消收藏", null);
            s.insert("collections", o("date", id, "member", c.meId(), "tags", c.list("tag_value")));
            return c.ok("收藏成功", null);
        });
        s.on("/date/date/single-dog", c -> {
            c.me().put("single_dog", 1);
            c.me.put("declaration", c.s("declaration"));
            c.me.put("single_dog_time", System.currentTimeMillis());
            return c.ok("恭喜脱单！", null);
        });
        s.on("/date/happy-wall/index", c -> {
            List<JSONObject> l = s.find("members", m -> n(m, "single_dog") == 1);
            l.sort(Comparator.comparingLong(m -> -m.getLongValue("single_dog_time")));
            return map(c.paged(l), m -> o("member_id", m.getString("id"), "portrait_url", m.getString("portrait"),
                    "member_nick_name", m.getString("nickname"), "single_dog_time", time(m.getLongValue("single_dog_time")),
                    "declaration", m.getString("declaration")));
        });
        s.on("/date/date/his-friends", c -> {
            JSONObject m = c.item("members", "member_id"), mate = m.getJSONObject("mate");
            JSONObject base = o("member_id", m.getString("id"), "member_age", str(Accounts.age(m)), "member_birthday", m.getString("birthday"),
                    "member_residence_province", Accounts.region(s, m.getString("residence_province")),
                    "county_name", Accounts.region(s, m.getString("residence_county")),
                    "member_tag1", tagName(s, "tag_1", m.get("tag1")), "member_tag2", tagName(s, "tag_2", m.get("tag2")),
                    "member_tag5", tagNames(s, "tag_5", m.getJSONArray("tag5")), "tags", tagNames(s, "tag_7", m.getJSONArray("tag7")));
            pick(m, base, "member_signature=signature member_weight=weight member_height=height member_occupation=occupation");
            List<String> mateData = new ArrayList<>();
            if (mate != null) for (int i = 1; i <= 4; i++) mateData.add(tagName(s, "tag_" + i, mate.get("tag" + i)));
            return o("baseData", base, "mateData", mateData, "pasteData", map(newest(s.find("dates", d -> n(d, "member") == n(m, "id"))),
                    d -> o("date_id", d.getString("id"), "title", d.getString("title"))));
        });
        s.on("/member/release/index", c -> {
            String table = TABLES[Math.max(1, Math.min(3, c.i("type"))) - 1];
            return map(c.paged(newest(s.find(table, c::mine))), x -> {
                JSONObject cat = s.first("info_categories", k -> n(k, "category_id") == n(x, "category"));
                return o("data_id", n(x, "id"), "release_id", n(x, "id"), "type", c.i("type"), "member_id", x.getString("member"),
                        "title", x.getString("title"), "intro", x.getString("intro"), "cover", x.getString("cover"),
                        "news_video", x.getString("video"), "audit", x.containsKey("audit") ? n(x, "audit") : 1,
                        "category_name", cat == null ? "" : cat.getString("category_name"), "page_view", str(n(x, "browse")),
                        "create_time", time(x), "replies_count", str(s.comments(table, n(x, "id")).size()),
                        "is_top", "0", "is_hot", 0, "cover_width", 0, "cover_height", 0);
            });
        });
        s.on("/member/release/delete", c -> {
            String table = TABLES[Math.max(1, Math.min(3, c.i("type"))) - 1];
            int id = c.i("release_id");
            if (!s.t(table).removeIf(x -> n(x, "id") == id && c.mine(x))) throw new Fail("内容不存在");
            s.t(table + "_comments").removeIf(x -> n(x, "target") == id);
            return c.ok("删除成功", null);
        });
        s.on("/member/reply/index", c -> { // comments others left on my items or in reply to me
            String table = TABLES[Math.max(1, Math.min(3, c.i("type"))) - 1];
            List<JSONObject> l = newest(s.find(table + "_comments", x -> !c.mine(x)
                    && (n(x, "to_member") == c.meId() || n(s.byId(table, n(x, "target")), "member") == c.meId())));
            return map(c.paged(l), x -> {
                JSONObject item = s.byId(table, n(x, "target"));
                return o("date_id", x.getString("target"), "title", item == null ? "" : item.getString("title"), "create_time", time(x),
                        "member_nick_name", s.member(n(x, "member")).getString("nickname"), "content", x.getString("content"));
            });
        });
    }

    static JSONObject postInfo(StubServer s, JSONObject d) {
        return d == null ? null : o("processing_type", 0, "is_ad", 0, "is_top", 0, "is_hot", n(d, "browse") >= 100 ? 1 : 0,
                "date_id", d.getString("id"), "ad_id", 0, "links", "", "title", d.getString("title"), "cover", d.getString("cover"),
                "cover_width", 0, "cover_height", 0, "browse_count", n(d, "browse"), "comment_count", s.comments("dates", n(d, "id")).size());
    }

    /** CommentInfo of a dating-post comment. */
    static JSONObject comment(StubServer s, JSONObject x, int me) {
        int id = n(x, "id");
        JSONObject to = s.member(n(x, "to_member"));
        return Accounts.author(s.member(n(x, "member")), o("replies_id", x.getString("id"), "date_id", x.getString("target"),
                "replies_content", x.getString("content"), "replies_create_time", time(x),
                "member_nick_name_to", to == null ? "" : to.getString("nickname"), "like_count", str(s.likes("c", id, 0)),
                "is_like", str(s.likes("c", id, me)), "comment_audit", 1, "type", to == null ? "1" : "2"));
    }

    /** Deletes the comment the body names under key, if the caller wrote it or owns the item. */
    static Object delComment(StubServer s, Call c, String table, String key) {
        JSONObject x = c.item(table + "_comments", key);
        if (!c.mine(x) && n(s.byId(table, n(x, "target")), "member") != c.meId()) throw new Fail("只能删除自己的评论");
        s.t(table + "_comments").remove(x);
        return c.ok("删除成功", null);
    }

    /** Tells the item's author (and the replied member) about a new comment; from_type 1 post, 2 info, 3 news. */
    static void notice(StubServer s, JSONObject item, JSONObject x, int fromType) {
        JSONObject m = s.member(n(x, "member"));
        for (int to : new int[]{n(item, "member"), n(x, "to_member")})
            if (to != 0 && to != n(m, "id"))
                s.message(to, "notice", o("from", n(m, "id"), "notice_from_type", fromType, "relation_id", n(item, "id"),
                        "news_class", n(item, "type"), "notice_operator_type", 1,
                        "notice_content", m.getString("nickname") + " 评论了 " + item.getString("title") + "：" + x.getString("content")));
    }

    /** Feed filter keys ("member_tag1", "small_age", ...) against an author. */
    static boolean matches(JSONObject m, JSONObject kw) {
        if (m == null) return false;
        if (kw == null) return true;
        for (String k : kw.keySet()) {
            String v = kw.getString(k), f = k.substring(k.indexOf('_') + 1);
            if (v == null || v.isEmpty() || f.equals("tag6")) continue;
            if (k.startsWith("small_") || k.startsWith("large_")) {
                double have = f.equals("age") ? Accounts.age(m) : m.getDoubleValue(f);
                if (k.startsWith("small_") ? have < Double.parseDouble(v) : have > Double.parseDouble(v)) return false;
            } else if (!v.equals(m.getString(f))) return false;
        }
        return true;
    }

    static boolean matchesMate(JSONObject m, JSONObject mate) {
        JSONObject kw = new JSONObject();
        for (String k : new String[]{"age", "height", "weight"})
            if (mate != null) kw.fluentPut("small_" + k, mate.getString(k + "_min")).put("large_" + k, mate.getString(k + "_max"));
        return matches(m, kw);
    }
}
