// Stub server (stand-in for the app's backend): news, their likes and comments, tip-offs; ads with
// their views, likes, comments and comment likes.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Call;
import stubserver.StubServer.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

class NewsAds {
    static void register(StubServer s) {
        s.on("/news/news/list", c -> { // seed news only: members' tip-offs wait for a review that never comes here
            int type = c.i("type");
            List<JSONObject> l = newest(s.find("news", x -> n(x, "member") == 0 && (type <= 0 || n(x, "type") == type))), r = new ArrayList<>();
            l.sort(Comparator.comparingInt(x -> -n(x, "top")));
            if (c.page() == 1)
                for (JSONObject ad : s.find("ads", a -> "news".equals(a.getString("place"))))
                    r.add(o("is_ad", 2, "id", n(ad, "id"), "processing_type", n(ad, "processing_type"), "links", ad.getString("links"),
                            "title", ad.getString("title"), "cover", ad.getString("cover"), "type", 1,
                            "browse_count", n(ad, "page_view"), "time", time(ad)));
            r.addAll(map(c.paged(l), x -> news(s, x, c.viewer())));
            return r;
        });
        s.on("/news/news/detail", c -> {
            JSONObject x = c.item("news", "news_id");
            x.put("browse", n(x, "browse") + 1);
            List<JSONObject> all = s.comments("news", n(x, "id"));
            return o("member_integral", str(n(c.me(), "integral")), "count", all.size(), "news", news(s, x, c.meId()),
                    "top", banner(s, "news_top"), "down", banner(s, "news_down"), "wonderful_comment", best(s, all, c.meId(), "comment_likes"),
                    "new_comment", map(all.subList(0, Math.min(10, all.size())), y -> comment(s, y, c.meId())));
        });
        s.on("/news/news/detail-list", c -> map(c.paged(s.comments("news", c.i("news_id"))), x -> comment(s, x, c.meId())));
        s.on("/news/news/thumb", c -> {
            boolean news = c.i("type") != 2, on = c.i("status") == 1;
            int k = s.like(news ? "news" : "c", n(c.item(news ? "news" : "news_comments", "id"), "id"), c.meId(), on ? 1 : 2);
            return c.ok(on ? "点赞成功" : "已取消点赞", o("support_status", on ? 1 : 0, "thumb_count", k));
        });
        s.on("/news/news/comment", c -> addComment(s, c, 0));
        s.on("/news/news/answer-comment", c -> addComment(s, c, c.i("member_id")));
        s.on("/news/news/del", c -> Dating.delComment(s, c, "news", "comment_id"));
        s.on("/news/news/boom", c -> {
            if (c.s("news_title").trim().isEmpty() || c.s("news_content").trim().isEmpty()) throw new Fail("请填写标题和内容");
            s.insert("news", o("member", c.meId(), "title", c.s("news_title"), "content", c.s("news_content"), "audit", 0,
                    "type", Math.max(1, c.i("type")), "cover", c.s("news_cover"), "video", c.s("news_video")));
            return c.ok("爆料已提交，审核后发布", null);
        });
        // ads
        s.on("/public/ad-detail", c -> {
            JSONObject ad = c.item("ads", "ad_id");
            ad.put("page_view", n(ad, "page_view") + 1);
            int me = c.viewer(), id = n(ad, "id");
            List<JSONObject> all = s.comments("ads", id);
            JSONObject a = o("comments", str(all.size()), "share", "0", "create_time", time(ad), "classification", ad.getString("place"),
                    "like_count", str(s.likes("ad", id, 0)), "advertising_type", n(ad, "advertising_type"));
            return o("is_like", s.likes("ad", id, me), "advertisement", pick(ad, a, "title advertiser_name cover video content page_view"), "comment_wonderful", best(s, all, me, "give_like"),
                    "comment_newest", map(c.paged(all), x -> adComment(s, x, me)));
        });
        s.on("/public/ad-like", c -> {
            int k = s.like("ad", n(c.item("ads", "ad_id"), "id"), c.meId(), c.i("type"));
            return c.ok(c.i("type") == 2 ? "已取消点赞" : "点赞成功", o("like_count", str(k)));
        });
        s.on("/public/ad-comment", c -> {
            int id = n(c.item("ads", "ad_id"), "id");
            if (c.s("content").trim().isEmpty()) throw new Fail("请输入评论内容");
            JSONObject x = s.insert("ads_comments", o("target", id, "member", c.meId(), "to_member", c.i("member_id"), "content", c.s("content")));
            return c.ok("评论成功", adComment(s, x, c.meId()));
        });
        s.on("/public/ad-comment-like", c -> {
            JSONObject x = c.item("ads_comments", "comment_id");
            s.like("c", n(x, "id"), c.meId(), c.i("type"));
            return adComment(s, x, c.meId());
        });
        s.on("/public/ad-comment-delete", c -> Dating.delComment(s, c, "ads", "comment_id"));
    }

    /** The three most liked comments, as news (likes key "comment_likes") or ad ("give_like") comments. */
    static List<JSONObject> best(StubServer s, List<JSONObject> all, int me, String likes) {
        List<JSONObject> r = map(all, x -> s.likes("c", n(x, "id"), 0) == 0 ? null : likes.equals("give_like") ? adComment(s, x, me) : comment(s, x, me));
        r.sort(Comparator.comparingInt(x -> -n(x, likes)));
        return r.subList(0, Math.min(3, r.size()));
    }

    static JSONObject banner(StubServer s, String place) {
        JSONObject ad = s.first("ads", a -> place.equals(a.getString("place")));
        return ad == null ? null : o("ad_id", n(ad, "id"), "cover", ad.getString("cover"), "links", ad.getString("links"),
                "processing_type", n(ad, "processing_type"), "position", place.equals("news_top") ? 1 : 2);
    }

    static JSONObject news(StubServer s, JSONObject x, int me) {
        int id = n(x, "id");
        return pick(x, o("is_ad", 1, "imgs", map(strings(x.getJSONArray("imgs")), u -> o("type", 4, "path", u)), "time", time(x),
                "browse_count", n(x, "browse"), "news_top", n(x, "top"), "news_hot", n(x, "hot"), "thumb_count", s.likes("news", id, 0),
                "support_status", s.likes("news", id, me)), "id type title cover news_cover=cover news_content=content news_video=video");
    }

    static Object addComment(StubServer s, Call c, int toMember) {
        JSONObject x = c.item("news", "news_id");
        if (c.s("comment").trim().isEmpty()) throw new Fail("请输入评论内容");
        JSONObject y = s.insert("news_comments", o("target", n(x, "id"), "member", c.meId(), "to_member", toMember, "content", c.s("comment")));
        Dating.notice(s, x, y, 3);
        return c.ok("评论成功", comment(s, y, c.meId()));
    }

    /** Comment of a news or info item (model Comment). */
    static JSONObject comment(StubServer s, JSONObject x, int me) {
        int id = n(x, "id");
        JSONObject m = s.member(n(x, "member")), to = s.member(n(x, "to_member"));
        return o("comment_id", id, "comment_content", x.getString("content"), "member_id", n(m, "id"),
                "portrait_url", m.getString("portrait"), "member_nick_name", m.getString("nickname"), "comment_add_time", time(x),
                "comment_likes", s.likes("c", id, 0), "support_status", s.likes("c", id, me), "reply_member_id", n(to, "id"),
                "reply_member_nick_name", to == null ? "" : to.getString("nickname"), "type", to == null ? 1 : 2);
    }

    /** Comment of an ad (ModeAdvertisement.CommentNewestBean). */
    static JSONObject adComment(StubServer s, JSONObject x, int me) {
        JSONObject r = comment(s, x, me);
        return r.fluentPut("comment_id", x.getString("id")).fluentPut("member_id", r.getString("member_id"))
                .fluentPut("comment_time", r.remove("comment_add_time")).fluentPut("give_like", str(r.remove("comment_likes")))
                .fluentPut("is_like", r.remove("support_status")).fluentPut("comment_audit", 1)
                .fluentPut("comments", str(s.comments("ads", n(x, "target")).size()));
    }
}
