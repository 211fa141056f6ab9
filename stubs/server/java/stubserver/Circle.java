// Stub server (stand-in for the app's backend): circle posts ("dynamic"), their likes, comments
// and the circle message list.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

class Circle {
    static void register(StubServer s) {
        s.on("/discover/dynamic/dynamic", c -> feed(s, c, d -> true, true, false));
        s.on("/discover/dynamic/recommend", c -> feed(s, c, d -> "1".equals(d.getString("recommend")), false, true));
        s.on("/discover/dynamic/friends", c -> feed(s, c, d -> Accounts.follows(s, c.meId(), n(d, "member")) > 0
                || Accounts.friend(s, c.meId(), n(d, "member")) != null, false, false));
        s.on("/discover/dynamic/add", c -> {
            List<String> files = c.list("dynamic_file");
            if (c.s("dynamic_content").trim().isEmpty() && files.isEmpty()) throw new Fail("请输入内容或选择图片");
            s.insert("dynamics", o("member", c.meId(), "content", c.s("dynamic_content"), "files", files,
                    "file_type", c.i("dynamic_file_type"), "longitude", c.s("longitude"), "latitude", c.s("latitude"),
                    "address", c.s("dynamic_address"), "open", c.s("dynamic_open"), "recommend", c.s("dynamic_recommend")));
            c.me.put("empirical", n(c.me, "empirical") + 5);
            return c.ok("发布成功", null);
        });
        s.on("/discover/dynamic/detail", c -> {
            JSONObject d = c.item("dynamics", "dynamic_id");
            d.put("browse", n(d, "browse") + 1);
            return view(s, d, c.meId());
        });
        s.on("/discover/dynamic/support", c -> {
            JSONObject d = c.item("dynamics", "dynamic_id");
            int type = c.i("type") == 2 ? 2 : 1;
            if (type == 1 && s.likes("dynamic", n(d, "id"), c.meId()) == 0) message(s, d, c.meId(), 1, null);
            s.like("dynamic", n(d, "id"), c.meId(), type);
            return c.ok(type == 1 ? "点赞成功" : "已取消点赞", view(s, d, c.meId()));
        });
        s.on("/discover/dynamic/support_list", c -> map(newest(s.find("thumbs", x -> "dynamic".equals(x.getString("kind"))
                && n(x, "target") == c.i("dynamic_id"))), x -> o("member_id", x.getString("member"),
                "portrait_url", s.member(n(x, "member")).getString("portrait"))));
        s.on("/discover/dynamic/comment", c -> map(c.paged(s.comments("dynamics", c.i("dynamic_id"))), x -> comment(s, x)));
        s.on("/discover/dynamic/comment_add", c -> {
            JSONObject d = c.item("dynamics", "dynamic_id");
            if (c.s("comment_content").trim().isEmpty()) throw new Fail("请输入评论内容");
            JSONObject x = s.insert("dynamics_comments", o("target", n(d, "id"), "member", c.meId(), "to_member", c.i("member_id_to"),
                    "reply", c.i("comment_id"), "content", c.s("comment_content")));
            message(s, d, c.meId(), 2, x);
            return c.ok("评论成功", comment(s, x));
        });
        s.on("/discover/dynamic/comment_del", c -> Dating.delComment(s, c, "dynamics", "comment_id"));
        s.on("/discover/dynamic/del", c -> {
            int id = c.i("dynamic_id");
            if (!s.t("dynamics").removeIf(d -> n(d, "id") == id && c.mine(d))) throw new Fail("只能删除自己的动态");
            s.t("dynamics_comments").removeIf(x -> n(x, "target") == id);
            return c.ok("删除成功", null);
        });
        s.on("/discover/dynamic/member_dynamic", c -> status(s, c, c.i("member_id")));
        s.on("/member/dynamic/index", c -> status(s, c, c.meId()));
        s.on("/discover/dynamic/message_new", c -> {
            List<JSONObject> l = mine(s, c.meId(), x -> n(x, "read") == 0);
            return o("message_count", l.size(), "portrait_url", l.isEmpty() ? null : s.member(n(l.get(0), "from")).getString("portrait"));
        });
        s.on("/discover/dynamic/message", c -> map(c.paged(mine(s, c.meId(), x -> true)), x -> {
            JSONObject d = s.byId("dynamics", n(x, "dynamic"));
            JSONObject r = Accounts.author(s.member(n(x, "from")), o("message_id", x.getString("id"), "member_id_to", x.getString("to"),
                    "dynamic_id", x.getString("dynamic"), "message_type", n(x, "type"), "comment_id", x.getString("comment"),
                    "comment_content", x.getString("content"), "message_time", time(x), "message_is_new", n(x, "read") == 0 ? "1" : "0",
                    "comment_delflag", n(x, "type") == 2 && s.byId("dynamics_comments", n(x, "comment")) == null ? 1 : 0,
                    "dynamic_content", d == null ? "" : d.getString("content"),
                    "dynamic_file", d == null ? new ArrayList<>() : map(strings(d.getJSONArray("files")), f -> o("url", f))));
            x.put("read", 1);
            return r;
        }));
        s.on("/discover/dynamic/message_del", c -> {
            s.t("circle_messages").removeIf(x -> n(x, "to") == c.meId());
            return c.ok("已清空", null);
        });
    }

    static List<JSONObject> mine(StubServer s, int me, Predicate<JSONObject> p) {
        return newest(s.find("circle_messages", x -> n(x, "to") == me && p.test(x)));
    }

    /** A circle message to the post's author (and to the replied member): type 1 like, 2 comment. */
    static void message(StubServer s, JSONObject d, int from, int type, JSONObject comment) {
        for (int to : new int[]{n(d, "member"), n(comment, "to_member")})
            if (to != 0 && to != from)
                s.insert("circle_messages", o("to", to, "from", from, "dynamic", n(d, "id"), "type", type,
                        "comment", n(comment, "id"), "content", comment == null ? "" : comment.getString("content")));
    }

    /** Open posts (and all of my own), none from members I shield or blacklist. */
    static boolean visible(StubServer s, JSONObject d, int me) {
        int author = n(d, "member");
        return (author == me || !"0".equals(d.getString("open")))
                && s.count("shields", s.link(me, author)) + s.count("blacklist", s.link(me, author)) == 0;
    }

    static Object feed(StubServer s, Call c, Predicate<JSONObject> p, boolean ads, boolean hot) {
        int me = c.meId();
        List<JSONObject> l = newest(s.find("dynamics", d -> visible(s, d, me) && p.test(d))), r = new ArrayList<>();
        if (hot) l.sort(Comparator.comparingInt(d -> -(s.likes("dynamic", n(d, "id"), 0) + s.comments("dynamics", n(d, "id")).size())));
        if (ads && c.page() == 1)
            for (JSONObject ad : s.find("ads", a -> "circle".equals(a.getString("place"))))
                r.add(o("is_ad", 2, "ad_id", n(ad, "id"), "processing_type", n(ad, "processing_type"), "links", ad.getString("links"),
                        "dynamic_cover", ad.getString("cover"), "dynamic_file", List.of(ad.getString("cover")), "content_type", 2,
                        "dynamic_content", ad.getString("title"), "member_nick_name", ad.getString("advertiser_name"),
                        "portrait_url", ad.getString("cover"), "dynamic_browse_count", n(ad, "page_view"),
                        "dynamic_love_count", s.likes("ad", n(ad, "id"), 0), "is_support", s.likes("ad", n(ad, "id"), me),
                        "dynamic_comment_count", s.comments("ads", n(ad, "id")).size()));
        r.addAll(map(c.paged(l), d -> view(s, d, me)));
        return r;
    }

    static Object status(StubServer s, Call c, int member) {
        return map(c.paged(newest(s.find("dynamics", d -> n(d, "member") == member && visible(s, d, c.meId())))), d -> {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(d.getLongValue("time"));
            return view(s, d, c.meId()).fluentPut("year", str(cal.get(Calendar.YEAR)))
                    .fluentPut("month", str(cal.get(Calendar.MONTH) + 1)).fluentPut("day", str(cal.get(Calendar.DAY_OF_MONTH)));
        });
    }

    /** CircleDynamic / MyStatus of a post. */
    static JSONObject view(StubServer s, JSONObject d, int me) {
        int id = n(d, "id");
        List<String> files = strings(d.getJSONArray("files"));
        JSONObject r = Accounts.author(s.member(n(d, "member")), o("dynamic_id", str(id), "is_ad", 1,
                "dynamic_content", d.getString("content"), "dynamic_file", files, "dynamic_cover", files.isEmpty() ? "" : files.get(0),
                "content_type", files.isEmpty() ? 3 : n(d, "file_type") == 1 ? 1 : 2, "dynamic_add_time", time(d),
                "dynamic_browse_count", n(d, "browse"), "dynamic_comment_count", s.comments("dynamics", id).size(),
                "dynamic_love_count", s.likes("dynamic", id, 0), "is_support", s.likes("dynamic", id, me)));
        return pick(d, r, "dynamic_address=address dynamic_open=open dynamic_recommend=recommend longitude latitude");
    }

    static JSONObject comment(StubServer s, JSONObject x) {
        JSONObject to = s.member(n(x, "to_member"));
        return Accounts.author(s.member(n(x, "member")), o("comment_id", x.getString("id"), "dynamic_id", x.getString("target"),
                "member_id_to", x.getString("to_member"), "comment_id_to", x.getString("reply"), "comment_content", x.getString("content"),
                "comment_time", time(x), "member_nick_name_to", to == null ? "" : to.getString("nickname"), "comment_delflag", "0"));
    }
}
