/*
 * Wraps the backend endpoints as one-call request methods on top of the HttpManagerApi base class.
 * Each method clears one shared HashMap and fills it with its parameters, then sets that map as
 * the post body of the shared BaseRequest. It names the endpoint path with setMethod, serializes
 * the whole BaseRequest to a string with fastjson, and hands the matching Retrofit HttpPostService
 * call to doHttpDeal. The user token is put on the request once, in the constructor. Cache and
 * progress settings changed by one method stay in effect for later calls on the same instance,
 * because no method restores them.
 */
package com.my.organizat.xiangyuproject.date.api;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.zenbeno.network.Api.HttpManagerApi;
import com.zenbeno.network.listener.HttpOnNextListener;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.base.BaseRequest;
import com.my.organizat.xiangyuproject.date.api.model.ModelUserCard;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.EditAvatar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

import view.RxDataTool;

public class Api extends HttpManagerApi {
    /**
     * Single request envelope reused by every method. It carries the user token and, after each
     * setPost_body, that method's parameter map; it is the object fastjson turns into the body
     * string.
     */
    private BaseRequest request = null;
    /**
     * Parameter map shared by all methods. Each method clears it first so keys from the previous
     * call, such as page or member_id, never end up in the next body. One instance therefore
     * builds only one request at a time.
     */
    private Map<String, Object> map = null;
    /**
     * User info read from AppContext once, at construction; the constructor uses only its token.
     */
    private UserInfo info;

    /**
     * Caching starts off here. requestAd, requestProtocol and getHomeUserIndexInfo turn it on, and
     * no method turns it off again, so every later call on the same instance keeps caching
     * enabled.
     */
    public Api(HttpOnNextListener onNextListener, Activity appCompatActivity) {
        super(onNextListener, appCompatActivity);
        this.setCache(false);
        request = new BaseRequest();
        map = new HashMap<>();
        map.clear();
        info = AppContext.getInstance().getUserInfo();
        // The token is captured once. If it changes after construction, only getHomeUserIndexInfo
        // picks up the new value, because it reads it again. requestProtocol replaces it with an
        // empty string for every later call on this instance until getHomeUserIndexInfo runs.
        request.setUser_token(info.getToken());
    }

    /**
     * Sends the request as a JSON part plus one multipart part per file path. For example, paths
     * "/a/x.jpg" and "/b/y.jpg" become parts file0 with filename x.jpg and file1 with filename
     * y.jpg. Every part is typed image/jpeg whatever the file really holds. An empty list still
     * sends the JSON part alone; a null list throws NullPointerException at isEmpty.
     */
    public void requestUpload(String type, List<String> fileLists) {
        // Clearing first matters here too: only type goes into the JSON part, and any keys left
        // over from an earlier call would be uploaded with the files.
        map.clear();

        map.put("type", type);

        request.setPost_body(map);
        setMethod("/public/upload");
        List<MultipartBody.Part> listBody = new ArrayList<>();
        if (!fileLists.isEmpty()) {
            for (int i = 0; i < fileLists.size(); i++) {
                File file = new File(fileLists.get(i));
                // RequestBody.create with a File only wraps the path; OkHttp reads the file when
                // it writes the body. A missing or unreadable file therefore fails while the call
                // runs, not while this list is built.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // The part name comes from the loop index, so part order follows list order, and
                // the same file listed twice becomes two parts with different names.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file" + i, file.getName(), requestFile);
                listBody.add(body);
            }
        }

        // The JSON part is created with a null media type, so OkHttp gives it no content type of
        // its own. The path, the body map and the file parts are all set before this single
        // dispatch.
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestUpload(RequestBody.create(null, JSON.toJSONString(request)), listBody));
    }

    /**
     * Unlike the other methods, this one never touches the map and never serializes the request,
     * because the service call takes no arguments. It turns the progress display off and caching
     * on, and both settings remain for later calls on this instance.
     */
    public void requestAd() {
        this.setShowProgress(false);
        setMethod("/public/index");
        this.setCache(true);
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestAd());
    }

    //协议
    public void requestProtocol() {
        // Sends an empty body. The token field is blanked before serialization. Because only
        // getHomeUserIndexInfo sets the token again, every later call made through this same
        // instance also carries the empty token.
        map.clear();
        request.setPost_body(map);
        request.setUser_token("");
        this.setCache(true);
        setMethod("/public/protocol");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestProtocol(JSON.toJSONString(request)));
    }

    //验证码
    public void requestCode(String phone) {
        map.clear();
        map.put("phone", phone);
        request.setPost_body(map);
        // Turns the progress display on before the captcha request; it stays on for later calls on
        // this instance that don't set it themselves.
        this.setShowProgress(true);

        setMethod("/public/captcha");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestCode(JSON.toJSONString(request)));
    }

    //登录
    public void requestLogin(String phone, String code) {

        // Phone and code travel together in one body. Progress is switched off, and that setting
        // carries over to later calls on this instance.
        map.clear();
        map.put("phone", phone);
        map.put("code", code);
        request.setPost_body(map);
        this.setShowProgress(false);

        setMethod("/public/login");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestLogin(JSON.toJSONString(request)));
    }

    //昵称验证
    public void requestNick(String nick_name) {
        // Sends one nickname under member_nick_name, the same key requestData uses, so the body
        // here matches the field later submitted with the profile.
        map.clear();
        map.put("member_nick_name", nick_name);
        request.setPost_body(map);

        setMethod("/public/check-nick-name");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestNick(JSON.toJSONString(request)));
    }

    // 用户资料完善
    public void requestData(String nick_name, boolean isGender, String img_url, String birthday, String[] city, int marriage, String signature, boolean isOpenPhone) {
        map.clear();
        map.put("member_nick_name", nick_name);
        map.put("member_gender", isGender ? 2 : 1);
        map.put("portrait_url", img_url);
        map.put("member_birthday", birthday);
        map.put("member_residence_province", city[0]);
        map.put("member_residence_city", city[1]);
        map.put("member_residence_county", city[2]);
        // marriage and the string fields are passed through unchanged; any conversion of them is
        // left to the caller.
        map.put("member_marriage", marriage);
        map.put("member_signature", signature);
        map.put("member_find_by_phone", isOpenPhone ? 1 : 0);
        request.setPost_body(map);
        setMethod("/public/perfect-personal-information");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestData(JSON.toJSONString(request)));
    }

    //首次，标签获取
    public void requestTag(int type) {
        // The body holds only the integer type; nothing else narrows the tag list.
        map.clear();
        map.put("type", type);
        request.setPost_body(map);

        setMethod("public/tag");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestTag(JSON.toJSONString(request)));
    }

    // 判断是否提交修改
    public void requestIntegral(String member_id) {
        // requestIntegral, requestInfo and requestCharmDeail build the same single-key body,
        // member_id, and differ only in the path and the service method they call.
        map.clear();
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/meet/home/personal-homepage-check");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestIntegral(JSON.toJSONString(request)));
    }

    //获取用户信息
    public void requestInfo(String member_id) {
        map.clear();
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/meet/home/personal-homepage");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestInfo(JSON.toJSONString(request)));
    }

    // 查看用户抓住的魅力男女
    public void requestCharmDeail(String member_id) {
        map.clear();
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/meet/home/charm-detail");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestCharmDeail(JSON.toJSONString(request)));
    }

    //查看用户遇见记录
    public void requestEncounterRecord(String member_id, int page) {
        // page is sent as given, with no range check, so the caller keeps track of the current
        // page and the first page number.
        map.clear();
        map.put("member_id", member_id);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/meet/meet/detail");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestEncounterRecord(JSON.toJSONString(request)));
    }

    //用户关注或取关
    public void requestAttention(String member_id, int type) {
        // type is forwarded unchanged, and the same path serves both directions. Progress is
        // turned on and stays on for later calls on this instance.
        map.clear();
        map.put("member_id", member_id);
        map.put("type", type);
        this.setShowProgress(true);
        request.setPost_body(map);
        setMethod("/meet/meet/follow-cancel");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestAttention(JSON.toJSONString(request)));
    }

    //获取礼物列表
    public void requestGiftsData() {
        // Sends an empty body with progress turned off.
        map.clear();
        this.setShowProgress(false);
        request.setPost_body(map);
        setMethod("/meet/meet/gifts-lists");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestGiftsData(JSON.toJSONString(request)));
    }

    //用户赠送礼物
    public void requestHandselGifts(String uid, String gid) {
        // number is fixed at 1, so each call sends exactly one gift; sending several means calling
        // repeatedly. uid goes out as member_id and gid as gift_id.
        map.clear();
        map.put("member_id", uid);
        map.put("gift_id", gid);
        map.put("number", 1);
        this.setShowProgress(true);
        request.setPost_body(map);
        setMethod("/meet/meet/gifts");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestHandselGifts(JSON.toJSONString(request)));
    }

    //搜索
    public void requestSearch(String key, int page) {
        // Sends the search text as keywords along with the page. An empty key is sent as an empty
        // string rather than being left out.
        map.clear();
        map.put("keywords", key);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/chat/friends/search");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestSearch(JSON.toJSONString(request)));
    }

    //获取HX联系人列表
    public void requestFrinds() {
        // Sends an empty body with progress off; the reply comes through doHttpDeal like every
        // other call.
        map.clear();
        request.setPost_body(map);
        this.setShowProgress(false);
        setMethod("/chat/friends/my-friends");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestFrinds(JSON.toJSONString(request)));
    }

    //用户申请添加好友条件判断
    public void requestFriendApplication(String member_id) {
        // Builds the same member_id body as requestAddFrinds and differs only in path: this one
        // targets the add-friend-check endpoint.
        map.clear();
        map.put("member_id", member_id);
        request.setPost_body(map);
        this.setShowProgress(false);
        setMethod("/chat/friends/add-friend-check");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestFriendApplication(JSON.toJSONString(request)));
    }

    //发送好友申请
    public void requestAddFrinds(String member_id) {
        map.clear();
        map.put("member_id", member_id);
        request.setPost_body(map);
        this.setShowProgress(false);
        setMethod("/chat/friends/add-friend");
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestAddFriend(JSON.toJSONString(request)));
    }

    //创群时选择好友返回用户id
    public void requestCreateGroup() {
        // Sends an empty body to the create-group-check path through the service method
        // getCreateGroup.
        map.clear();
        request.setPost_body(map);
        this.setShowProgress(false);
        setMethod("/chat/friends/create-group-check");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCreateGroup(JSON.toJSONString(request)));
    }

    //根据HX返回好友信息
    public void requestHXFrinds(List<String> list) {
        // The whole list is stored under one key, and fastjson writes it as a JSON array, for
        // example {"easemob_username":["u1","u2"]}. The log line prints only the map, not the
        // token.
        map.clear();
        map.put("easemob_username", list);
        request.setPost_body(map);
        this.setShowProgress(false);
        setMethod("/chat/friends/friends-portrait");
        Timber.i("=========dddd=========" + JSON.toJSONString(map));
        doHttpDeal(getRetrofit().create(HttpPostService.class).requestHXFrinds(JSON.toJSONString(request)));
    }

    //首页格子接口
    public void getHomeUserIndexInfo() {
        // The only method that reads the token from AppContext again. It therefore also restores a
        // token that requestProtocol blanked, for this call and every later one. It also turns
        // caching on, and that setting persists.
        map.clear();
        request.setUser_token(AppContext.getInstance().getUserInfo().getToken());
        request.setPost_body(map);
        this.setShowProgress(false);
        this.setCache(true);
        setMethod("/member/my/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getHomeUserHome(JSON.toJSONString(request)));
    }

    //签到
    public void getSign() {
        map.clear();
        request.setPost_body(map);
        // The map was cleared just above, so this log line always prints {}.
        Timber.i("=========postuser" + JSON.toJSONString(map));
        setMethod("/member/sign/index");
        this.setShowProgress(true);
        doHttpDeal(getRetrofit().create(HttpPostService.class).getSign(JSON.toJSONString(request)));
    }

    //设置默认头像或编辑头像处理
    public void getDefoutAvatarOrEditeIt(String operation_type, List<EditAvatar.PortraitBean> portrait) {
        // When the list is not empty, portrait is turned into fastjson's JSON tree by JSON.toJSON,
        // so the body nests it as an array of objects. An empty list leaves the key out and sends
        // only operation_type. A null list throws NullPointerException at isEmpty, after the log
        // line has already run.
        map.clear();
        map.put("operation_type", operation_type);
        Timber.i("=====avatar=====" + JSON.toJSONString(portrait) + "=============");
        if (!portrait.isEmpty()) {
            map.put("portrait", JSON.toJSON(portrait));
        }
        request.setPost_body(map);
        setMethod("/member/personal-homepage/edit-portrait");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getDefoultPortraitOrEditIt(JSON.toJSONString(request)));
    }

    //获取我的活动列表
    public void getMyActivity(int page) {
        // This and the other page-only list methods below send just page and leave the page range
        // to the caller.
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/member/activity/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyActivity(JSON.toJSONString(request)));
    }

    //关注-屏蔽列表
    public void getShielding(int page) {
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/member/shield/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyShielding(JSON.toJSONString(request)));
    }

    //关注-屏蔽列表-点击取消屏蔽
    public void getClickCancelShielding(String shield_id) {
        // Sends the id of one shielding entry, as a string, to the cancel path.
        map.clear();
        map.put("shield_id", shield_id);
        request.setPost_body(map);
        setMethod("/member/shield/cancel");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getClickCancelShielding(JSON.toJSONString(request)));
    }

    //关注-黑名单-列表
    public void getMyBlackList(int page) {
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/member/black-list/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyBlackList(JSON.toJSONString(request)));
    }

    //关注-黑名单-列表- 点击移出黑名单
    public void getRemoveBlackList(String blacklist_id) {
        // Sends one blacklist entry id, as a string, to the black-list cancel path.
        map.clear();
        map.put("blacklist_id", blacklist_id);
        request.setPost_body(map);
        setMethod("/member/black-list/cancel");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getRemoveBlackList(JSON.toJSONString(request)));
    }


    // 个人中心-我的消息
    public void getMyMsgList(int page, int classification) {
        // classification picks the message category and page picks the page; both are sent as raw
        // ints.
        map.clear();
        map.put("classification", classification);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/member/my/interaction");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyMsgList(JSON.toJSONString(request)));
    }

    //个人中心-礼物-我的礼物
    public void getMyGifts(int page) {
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/member/gift/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyGifts(JSON.toJSONString(request)));
    }

    //个人中心-礼物-TA送出的礼物-列表
    public void getSendGifts(int page) {
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/member/gift/send");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getSendGifts(JSON.toJSONString(request)));
    }

    //个人中心-礼物-送出的礼物-详情
    public void getDetailsGifts(int gift_id, int page) {
        // gift_id selects which sent gift to detail, and page pages through its entries.
        map.clear();
        map.put("gift_id", gift_id);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/member/gift/detail");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getDetailsGifts(JSON.toJSONString(request)));
    }

    //个人中心-系统设置
    public void getSystemSetting() {
        map.clear();
        request.setPost_body(map);
        setMethod("/member/system/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getSystemSetting(JSON.toJSONString(request)));
    }

    //个人中心-系统设置-隐私-可否通过手机找到我
    public void getPrivateFindPhone(int member_find_by_phone) {
        // requestData sends this same key as 1 or 0, converted from a boolean; here the int goes
        // out unchanged.
        map.clear();
        map.put("member_find_by_phone", member_find_by_phone);
        request.setPost_body(map);
        setMethod("/member/system/find-by-phone");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getPrivateFindPhone(JSON.toJSONString(request)));
    }

    //个人中心-系统设置- 通知- 消息提醒
    public void getMsgReminder(int member_message_reminder) {
        // Sends the reminder setting as a raw int under member_message_reminder.
        map.clear();
        map.put("member_message_reminder", member_message_reminder);
        request.setPost_body(map);
        setMethod("/member/system/message-reminder");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMsgReminder(JSON.toJSONString(request)));
    }

    //反馈
    public void getFeedBack(String feedback_content) {
        // Sends the text unchanged under feedback_content; nothing here checks whether it is
        // empty.
        map.clear();
        map.put("feedback_content", feedback_content);
        request.setPost_body(map);
        setMethod("/member/system/feedback");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getFeedBack(JSON.toJSONString(request)));
    }

    //个人中心-我的钱包- 获取- 收入/支出
    public void getIntegral(int page, int integral_regulation) {
        // integral_regulation selects which wallet list is returned, and page pages through it;
        // both are raw ints.
        map.clear();
        map.put("page", page);
        map.put("integral_regulation", integral_regulation);
        request.setPost_body(map);
        setMethod("/member/integral/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getIntegral(JSON.toJSONString(request)));
    }

    //个人中心-我的钱包- 获取- 获取积分方式
    public void getIntegralWay() {
        map.clear();
        request.setPost_body(map);
        setMethod("/member/integral/strategy");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getIntegralWay(JSON.toJSONString(request)));
    }

    //获取我的粉丝
    public void getMyFans(int page) {
        // Uses the same path, /meet/meet/my-fans, as getMeetMyFans, but goes through a different
        // service method.
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/meet/meet/my-fans");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyFans(JSON.toJSONString(request)));
    }

    //获取我的关注
    public void getMyFocus(int page) {
        // Uses the same path, /meet/meet/my-follow, as getMeetMyFollow, but goes through a
        // different service method.
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/meet/meet/my-follow");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyFocus(JSON.toJSONString(request)));
    }

    //编辑资料提交
    public void getEditInfo(ModelUserCard editInfo, String operation_type) {
        // The ModelUserCard is turned into a JSON tree under the key member, so its fields nest
        // inside the body rather than sitting next to operation_type. The log line converts it a
        // second time, only for printing.
        map.clear();
        map.put("operation_type", operation_type);
        map.put("member", JSON.toJSON(editInfo));
        request.setPost_body(map);
        Timber.i("编辑资料上传===" + JSON.toJSON(editInfo));
        setMethod("/member/personal-homepage/edit-data");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getEditInfo(JSON.toJSONString(request)));
    }

    //个人中心- 获取全部动态
    public void getMyStatus(int page) {
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/member/dynamic/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyStatus(JSON.toJSONString(request)));
    }

    //TA主页-获取TA全部动态
    public void getTaStatus(int page, String member_id) {
        // Unlike getMyStatus, this one also sends member_id, so the list is for the given member
        // rather than the token's owner alone.
        map.clear();
        map.put("page", page);
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/discover/dynamic/member_dynamic");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getTaStatus(JSON.toJSONString(request)));
    }

    //个人中心 -获取动态类型帖子/帖子评论
    public void getMyPublishPost(int type, int page) {
        // type selects posts or post comments, and page pages through them; both are sent
        // unchanged.
        map.clear();
        map.put("type", type);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/member/release/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyPublishPost(JSON.toJSONString(request)));
    }

    //个人中心-获取我的回复
    public void getMyReplayAll(int page, int type) {
        map.clear();
        map.put("page", page);
        map.put("type", type);
        request.setPost_body(map);
        setMethod("/member/reply/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyReplayAll(JSON.toJSONString(request)));
    }

    //个人中心-删除我发布或收藏的帖子
    public void getMyPublishDelete(int release_id, int type) {
        // release_id names the post, and type is sent next to it; the same path serves both the
        // published and the collected cases.
        map.clear();
        map.put("release_id", release_id);
        map.put("type", type);
        request.setPost_body(map);
        setMethod("/member/release/delete");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyPublishDelete(JSON.toJSONString(request)));
    }

    //圈子-新消息
    public void getCircleNewMsg(int page) {
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/discover/dynamic/message");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleNewMsg(JSON.toJSONString(request)));
    }

    // 圈子-新消息-清空
    public void getCircleMsgClear() {
        // Sends an empty body to the message_del path.
        map.clear();
        request.setPost_body(map);
        setMethod("/discover/dynamic/message_del");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleMsgClear(JSON.toJSONString(request)));
    }

    /**
     * 交友
     */
    //交友-点击我是单身狗
    public void getFriendsOffSingle(String member_id, String declaration, String single_dog) {
        // All three values are strings and always sent, even when empty.
        map.clear();
        map.put("member_id", member_id);
        map.put("declaration", declaration);
        map.put("single_dog", single_dog);
        request.setPost_body(map);
        setMethod("/date/date/single-dog");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getFriendsOffSingle(JSON.toJSONString(request)));
    }

    /**
     * 圈子
     */

    //圈子-动态-发布动态
    public void getCircleAdd(String type, String member_id, String dynamic_content, List<String> dynamic_file, String longitude, String latitude, String dynamic_address, String dynamic_open, String dynamic_recommend) {
        // Only member_id and dynamic_content are fixed at the start. The switch on type decides
        // whether file fields are added; the location and visibility fields follow for every type.
        map.clear();
        map.put("member_id", member_id);
        map.put("dynamic_content", dynamic_content);
        // "text" adds nothing. "pic" adds the file list with dynamic_file_type 0, and "video" adds
        // it with type 1, but only when RxDataTool.isEmpty reports the list as non-empty. Any
        // other string adds no file keys. A null type throws NullPointerException, because a
        // switch on a String calls hashCode.
        switch (type) {
            case "text":

                break;
            case "pic":
                if (!RxDataTool.isEmpty(dynamic_file)) {
                    map.put("dynamic_file", dynamic_file);
                    map.put("dynamic_file_type", 0);
                }
                break;
            case "video":
                if (!RxDataTool.isEmpty(dynamic_file)) {
                    map.put("dynamic_file", dynamic_file);
                    map.put("dynamic_file_type", 1);
                }
                break;
        }

        // These five fields are always sent, including for text posts, so the caller passes values
        // here even when no location is used.
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("dynamic_address", dynamic_address);
        map.put("dynamic_open", dynamic_open);
        map.put("dynamic_recommend", dynamic_recommend);
        request.setPost_body(map);
        setMethod("/discover/dynamic/add");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleAdd(JSON.toJSONString(request)));

    }

    //圈子-动态-推荐-列表
    public void getCircleRecommend(int page) {
        map.clear();
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/discover/dynamic/recommend");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleRecommend(JSON.toJSONString(request)));

    }

    //圈子-动态-遇见-列表
    public void getCircleMeet(int page, String member_id) {
        // getCircleMeet and getCircleFriends build the same page and member_id body and differ
        // only in path.
        map.clear();
        map.put("page", page);
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/discover/dynamic/dynamic");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleMeet(JSON.toJSONString(request)));

    }

    //圈子-动态-好友-列表
    public void getCircleFriends(int page, String member_id) {
        map.clear();
        map.put("page", page);
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/discover/dynamic/friends");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleFriends(JSON.toJSONString(request)));

    }

    //圈子-动态-详情页面点击动态item
    public void getCircleDetails(String member_id, String dynamic_id) {
        map.clear();
        // Both ids are sent as strings; dynamic_id names the item to load.
        map.put("member_id", member_id);
        map.put("dynamic_id", dynamic_id);
        request.setPost_body(map);
        setMethod("/discover/dynamic/detail");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleDetails(JSON.toJSONString(request)));

    }

    //圈子-动态-点赞/取消点赞
    public void getCircleSupport(String member_id, String dynamic_id, int type) {
        // type tells support from cancel on the same path. Progress is turned on and stays on for
        // later calls on this instance.
        map.clear();
        map.put("type", type);
        map.put("member_id", member_id);
        map.put("dynamic_id", dynamic_id);
        request.setPost_body(map);
        this.setShowProgress(true);
        setMethod("/discover/dynamic/support");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleSupport(JSON.toJSONString(request)));

    }

    //圈子-动态-列表-评论图标-评论列表
    public void getCircleComment(int page, String dynamic_id) {
        map.clear();
        // Pages through the comments of one dynamic item, given by dynamic_id.
        map.put("page", page);
        map.put("dynamic_id", dynamic_id);
        request.setPost_body(map);
        setMethod("/discover/dynamic/comment");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleComment(JSON.toJSONString(request)));

    }

    //圈子-动态-查看动态点赞列表
    public void getCircleDetailsSupport(String dynamic_id) {
        map.clear();
        // Sends only the dynamic id; no page is sent.
        map.put("dynamic_id", dynamic_id);
        request.setPost_body(map);
        setMethod("/discover/dynamic/support_list");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleDetailsSupport(JSON.toJSONString(request)));

    }

    //圈子-动态-删除动态评论
    public void getCircleDetailsDeleteComment(String dynamic_id, String member_id, String comment_id) {
        map.clear();
        // All three ids are sent, so the server gets the item, the acting member and the comment
        // together.
        map.put("dynamic_id", dynamic_id);
        map.put("member_id", member_id);
        map.put("comment_id", comment_id);
        request.setPost_body(map);
        setMethod("/discover/dynamic/comment_del");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleDetailsDeleteComment(JSON.toJSONString(request)));

    }

    //圈子-动态-删除自我发布的动态
    public void getCircleDetailsDeleteDynamic(String dynamic_id, String member_id) {
        map.clear();
        // Sends the item id with the member id to the del path.
        map.put("dynamic_id", dynamic_id);
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/discover/dynamic/del");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleDetailsDeleteDynamic(JSON.toJSONString(request)));

    }

    //圈子-动态-评论或回复动态
    public void getCircleDetailsComment(String dynamic_id, String member_id, String comment_content, String member_id_to, String comment_id, int type) {
        map.clear();
        map.put("dynamic_id", dynamic_id);
        map.put("member_id", member_id);
        map.put("comment_content", comment_content);
        // Only type 2 adds member_id_to and comment_id, which turns the post into a reply. Any
        // other value sends a top-level comment, and the two reply arguments are then ignored.
        if (type == 2) {
            map.put("member_id_to", member_id_to);
            map.put("comment_id", comment_id);
        }
        request.setPost_body(map);
        setMethod("/discover/dynamic/comment_add");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleDetailsComment(JSON.toJSONString(request)));

    }

    //视频上传
    public void requestUploadVideo(String type, List<String> fileLists) {
        map.clear();
        map.put("type", type);
        request.setPost_body(map);
        setMethod("/public/upload");
        List<MultipartBody.Part> listBody = new ArrayList<>();
        if (!fileLists.isEmpty()) {
            for (int i = 0; i < fileLists.size(); i++) {
                File file = new File(fileLists.get(i));
                // The media type is fixed for every file, whatever its extension.
                RequestBody requestFile = RequestBody.create(MediaType.parse("video/mp4"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file" + i, file.getName(), requestFile);
                listBody.add(body);
            }
        }

        doHttpDeal(getRetrofit().create(HttpPostService.class).requestUploadVideo(RequestBody.create(null, JSON.toJSONString(request)), listBody));
    }

    // 圈子    新消息数量
    public void getCircleNewMsgs(String member_id) {
        // Sends member_id with progress turned on; that setting stays for later calls on this
        // instance.
        map.clear();
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/discover/dynamic/message_new");
        this.setShowProgress(true);
        doHttpDeal(getRetrofit().create(HttpPostService.class).getCircleNewMsgs(JSON.toJSONString(request)));
    }

    //聊天-对TA屏蔽
    public void getSheildingTa(String member_id, int type) {
        map.clear();
        // type is forwarded unchanged next to member_id, with progress turned on.
        map.put("member_id", member_id);
        map.put("type", type);
        this.setShowProgress(true);
        request.setPost_body(map);
        setMethod("/meet/home/shield");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getSheildingTa(JSON.toJSONString(request)));
    }

    //聊天-对TA举报
    public void getSpeporTa(String member_id, int type, String content) {
        map.clear();
        map.put("member_id", member_id);
        map.put("type", type);
        // content is added only when type is 6; for every other type the content argument is
        // dropped.
        if (type == 6) {
            map.put("content", content);
        }
        request.setPost_body(map);
        this.setShowProgress(true);
        setMethod("/meet/home/report");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getSpeporTa(JSON.toJSONString(request)));
    }

    //聊天-将TA拉黑/移出黑名单
    public void getAddOrRemoveBlacklistTa(String member_id, int type) {
        map.clear();
        // The same path handles adding to and removing from the blacklist; type tells them apart.
        map.put("member_id", member_id);
        map.put("type", type);
        this.setShowProgress(true);
        request.setPost_body(map);
        setMethod("/chat/friends/blacklists");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getAddOrRemoveBlacklistTa(JSON.toJSONString(request)));
    }

    //聊天-备注好友
    public void getUpdateRemark(String member_id, String friends_remark) {
        map.clear();
        // The remark is sent as given; an empty string goes out as an empty value.
        map.put("member_id", member_id);
        map.put("friends_remark", friends_remark);
        this.setShowProgress(true);
        request.setPost_body(map);
        setMethod("/chat/friends/friend-remark");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getUpdateRemark(JSON.toJSONString(request)));
    }

    //聊天-删除好友
    public void getDeleteFriends(String member_id) {
        map.clear();
        // Sends member_id with progress turned on.
        map.put("member_id", member_id);
        request.setPost_body(map);
        this.setShowProgress(true);
        setMethod("/chat/friends/delete-friend");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getDeleteFriends(JSON.toJSONString(request)));
    }

    /**
     * 广告
     */

    //获取广告详情
    public void getAdvertisementDetails(int ad_id, int page) {
        map.clear();
        // ad_id selects the ad, and page pages through its detail entries.
        map.put("ad_id", ad_id);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/public/ad-detail");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getAdvertisementDetails(JSON.toJSONString(request)));
    }

    //广告评论
    public void getAdvertisementDetailsComment(int ad_id, String content, String member_id) {
        map.clear();
        // A member_id of "0" is left out of the body entirely, so the comment is sent without a
        // member. A null member_id throws NullPointerException at equals.
        if (!member_id.equals("0")) {
            map.put("member_id", member_id);
        }
        map.put("content", content);
        map.put("ad_id", ad_id);
        request.setPost_body(map);
        setMethod("/public/ad-comment");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getAdvertisementDetailsComment(JSON.toJSONString(request)));
    }

    //广告点赞
    public void getAdvertisementDetailsLike(int ad_id, int type) {
        map.clear();
        // type selects like or unlike for the ad given by ad_id.
        map.put("ad_id", ad_id);
        map.put("type", type);
        request.setPost_body(map);
        setMethod("/public/ad-like");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getAdvertisementDetailsLike(JSON.toJSONString(request)));
    }

    //删除广告评论
    public void getAdvertisementDetailsCommentDelete(String comment_id) {
        map.clear();
        // Sends the comment id, as a string, to the delete path.
        map.put("comment_id", comment_id);
        request.setPost_body(map);
        setMethod("/public/ad-comment-delete");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getAdvertisementDetailsCommentDelete(JSON.toJSONString(request)));
    }

    /**
     * 获取TA的好友
     */
    public void getTaFriends(String member_id) {
        map.clear();
        // Sends member_id to the his-friends path.
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/date/date/his-friends");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getTaFriends(JSON.toJSONString(request)));
    }

    /**
     * 千阅  资讯
     */

    // 资讯   分类标题数组
    public void getClassifyTitles() {
        // getClassifyTitles and getClassifyInfo both call setMethod with /discover/info/cate. Only
        // getClassifyInfo adds category_id and page, and each goes through its own service method.
        map.clear();
        request.setPost_body(map);
        setMethod("/discover/info/cate");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getClassifyTitles(JSON.toJSONString(request)));
    }

    // 资讯   对应分类列表
    public void getClassifyInfo(int category_id, int page) {
        map.clear();
        map.put("category_id", category_id);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/discover/info/cate");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getClassifyInfo(JSON.toJSONString(request)));
    }

    // 资讯  获取详情信息
    public void getClassifyDetail(int info_id) {
        map.clear();
        map.put("info_id", info_id);
        request.setPost_body(map);
        setMethod("/discover/info/detail");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getClassifyDetail(JSON.toJSONString(request)));
    }

    // 资讯  评论资讯
    public void setClassifyComment(int info_id, int comment_type, int comment_id, String comment_content) {
        map.clear();
        // All four fields are always sent, whatever comment_type says, so comment_id needs a value
        // even when no parent comment applies.
        map.put("info_id", info_id);
        map.put("comment_type", comment_type);
        map.put("comment_id", comment_id);
        map.put("comment_content", comment_content);
        request.setPost_body(map);
        setMethod("/discover/info/comment");
        doHttpDeal(getRetrofit().create(HttpPostService.class).setClassifyComment(JSON.toJSONString(request)));
    }

    // 资讯  获取评论列表
    public void getClassifyCommentList(int info_id, int page) {
        map.clear();
        map.put("info_id", info_id);
        map.put("page", page);  //当前页
        request.setPost_body(map);
        setMethod("/discover/info/commentlist");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getClassifyCommentList(JSON.toJSONString(request)));
    }

    // 资讯  点赞 评论点赞
    public void setClassifyCommentSupport(int info_id, int support_type) {
        map.clear();
        // support_type is forwarded unchanged next to info_id.
        map.put("info_id", info_id);
        map.put("support_type", support_type);
        request.setPost_body(map);
        setMethod("/discover/info/support");
        doHttpDeal(getRetrofit().create(HttpPostService.class).setClassifyCommentSupport(JSON.toJSONString(request)));
    }

    // 资讯  删除资讯评论
    public void deleteClassifyComment(int info_id, int comment_id) {
        map.clear();
        // Both ids are ints here, unlike the string comment ids in the circle methods.
        map.put("info_id", info_id);
        map.put("comment_id", comment_id);
        request.setPost_body(map);
        setMethod("/discover/info/del");
        doHttpDeal(getRetrofit().create(HttpPostService.class).deleteClassifyComment(JSON.toJSONString(request)));
    }

    // 资讯  搜索资讯
    public void searchClassifyInfo(String keywords, int page) {
        map.clear();
        // keywords and page are sent as given.
        map.put("keywords", keywords);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/discover/info/search");
        doHttpDeal(getRetrofit().create(HttpPostService.class).searchClassifyInfo(JSON.toJSONString(request)));
    }

    // 资讯  发布资讯
    public void publishClassifyInfo(int category_id, String info_title, String info_cover, String info_intro, String info_content) {
        // Progress is turned off before the body is built, and that setting carries over to later
        // calls on this instance.
        this.setShowProgress(false);
        map.clear();
        map.put("category_id", category_id);
        map.put("info_title", info_title);
        map.put("info_cover", info_cover);
        map.put("info_intro", info_intro);
        map.put("info_content", info_content);
        request.setPost_body(map);
        setMethod("/discover/info/publish");
        doHttpDeal(getRetrofit().create(HttpPostService.class).publishClassifyInfo(JSON.toJSONString(request)));
    }

    /**
     * 热点新闻
     */

    //热点   新闻列表
    public void getNewsList(int type, int page) {
        map.clear();
        // type selects the news list and page pages through it.
        map.put("type", type);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/news/news/list");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getNewsList(JSON.toJSONString(request)));
    }

    //热点   获取新闻详情
    public void getNewsDetail(int news_id, int type) {
        map.clear();
        map.put("news_id", news_id);
        map.put("type", type);
        request.setPost_body(map);
        setMethod("/news/news/detail");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getNewsDetail(JSON.toJSONString(request)));
    }

    //热点   点赞 爆料点赞
    public void setNewsDetailThumb(int id, int type, int status) {
        map.clear();
        // id is generic: type says what kind of item it names, and status is sent unchanged next
        // to them.
        map.put("id", id);
        map.put("type", type);
        map.put("status", status);
        request.setPost_body(map);
        setMethod("/news/news/thumb");
        doHttpDeal(getRetrofit().create(HttpPostService.class).setNewsDetailThumb(JSON.toJSONString(request)));
    }

    //热点   获取评论爆料列表
    public void getNewsDetailCommentList(int news_id, int page) {
        map.clear();
        map.put("news_id", news_id);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/news/news/detail-list");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getNewsDetailCommentList(JSON.toJSONString(request)));
    }

    //热点  评论爆料/点赞
    public void setNewsDetailComment(int news_id, String comment, int type) {
        // type chooses between comment and like on the same path; comment is sent even when type
        // asks for a like.
        map.clear();
        map.put("news_id", news_id);
        map.put("comment", comment);
        map.put("type", type);
        request.setPost_body(map);
        setMethod("/news/news/comment");
        doHttpDeal(getRetrofit().create(HttpPostService.class).setNewsDetailComment(JSON.toJSONString(request)));
    }

    //热点   对评论进行回复/点赞
    public void replyNewsDetailComment(int news_id, String comment, int member_id, int type) {
        // Like setNewsDetailComment, but it also sends the member_id of the comment being
        // answered, as an int.
        map.clear();
        map.put("news_id", news_id);
        map.put("comment", comment);
        map.put("member_id", member_id);
        map.put("type", type);
        request.setPost_body(map);
        setMethod("/news/news/answer-comment");
        doHttpDeal(getRetrofit().create(HttpPostService.class).replyNewsDetailComment(JSON.toJSONString(request)));
    }

    //删除回复
    public void deleteNewsDetailComment(int comment_id) {
        map.clear();
        // Sends only the comment id; no news id is sent.
        map.put("comment_id", comment_id);
        request.setPost_body(map);
        setMethod("/news/news/del");
        doHttpDeal(getRetrofit().create(HttpPostService.class).deleteNewsDetailComment(JSON.toJSONString(request)));
    }

    //热点  新闻爆料 提交爆料
    public void setNewsBoom(String news_title, String news_content, Map<String, Object> mMap) {
        // The fixed title and content keys go in first and putAll runs after them, so a title or
        // content key in mMap overrides the arguments. A null mMap throws NullPointerException
        // from putAll before anything is sent.
        map.clear();
        map.put("news_title", news_title);
        map.put("news_content", news_content);
        map.putAll(mMap);
        request.setPost_body(map);


        // This log line prints the map, not the whole request, so the token is not in it.
        Timber.e("====新闻爆料=======" + JSON.toJSONString(map));


        setMethod("/news/news/boom");
        doHttpDeal(getRetrofit().create(HttpPostService.class).setNewsBoom(JSON.toJSONString(request)));
    }


    /**
     * 活动
     */


    //---------------------------------------------活动
    //   活动banner接口
    public void getActivityBanner() {
        // Sends an empty body to the activity banner path.
        map.clear();
        request.setPost_body(map);
        setMethod("/discover/activity/banner");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityBanner(JSON.toJSONString(request)));
    }

    //   活动列表
    public void getActivityList(String key_word, int page) {
        map.clear();
        // key_word filters the list and is sent as given, including empty or null values.
        map.put("key_word", key_word);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/discover/activity/list");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityList(JSON.toJSONString(request)));
    }

    //   获取活动详情
    public void getActivityDetail(int activity_id) {
        map.clear();
        // Uses a /member/activity path, unlike the /discover/activity paths of the other activity
        // calls.
        map.put("activity_id", activity_id);
        request.setPost_body(map);
        setMethod("/member/activity/details");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityDetail(JSON.toJSONString(request)));
    }

    //   获取活动报名用户信息字段
    public void getActivityDetailSignField(int activity_id) {
        map.clear();
        map.put("activity_id", activity_id);
        request.setPost_body(map);
        setMethod("/discover/activity/sign_field");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityDetailSignField(JSON.toJSONString(request)));
    }

    //   点击报名
    public void signUpActivity(String member_id, int activity_id, int sign_id, int operation_type, int sign_payment_type, Map<String, Object> mMap, int is_show_tel, int is_show_qq, int is_show_wechat) {
        map.clear();
        map.put("member_id", member_id);
        // sign_id is sent only when operation_type is 1; for any other operation the sign_id
        // argument is ignored.
        if (operation_type == 1) {
            map.put("sign_id", sign_id);
        }
        map.put("operation_type", operation_type);
        map.put("activity_id", activity_id);  //  	活动ID
        map.put("sign_payment_type", sign_payment_type); //   	支付方式
        map.put("is_show_tel", is_show_tel); //    是否公开展示电话
        map.put("is_show_qq", is_show_qq); //   是否公开展示qq
        map.put("is_show_wechat", is_show_wechat); //   是否公开展示微信

        // putAll runs last, so caller-supplied sign-up fields in mMap override any fixed key with
        // the same name, for example is_show_tel. A null mMap throws NullPointerException here.
        map.putAll(mMap);
        request.setPost_body(map);

        Timber.e("=======报名===========" + JSON.toJSONString(map));
        setMethod("/discover/activity/sign");
        doHttpDeal(getRetrofit().create(HttpPostService.class).signUpActivity(JSON.toJSONString(request)));
    }

    //   活动投票列表
    public void getActivityVoteList(int page, int activity_id, String key_word, String sort) {
        map.clear();
        // sort is a string and key_word may be empty; both are forwarded unchanged with the page
        // and activity id.
        map.put("page", page);
        map.put("activity_id", activity_id);
        map.put("key_word", key_word);
        map.put("sort", sort);
        request.setPost_body(map);
        setMethod("/discover/activity/vote_list");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityVoteList(JSON.toJSONString(request)));
    }

    //   投票
    public void voteActivityVote(int activity_id, int sign_id, String member_id) {
        map.clear();
        // Sends the activity, the entry voted for and the voting member together.
        map.put("activity_id", activity_id);
        map.put("sign_id", sign_id);
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/discover/activity/vote_vote");
        doHttpDeal(getRetrofit().create(HttpPostService.class).voteActivityVote(JSON.toJSONString(request)));

    }

    //  获取被投票人详情
    public void getActivityVoteManDetail(int activity_id, int sign_id) {
        map.clear();
        // Sends the activity and sign ids as ints; deleteActivitySign instead takes its sign_id as
        // a string.
        map.put("activity_id", activity_id);
        map.put("sign_id", sign_id);
        request.setPost_body(map);
        setMethod("/discover/activity/vote_detail");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityVoteManDetail(JSON.toJSONString(request)));

    }

    //  删除我的报名
    public void deleteActivitySign(String sign_id) {
        map.clear();
        map.put("sign_id", sign_id);
        request.setPost_body(map);
        setMethod("/discover/activity/sign_del");
        doHttpDeal(getRetrofit().create(HttpPostService.class).deleteActivitySign(JSON.toJSONString(request)));

    }

    //  检查我是否已参加活动并返回当前状态
    public void checkActivitySign(int activity_id) {
        map.clear();
        // Sends only the activity id.
        map.put("activity_id", activity_id);
        request.setPost_body(map);
        setMethod("/discover/activity/sign_where");
        doHttpDeal(getRetrofit().create(HttpPostService.class).checkActivitySign(JSON.toJSONString(request)));

    }


    //---------------------------------------------商城 活动商品
    //   获取活动商品列表
    public void getActivityShopGoodsList(int page) {
        map.clear();
        // Pages the goods list; no category or filter is sent.
        map.put("page", page);

        request.setPost_body(map);
        setMethod("/shop/goods/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityShopGoodsList(JSON.toJSONString(request)));

    }

    //   获取活动商品详情
    public void getActivityShopGoodsDetail(int goods_id) {
        map.clear();
        // Sends only goods_id.
        map.put("goods_id", goods_id);

        request.setPost_body(map);
        setMethod("/shop/goods/details");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityShopGoodsDetail(JSON.toJSONString(request)));

    }

    //   获取活动商品订单信息
    public void getActivityShopGoodsOrder(int goods_id, int count, int pay_type, int deliver_type, int spec_id, Map<String, Object> mMap) {
        map.clear();
        map.put("goods_id", goods_id);
        map.put("count", count);
        map.put("pay_type", pay_type);
        map.put("deliver_type", deliver_type);
        map.put("spec_id", spec_id);
        // Unlike signUpActivity and setNewsBoom, this method checks mMap for null, so order extras
        // are optional. When present, they are added after the fixed fields and override any key
        // with the same name.
        if (mMap != null) {
            map.putAll(mMap);
        }

        request.setPost_body(map);
        setMethod("/shop/order/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityShopGoodsOrder(JSON.toJSONString(request)));

    }

    //   获取个人默认老地址信息
    public void getActivityShopAdressOld() {
        // Sends an empty body; the address is resolved from the token alone.
        map.clear();

        request.setPost_body(map);
        setMethod("/shop/order/get-address-old");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getActivityShopAdressOld(JSON.toJSONString(request)));
    }


    //     获取我的商品订单
    public void getMyShopGoodsOrder(int order_deliver_type, int order_status, int page) {
        map.clear();
        // The two filters and the page are sent as raw ints.
        map.put("order_deliver_type", order_deliver_type);
        map.put("order_status", order_status);
        map.put("page", page);

        request.setPost_body(map);
        setMethod("/member/order/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyShopGoodsOrder(JSON.toJSONString(request)));
    }


    //  获取商品订单详情
    public void getMyGoodsOrderDetails(int order_id) {
        map.clear();
        // Sends only order_id.
        map.put("order_id", order_id);

        request.setPost_body(map);
        setMethod("/member/order/details");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMyGoodsOrderDetails(JSON.toJSONString(request)));
    }


    //   获取千阅banner接口
    public void getDiscoverIndex() {
        // Sends an empty body to the discover index path.
        map.clear();

        request.setPost_body(map);
        setMethod("/discover/discover/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getDiscoverIndex(JSON.toJSONString(request)));
    }

    //   获取缘合列表
    public void getMeetHomeIndex(int gender, int page, String longitude, String latitude) {
        map.clear();
        // Longitude and latitude are strings, sent exactly as the caller formats them, next to the
        // gender filter and page.
        map.put("gender", gender);
        map.put("page", page);
        map.put("longitude", longitude);
        map.put("latitude", latitude);

        request.setPost_body(map);
        setMethod("/meet/home/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMeetHomeIndex(JSON.toJSONString(request)));
    }

    //   点击-已关注
    public void getMeetMyFollow(int page) {
        map.clear();
        map.put("page", page);

        request.setPost_body(map);
        setMethod("/meet/meet/my-follow");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMeetMyFollow(JSON.toJSONString(request)));
    }

    //   点击-被关注
    public void getMeetMyFans(int page) {
        map.clear();
        map.put("page", page);

        request.setPost_body(map);
        setMethod("/meet/meet/my-fans");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMeetMyFans(JSON.toJSONString(request)));
    }

    //   点击-排行-最受欢迎、最抢手
    public void getMeetRankingList(int page, int type) {
        // type selects which ranking is returned, and page pages through it.
        map.clear();
        map.put("page", page);
        map.put("type", type);

        request.setPost_body(map);
        setMethod("/meet/meet/ranking-list");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMeetRankingList(JSON.toJSONString(request)));
    }

    //   点击-缘合-已遇见他们、遇见过我
    public void getMeetMeetist(int page, int type, int gender) {
        map.clear();
        // type selects the meet direction and gender filters the list.
        map.put("page", page);
        map.put("type", type);
        map.put("gender", gender);

        request.setPost_body(map);
        setMethod("/meet/meet/meet");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMeetMeetist(JSON.toJSONString(request)));
    }

    //  查看附近的人
    public void getMeetHomeNearby(int page, String longitude, String latitude, int member_gender) {
        map.clear();
        map.put("page", page);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // The member_gender argument goes out under the key gender, the same key getMeetHomeIndex
        // uses.
        map.put("gender", member_gender);

        request.setPost_body(map);
        setMethod("/meet/home/nearby");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMeetHomeNearby(JSON.toJSONString(request)));
    }

    //  首页每日推荐
    public void getMeetHomeRecommend() {
        // Sends an empty body to the daily recommendation path.
        map.clear();

        request.setPost_body(map);
        setMethod("/meet/home/recommend");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMeetHomeRecommend(JSON.toJSONString(request)));
    }

    //  对他有意——获取--他可能也喜欢
    public void getMeetHomeLikeYou(String member_id) {
        map.clear();
        // Sends the member_id the suggestions are based on.
        map.put("member_id", member_id);
        request.setPost_body(map);
        setMethod("/meet/home/like-you");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMeetHomeLikeYou(JSON.toJSONString(request)));
    }

    //  点击首页头上消息-获取消息通知
    public void getMeetHomeNotice() {
        // Sends an empty body to the notice path.
        map.clear();
        request.setPost_body(map);
        setMethod("/meet/home/notice");
        doHttpDeal(getRetrofit().create(HttpPostService.class).getMeetHomeNotice(JSON.toJSONString(request)));
    }


    //交友-幸福墙
    public void friendsHappyWall(int page) {
        map.clear();
        // Sends only page to the happy-wall path.
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/date/happy-wall/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsHappyWall(JSON.toJSONString(request)));
    }

    //点击筛选帖子
    public void friendsFilterData() {
        // Sends an empty body to the filter-data path.
        map.clear();
        request.setPost_body(map);
        setMethod("/date/date/filter-data");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsFilterData(JSON.toJSONString(request)));
    }

    //第一步时点击获取基本资料
    public void friendsBaseInfo() {
        map.clear();
        // operation_type 0 reads the current basic profile; the overload below sends 1 to the same
        // path with the edited fields.
        map.put("operation_type", 0);
        request.setPost_body(map);
        setMethod("/date/date/member-edit");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsBaseInfo(JSON.toJSONString(request)));
    }

    //点击【下一步】用户更新基本资料 第一步
    public void friendsBaseInfo(String member_id, String member_name, String member_height, String member_tag1, String member_gender, String member_id_number,
                                String member_residence_province, String member_residence_city, String member_residence_county, String member_weight, String member_tag2, String member_tag3, String member_tag4, List<String> member_tag5, List<String> member_tag7) {
        // Profile fields are nested under the key Member in a new HashMap built on each call. That
        // map is separate from the shared one, so clearing the shared map does not touch it. Both
        // lists are written as JSON arrays.
        map.clear();
        map.put("operation_type", 1);

        HashMap<String, Object> Member = new HashMap<>();
        Member.put("member_id", member_id);
        Member.put("member_name", member_name);
        Member.put("member_height", member_height);
        Member.put("member_tag1", member_tag1);
        Member.put("member_gender", member_gender);
        Member.put("member_id_number", member_id_number);
        Member.put("member_residence_province", member_residence_province);
        Member.put("member_residence_city", member_residence_city);
        Member.put("member_residence_county", member_residence_county);
        Member.put("member_weight", member_weight);
        Member.put("member_tag2", member_tag2);
        Member.put("member_tag3", member_tag3);
        Member.put("member_tag4", member_tag4);
        Member.put("member_tag5", member_tag5);
        Member.put("member_tag7", member_tag7);

        map.put("Member", Member);
        request.setPost_body(map);

        Timber.i("===上传的参数===" + JSON.toJSONString(map));
        setMethod("/date/date/member-edit");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsBaseInfo(JSON.toJSONString(request)));
    }

    //第二步  获取用户标准
    public void friendsStandard() {
        map.clear();
        // operation_type 0 reads the saved criteria; the overload below sends 1 to the same
        // mate-edit path.
        map.put("operation_type", 0);
        request.setPost_body(map);
        setMethod("/date/date/mate-edit");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsStandard(JSON.toJSONString(request)));
    }

    //第二步更新用户标准
    public void friendsStandard(String age_min, String age_max, String height_min, String height_max, String weight_min, String weight_max,

                                String residence_range,
                                String tag1, String tag2, String tag3, String tag4, String marriage,
                                List<String> tag7, List<String> tag6, List<String> tag8, String other) {
        // The criteria are nested under MemberDateMate, and the min and max pairs stay strings.
        // Nothing here checks that a minimum is not above its maximum.
        map.clear();
        map.put("operation_type", 1);

        HashMap<String, Object> MemberDateMate = new HashMap<>();
        MemberDateMate.put("age_min", age_min);
        MemberDateMate.put("age_max", age_max);
        MemberDateMate.put("height_min", height_min);
        MemberDateMate.put("height_max", height_max);
        MemberDateMate.put("weight_min", weight_min);
        MemberDateMate.put("weight_max", weight_max);
        MemberDateMate.put("residence_range", residence_range);
        MemberDateMate.put("tag1", tag1);
        MemberDateMate.put("tag2", tag2);
        MemberDateMate.put("tag3", tag3);
        MemberDateMate.put("tag4", tag4);
        MemberDateMate.put("marriage", marriage);
        MemberDateMate.put("tag7", tag7);
        MemberDateMate.put("tag6", tag6);
        MemberDateMate.put("tag8", tag8);
        MemberDateMate.put("other", other);

        map.put("MemberDateMate", MemberDateMate);
        request.setPost_body(map);

        setMethod("/date/date/mate-edit");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsStandard(JSON.toJSONString(request)));
    }

    //点击发布时首先要去获取内容
    public void friendsPosting() {
        map.clear();
        // operation_type 0 fetches the posting content; the overload below submits with 1 to the
        // same path.
        map.put("operation_type", 0);
        request.setPost_body(map);
        setMethod("/date/date/post");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPosting(JSON.toJSONString(request)));
    }
    //提交发布的帖子
    public void friendsPosting(String title, String content, String cover, String report, String public_contact, List<String> memberDateImages) {
        // The post fields, including the image list, are nested under MemberDatePaste;
        // operation_type 1 marks the submission.
        map.clear();
        map.put("operation_type", 1);

        HashMap<String, Object> MemberDatePaste = new HashMap<>();
        MemberDatePaste.put("title", title);
        MemberDatePaste.put("content", content);
        MemberDatePaste.put("cover", cover);
        MemberDatePaste.put("report", report);
        MemberDatePaste.put("public_contact", public_contact);
        MemberDatePaste.put("memberDateImages", memberDateImages);
        map.put("MemberDatePaste", MemberDatePaste);
        request.setPost_body(map);

        setMethod("/date/date/post");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPosting(JSON.toJSONString(request)));
    }

    //获取帖子列表
    public void friendsPostList(int topType, int page, Map<String, Object> keyword) {
        map.clear();
        map.put("topType", topType);
        // page is added only when it is above 0, so passing 0 or a negative number leaves the key
        // out of the body.
        if (page > 0) {
            map.put("page", page);
        }
        // keyword is copied into a new HashMap before it is stored, so later changes to the
        // caller's map do not touch this body. A null keyword throws NullPointerException here.
        map.put("keyword", new HashMap<>(keyword));
        request.setPost_body(map);

        Timber.i("首页上传参数交友====" + JSON.toJSON(map));
        setMethod("/date/date/index");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPostList(JSON.toJSONString(request)));
    }

    //获取帖子详情
    public void friendsPostDetail(String date_id) {
        map.clear();
        map.put("date_id", date_id);
        request.setPost_body(map);
        setMethod("/date/date/dateil");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPostDetail(JSON.toJSONString(request)));
    }

    //获取帖子详情评论
    public void friendsPostDetailCommentsList(String date_id,int page) {
        // Sends the post id as a string and the page as an int.
        map.clear();
        map.put("date_id", date_id);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/date/date/comment");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPostDetailCommentsList(JSON.toJSONString(request)));
    }

    //获取报名类型
    public void friendsPostDetailType(String date_id,int page) {
        // Pages the accepted types of one post.
        map.clear();
        map.put("date_id", date_id);
        map.put("page", page);
        request.setPost_body(map);
        setMethod("/date/date/accepted-type");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPostDetailType(JSON.toJSONString(request)));
    }

    //发布评论或者回复，使用这一个接口
    public void friendsPostDetailComment(String date_id, String member_id, String replies_id, String replies_content) {
        map.clear();
        map.put("date_id", date_id);
        map.put("member_id", member_id);
        // replies_id is added only when it is not null: null sends a new comment, any other value
        // a reply to that comment.
        if (replies_id != null) {
            map.put("replies_id", replies_id);
        }
        map.put("replies_content", replies_content);
        request.setPost_body(map);
        setMethod("/date/date/comment-add");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPostDetailComment(JSON.toJSONString(request)));
    }


    //帖子详情页面点赞
    public void friendsPostDetailLike(String date_id,String type) {
        // type is a String here, so fastjson writes it quoted, for example "1", whereas
        // friendsPostDetailCommentLike sends its int type unquoted.
        map.clear();
        map.put("date_id", date_id);
        map.put("type", type);
        request.setPost_body(map);
        setMethod("/date/date/support");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPostDetailLike(JSON.toJSONString(request)));
    }

    //帖子详情评论点赞
    public void friendsPostDetailCommentLike(String replies_id,int type) {
        map.clear();
        // Sends replies_id with the int type; the log line prints the map without the token.
        map.put("replies_id", replies_id);
        map.put("type", type);
        request.setPost_body(map);
        setMethod("/date/date/replies-support");

        Timber.i("帖子详情页-评论点赞/取消点赞==" + JSON.toJSON(map));

        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPostDetailCommentLike(JSON.toJSONString(request)));
    }

    //快捷删除
    public void friendsPostDetailCommentDelete(String date_id,String member_id, String replies_id) {
        // Sends all three ids together to the comment-del path.
        map.clear();
        map.put("date_id", date_id);
        map.put("member_id", member_id);
        map.put("replies_id", replies_id);
        request.setPost_body(map);
        setMethod("/date/date/comment-del");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPostDetailCommentDelete(JSON.toJSONString(request)));
    }

    //快捷收藏
    public void friendsPostDetailCollect(String date_id,int type, List<String> tag_value) {
        map.clear();
        map.put("date_id", date_id);
        map.put("type", type);
        // Custom tags are sent only when type is 1; for any other type the tag_value argument is
        // dropped.
        if (type==1){
            map.put("tag_value", tag_value); // 自定义标签
        }
        request.setPost_body(map);
        setMethod("/date/date/collection");
        doHttpDeal(getRetrofit().create(HttpPostService.class).friendsPostDetailCollect(JSON.toJSONString(request)));
    }


    //完成分享增加积分
    public void shareIntegerAdd(int type) {
        // Sends only the integer type to the add-integral path.
        map.clear();
        map.put("type", type);

        request.setPost_body(map);
        setMethod("public/add-integral");
        doHttpDeal(getRetrofit().create(HttpPostService.class).shareIntegerAdd(JSON.toJSONString(request)));
    }


    //广告评论点赞
    public void getAdverCommentLike(int ad_id,String comment_id,int type) {
        // The ad id is an int and the comment id is a string; type selects like or unlike.
        map.clear();
        map.put("ad_id", ad_id); //广告ID
        map.put("comment_id", comment_id); //评论ID
        map.put("type", type);

        request.setPost_body(map);
        setMethod("/public/ad-comment-like");
        Timber.i("广告 评论点赞=="+JSON.toJSON(map));
        doHttpDeal(getRetrofit().create(HttpPostService.class).getAdverCommentLike(JSON.toJSONString(request)));
    }
}
