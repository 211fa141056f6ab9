// Stub server (stand-in for the app's backend): friends as the chat screens ask for them (search,
// requests, accept, remark, delete), member lookups by chat user name, group creation check.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import stubserver.StubServer.Fail;

import java.util.List;

import static stubserver.StubServer.*;

class Chat {
    static void register(StubServer s) {
        s.on("/chat/friends/my-friends", c -> map(s.find("friends", f -> n(f, "owner") == c.meId()),
                f -> Accounts.contact(s, c.meId(), s.member(n(f, "friend")))));
        s.on("/chat/friends/friends-portrait", c -> map(c.list("easemob_username"), hx -> {
            JSONObject m = s.first("members", x -> hx.equals(Accounts.hxUser(x)));
            return m == null ? null : Accounts.contact(s, c.meId(), m);
        }));
        s.on("/chat/friends/search", c -> {
            String k = c.s("keywords").trim();
            if (k.isEmpty()) throw new Fail("请输入搜索内容");
            List<JSONObject> r = map(c.paged(Meet.others(s, c.me(), 0, m -> m.getString("nickname").contains(k)
                    || (n(m, "by_phone") == 1 && k.equals(m.getString("phone"))))), m -> Accounts.contact(s, c.meId(), m));
            if (r.isEmpty()) throw new Fail("没有找到相关用户");
            return r;
        });
        s.on("/chat/friends/add-friend-check", c -> { // records the request; the chat service delivers it
            int id = n(c.item("members", "member_id"), "id"), me = c.meId();
            if (id == me) throw new Fail("不能添加自己为好友");
            if (Accounts.friend(s, me, id) != null) throw new Fail("你们已经是好友了");
            if (s.count("blacklist", s.link(id, me)) > 0) throw new Fail("对方拒绝添加好友");
            s.toggle("friendreq", 1, s.link(me, id), o("from", me, "to", id));
            return c.ok("好友申请已发送", Accounts.userInfo(s, c.me));
        });
        s.on("/chat/friends/add-friend", c -> { // the invitee accepts the request of member_id
            int from = c.i("member_id"), me = c.meId();
            if (!s.t("friendreq").removeIf(s.link(from, me))) throw new Fail("好友申请不存在");
            if (Accounts.friend(s, me, from) == null) {
                s.insert("friends", o("owner", me, "friend", from));
                s.insert("friends", o("owner", from, "friend", me));
            }
            Meet.interact(s, from, me, 7, "同意了你的好友申请");
            return c.ok("已添加好友", null);
        });
        s.on("/chat/friends/create-group-check", c -> Accounts.userInfo(s, c.me()));
        s.on("/chat/friends/friend-remark", c -> {
            JSONObject f = Accounts.friend(s, c.meId(), c.i("member_id"));
            if (f == null) throw new Fail("你们还不是好友");
            f.put("remark", c.s("friends_remark"));
            return c.ok("备注已修改", null);
        });
        s.on("/chat/friends/delete-friend", c -> {
            int id = c.i("member_id"), me = c.meId();
            if (!s.t("friends").removeIf(x -> (n(x, "owner") == me && n(x, "friend") == id) || (n(x, "owner") == id && n(x, "friend") == me)))
                throw new Fail("你们还不是好友");
            return c.ok("已删除好友", null);
        });
    }
}
