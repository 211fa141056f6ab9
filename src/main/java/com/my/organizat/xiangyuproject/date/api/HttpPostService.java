/*
 * Declares the app's HTTP API as a Retrofit interface; Retrofit builds the implementation at
 * runtime. Almost every method posts one form-encoded field named request, holding a string the
 * caller builds, and returns the response body as an rx Observable of String, so the subscriber
 * does all parsing. The two upload methods instead send a multipart body: the same request value
 * goes in a part named request, and a list of file parts follows it. requestAd posts with no
 * parameters and no form body. The methods share no state and need no call order.
 */
package com.my.organizat.xiangyuproject.date.api;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Paths that start with a slash resolve against the host root of the configured base URL and drop
 * any path the base URL has. public/tag and public/add-integral have no leading slash, so they
 * resolve relative to the base URL's path. The two forms reach the same place only when the base
 * URL has no path. Some routes are bound to more than one method, such as /meet/meet/my-follow,
 * /meet/meet/my-fans and /public/upload, so changing one of these methods leaves its twin as it
 * was. Retrofit URL-encodes each request field, so callers pass the string unencoded.
 */
public interface HttpPostService {

    /***************************************************************************************************************************************/

    /*登录注册接口    */

    /**
     * 登录或注册接口
     *
     * @param request
     * @return
     */
    @POST("/public/login")
    @FormUrlEncoded
    Observable<String> requestLogin(@Field("request") String request);

    /***************************************************************************************************************************************/
    /*相遇墙*/

    /*推荐*/
    @POST("/meet/home/recommend")
    @FormUrlEncoded
    Observable<String> getMeetHomeRecommend(@Field("request") String request);

    /*附近*/
    @POST("/meet/home/nearby")
    @FormUrlEncoded
    Observable<String> getMeetHomeNearby(@Field("request") String request);

    /*喜欢你*/
    @POST("/meet/home/like-you")
    @FormUrlEncoded
    Observable<String> getMeetHomeLikeYou(@Field("request") String request);

    /*相遇墙:排行榜*/
    @POST("/meet/meet/ranking-list")
    @FormUrlEncoded
    Observable<String> getMeetRankingList(@Field("request") String request);

    /***************************************************************************************************************************************/
    /*相遇墙：相遇广场*/
    @POST("/meet/meet/meet")
    @FormUrlEncoded
    Observable<String> getMeetMeetist(@Field("request") String request);

    /***************************************************************************************************************************************/

    /*首页*/
    @POST("/meet/home/index")
    @FormUrlEncoded
    Observable<String> getMeetHomeIndex(@Field("request") String request);

    /*提醒信息*/
    @POST("/meet/home/notice")
    @FormUrlEncoded
    Observable<String> getMeetHomeNotice(@Field("request") String request);

    /*已获魅力*/
    @POST("/meet/home/charm-detail")
    @FormUrlEncoded
    Observable<String> requestCharmDeail(@Field("request") String request);

    /*个人主页*/
    @POST("/meet/home/personal-homepage")
    @FormUrlEncoded
    Observable<String> requestInfo(@Field("request") String request);

    /*获取积分*/
    @POST("/meet/home/personal-homepage-check")
    @FormUrlEncoded
    Observable<String> requestIntegral(@Field("request") String request);

    /*举报TA*/
    @POST("/meet/home/report")
    @FormUrlEncoded
    Observable<String> getSpeporTa(@Field("request") String request);

    /*屏蔽他*/
    @POST("/meet/home/shield")
    @FormUrlEncoded
    Observable<String> getSheildingTa(@Field("request") String request);
    /***************************************************************************************************************************************/
    /*聊天我的联系人*/

    /*联系人首页好友列表*/
    @POST("/chat/friends/my-friends")
    @FormUrlEncoded
    Observable<String> requestFrinds(@Field("request") String request);

    /*通过MID获取头像*/
    @POST("/chat/friends/friends-portrait")
    @FormUrlEncoded
    Observable<String> requestHXFrinds(@Field("request") String request);

    /*检查新申请好友*/
    @POST("/chat/friends/add-friend-check")
    @FormUrlEncoded
    Observable<String> requestFriendApplication(@Field("request") String request);

    /*搜索好友接口*/
    @POST("/chat/friends/search")
    @FormUrlEncoded
    Observable<String> requestSearch(@Field("request") String request);

    /*添加好友接口*/
    @POST("/chat/friends/add-friend")
    @FormUrlEncoded
    Observable<String> requestAddFriend(@Field("request") String request);

    /*创建群聊*/
    @POST("/chat/friends/create-group-check")
    @FormUrlEncoded
    Observable<String> getCreateGroup(@Field("request") String request);

    /*添加进入黑名单/移除黑名单*/
    @POST("/chat/friends/blacklists")
    @FormUrlEncoded
    Observable<String> getAddOrRemoveBlacklistTa(@Field("request") String request);

    /*修改备注*/
    @POST("/chat/friends/friend-remark")
    @FormUrlEncoded
    Observable<String> getUpdateRemark(@Field("request") String request);

    /*删除好友*/
    @POST("/chat/friends/delete-friend")
    @FormUrlEncoded
    Observable<String> getDeleteFriends(@Field("request") String request);

    /***************************************************************************************************************************************/
    /*发现圈子*/

    /*最新*/
    @POST("/discover/dynamic/dynamic")
    @FormUrlEncoded
    Observable<String> getCircleMeet(@Field("request") String request);

    /*热门*/
    @POST("/discover/dynamic/recommend")
    @FormUrlEncoded
    Observable<String> getCircleRecommend(@Field("request") String request);

    /*朋友*/
    @POST("/discover/dynamic/friends")
    @FormUrlEncoded
    Observable<String> getCircleFriends(@Field("request") String request);

    /*发布*/
    @POST("/discover/dynamic/add")
    @FormUrlEncoded
    Observable<String> getCircleAdd(@Field("request") String request);

    /*消息*/
    @POST("/discover/dynamic/message")
    @FormUrlEncoded
    Observable<String> getCircleNewMsg(@Field("request") String request);

    /*消息-我的点赞*/
    @POST("/discover/dynamic/support")
    @FormUrlEncoded
    Observable<String> getCircleSupport(@Field("request") String request);

    /*消息-评论提醒*/
    @POST("/discover/dynamic/comment")
    @FormUrlEncoded
    Observable<String> getCircleComment(@Field("request") String request);

    /*消息-使用消息列表新*/
    @POST("/discover/dynamic/message_new")
    @FormUrlEncoded
    Observable<String> getCircleNewMsgs(@Field("request") String request);

    /*消息-清空所有消息*/
    @POST("/discover/dynamic/message_del")
    @FormUrlEncoded
    Observable<String> getCircleMsgClear(@Field("request") String request);

    /*-----------*/

    /*点赞详情*/
    @POST("/discover/dynamic/support_list")
    @FormUrlEncoded
    Observable<String> getCircleDetailsSupport(@Field("request") String request);

    /*评论列表*/
    @POST("/discover/dynamic/detail")
    @FormUrlEncoded
    Observable<String> getCircleDetails(@Field("request") String request);

    /*评论*/
    @POST("/discover/dynamic/comment_add")
    @FormUrlEncoded
    Observable<String> getCircleDetailsComment(@Field("request") String request);

    /*删除动态*/
    @POST("/discover/dynamic/del")
    @FormUrlEncoded
    Observable<String> getCircleDetailsDeleteDynamic(@Field("request") String request);

    /*删除评论*/
    @POST("/discover/dynamic/comment_del")
    @FormUrlEncoded
    Observable<String> getCircleDetailsDeleteComment(@Field("request") String request);

    /***************************************************************************************************************************************/
    /*圈子：获取TA的状态*/
    @POST("/discover/dynamic/member_dynamic")
    @FormUrlEncoded
    Observable<String> getTaStatus(@Field("request") String request);
/***************************************************************************************************************************************/

    /*我的(消息互动)*/
    @POST("/member/my/interaction")
    @FormUrlEncoded
    Observable<String> getMyMsgList(@Field("request") String request);

    /*附属-----------------*/

    /*好友*/
    @POST("/meet/meet/my-follow")
    @FormUrlEncoded
    Observable<String> getMeetMyFollow(@Field("request") String request);

    /*我的粉丝*/
    @POST("/meet/meet/my-fans")
    @FormUrlEncoded
    Observable<String> getMeetMyFans(@Field("request") String request);
/***************************************************************************************************************************************/

    /***************************************************************************************************************************************/
    /*附属----我的发布*/
    @POST("/member/release/index")
    @FormUrlEncoded
    Observable<String> getMyPublishPost(@Field("request") String request);

    /*我的发布-删除*/
    @POST("/member/release/delete")
    @FormUrlEncoded
    Observable<String> getMyPublishDelete(@Field("request") String request);

/***************************************************************************************************************************************/
    /*我的好友*/
    @POST("/meet/meet/my-follow")
    @FormUrlEncoded
    Observable<String> getMyFocus(@Field("request") String request);

    /*我的粉丝*/
    @POST("/meet/meet/my-fans")
    @FormUrlEncoded
    Observable<String> getMyFans(@Field("request") String request);

    /*会员等级*/
    @POST("/member/my/index")
    @FormUrlEncoded
    Observable<String> getHomeUserHome(@Field("request") String request);

    /*他的朋友*/
    @POST("/date/date/his-friends")
    @FormUrlEncoded
    Observable<String> getTaFriends(@Field("request") String request);
/***************************************************************************************************************************************/
    /*点赞*/
    @POST("/date/date/support")
    @FormUrlEncoded
    Observable<String> friendsPostDetailLike(@Field("request") String request);

    /*评论*/
    @POST("/date/date/comment-add")
    @FormUrlEncoded
    Observable<String> friendsPostDetailComment(@Field("request") String request);

    /*评论列表*/
    @POST("/date/date/comment")
    @FormUrlEncoded
    Observable<String> friendsPostDetailCommentsList(@Field("request") String request);

    /*删除评论*/
    @POST("/date/date/comment-del")
    @FormUrlEncoded
    Observable<String> friendsPostDetailCommentDelete(@Field("request") String request);

    /*收藏*/
    @POST("/date/date/collection")
    @FormUrlEncoded
    Observable<String> friendsPostDetailCollect(@Field("request") String request);
/***************************************************************************************************************************************/
    /*我的动态*/
    @POST("/member/dynamic/index")
    @FormUrlEncoded
    Observable<String> getMyStatus(@Field("request") String request);

    /*我的回复*/
    @POST("/member/reply/index")
    @FormUrlEncoded
    Observable<String> getMyReplayAll(@Field("request") String request);
/***************************************************************************************************************************************/

    /*通用*/

    /***************************************************************************************************************************************/
    /*文件上传*/
    @Multipart
    @POST("/public/upload")
    Observable<String> requestUpload(@Part("request") RequestBody logincode, @Part List<MultipartBody.Part> imgs);

    /*视频上传*/
    @Multipart
    @POST("/public/upload")
    Observable<String> requestUploadVideo(@Part("request") RequestBody logincode, @Part List<MultipartBody.Part> imgs);

    /***************************************************************************************************************************************/
    /*获取验证码接口*/
    @POST("/public/captcha")
    @FormUrlEncoded
    Observable<String> requestCode(@Field("request") String request);

    /*提交修改信息接口*/
    @POST("/public/perfect-personal-information")
    @FormUrlEncoded
    Observable<String> requestData(@Field("request") String request);

    /*提交标签接口*/
    @POST("public/tag")
    @FormUrlEncoded
    Observable<String> requestTag(@Field("request") String request);

    /*详情*/
    @POST("/meet/meet/detail")
    @FormUrlEncoded
    Observable<String> requestEncounterRecord(@Field("request") String request);

    /*赠送礼物接口*/
    @POST("/meet/meet/gifts")
    @FormUrlEncoded
    Observable<String> requestHandselGifts(@Field("request") String request);

    /*赠送礼物列表*/
    @POST("/meet/meet/gifts-lists")
    @FormUrlEncoded
    Observable<String> requestGiftsData(@Field("request") String request);

    /*关注*/
    @POST("/meet/meet/follow-cancel")
    @FormUrlEncoded
    Observable<String> requestAttention(@Field("request") String request);

    /*昵称*/
    @POST("/public/check-nick-name")
    @FormUrlEncoded
    Observable<String> requestNick(@Field("request") String request);

    /*相遇广告图*/
    @POST("/public/index")
    Observable<String> requestAd();

    /*协议*/
    @POST("/public/protocol")
    @FormUrlEncoded
    Observable<String> requestProtocol(@Field("request") String request);

    /*加积分*/
    @POST("public/add-integral")
    @FormUrlEncoded
    Observable<String> shareIntegerAdd(@Field("request") String request);

    /*送礼物*/
    @POST("/member/gift/send")
    @FormUrlEncoded
    Observable<String> getSendGifts(@Field("request") String request);

    /*礼物详情*/
    @POST("/member/gift/detail")
    @FormUrlEncoded
    Observable<String> getDetailsGifts(@Field("request") String request);

    /*系统设置*/
    @POST("/member/system/index")
    @FormUrlEncoded
    Observable<String> getSystemSetting(@Field("request") String request);

    /*反馈*/
    @POST("/member/system/feedback")
    @FormUrlEncoded
    Observable<String> getFeedBack(@Field("request") String request);

    /*修改资料*/
    @POST("/member/personal-homepage/edit-data")
    @FormUrlEncoded
    Observable<String> getEditInfo(@Field("request") String request);

    /*默认头像*/
    @POST("/member/personal-homepage/edit-portrait")
    @FormUrlEncoded
    Observable<String> getDefoultPortraitOrEditIt(@Field("request") String request);

    /*信息提醒-修改内容*/
    @POST("/member/system/message-reminder")
    @FormUrlEncoded
    Observable<String> getMsgReminder(@Field("request") String request);

    /*黑名单移除点击-取消*/
    @POST("/member/black-list/cancel")
    @FormUrlEncoded
    Observable<String> getRemoveBlackList(@Field("request") String request);

    /*黑名单*/
    @POST("/member/black-list/index")
    @FormUrlEncoded
    Observable<String> getMyBlackList(@Field("request") String request);

    /*点击取消屏蔽*/
    @POST("/member/shield/cancel")
    @FormUrlEncoded
    Observable<String> getClickCancelShielding(@Field("request") String request);

    /*屏蔽消息*/
    @POST("/member/shield/index")
    @FormUrlEncoded
    Observable<String> getMyShielding(@Field("request") String request);

    /*我的礼物*/
    @POST("/member/gift/index")
    @FormUrlEncoded
    Observable<String> getMyGifts(@Field("request") String request);

    /*所有商品*/
    @POST("/shop/goods/index")
    @FormUrlEncoded
    Observable<String> getActivityShopGoodsList(@Field("request") String request);

    /*商品详情*/
    @POST("/shop/goods/details")
    @FormUrlEncoded
    Observable<String> getActivityShopGoodsDetail(@Field("request") String request);

    /*用户中心-我的商品*/
    @POST("/member/order/index")
    @FormUrlEncoded
    Observable<String> getMyShopGoodsOrder(@Field("request") String request);

    /*用户中心-我的商品-商品详情*/
    @POST("/member/order/details")
    @FormUrlEncoded
    Observable<String> getMyGoodsOrderDetails(@Field("request") String request);

    /*积分详情*/
    @POST("/member/integral/index")
    @FormUrlEncoded
    Observable<String> getIntegral(@Field("request") String request);

    /*积分规则*/
    @POST("/member/integral/strategy")
    @FormUrlEncoded
    Observable<String> getIntegralWay(@Field("request") String request);

    /*签到*/
    @POST("/member/sign/index")
    @FormUrlEncoded
    Observable<String> getSign(@Field("request") String request);

    /*私有条件：手机查找*/
    @POST("/member/system/find-by-phone")
    @FormUrlEncoded
    Observable<String> getPrivateFindPhone(@Field("request") String request);

    /*活动列表*/
    @POST("/discover/activity/list")
    @FormUrlEncoded
    Observable<String> getActivityList(@Field("request") String request);

    /*活动详情*/
    @POST("/member/activity/details")
    @FormUrlEncoded
    Observable<String> getActivityDetail(@Field("request") String request);

    /*我报名的*/
    @POST("/member/activity/index")
    @FormUrlEncoded
    Observable<String> getMyActivity(@Field("request") String request);

    /*发现模块总接口*/
    @POST("/discover/discover/index")
    @FormUrlEncoded
    Observable<String> getDiscoverIndex(@Field("request") String request);
    /***************************************************************************************************************************************/
    /*地址老接口*/
    @POST("/shop/order/get-address-old")
    @FormUrlEncoded
    Observable<String> getActivityShopAdressOld(@Field("request") String request);

    /*商品订单*/
    @POST("/shop/order/index")
    @FormUrlEncoded
    Observable<String> getActivityShopGoodsOrder(@Field("request") String request);

    /***************************************************************************************************************************************/

    /*年华漫步第二、第三、第四页数据*/

    /*第二页*/
    @POST("/date/date/index")
    @FormUrlEncoded
    Observable<String> friendsPostList(@Field("request") String request);

    /*第三页*/
    @POST("/date/date/mate-edit")
    @FormUrlEncoded
    Observable<String> friendsStandard(@Field("request") String request);

    /*评论点赞*/
    @POST("/date/date/replies-support")
    @FormUrlEncoded
    Observable<String> friendsPostDetailCommentLike(@Field("request") String request);

    /*年华漫步筛选类型*/
    @POST("/date/date/accepted-type")
    @FormUrlEncoded
    Observable<String> friendsPostDetailType(@Field("request") String request);

    /*发帖*/
    @POST("/date/date/post")
    @FormUrlEncoded
    Observable<String> friendsPosting(@Field("request") String request);

    /*筛选数据*/
    @POST("/date/date/filter-data")
    @FormUrlEncoded
    Observable<String> friendsFilterData(@Field("request") String request);

    /*第三页基础资料填写*/
    @POST("/date/date/member-edit")
    @FormUrlEncoded
    Observable<String> friendsBaseInfo(@Field("request") String request);

    /*第四页幸福墙数据请求*/
    @POST("/date/happy-wall/index")
    @FormUrlEncoded
    Observable<String> friendsHappyWall(@Field("request") String request);

    /*第二页详情数据请求*/
    @POST("/date/date/dateil")
    @FormUrlEncoded
    Observable<String> friendsPostDetail(@Field("request") String request);

    /*第二页更不敢标记成功*/
    @POST("/date/date/single-dog")
    @FormUrlEncoded
    Observable<String> getFriendsOffSingle(@Field("request") String request);

    /***************************************************************************************************************************************/
    /*发现--信息投稿--信息分类标题*/
    @POST("/discover/info/cate")
    @FormUrlEncoded
    Observable<String> getClassifyTitles(@Field("request") String request);

    /*信息投稿条件列表*/
    @POST("/discover/info")
    @FormUrlEncoded
    Observable<String> getClassifyInfo(@Field("request") String request);

    /*信息投稿详情*/
    @POST("/discover/info/detail")
    @FormUrlEncoded
    Observable<String> getClassifyDetail(@Field("request") String request);

    /*发布投稿*/
    @POST("/discover/info/publish")
    @FormUrlEncoded
    Observable<String> publishClassifyInfo(@Field("request") String request);

    /*搜索投稿*/
    @POST("/discover/info/search")
    @FormUrlEncoded
    Observable<String> searchClassifyInfo(@Field("request") String request);

    /*投稿详情评论点赞*/
    @POST("/discover/info/support")
    @FormUrlEncoded
    Observable<String> setClassifyCommentSupport(@Field("request") String request);

    /*删除自己发布的信息*/
    @POST("/discover/info/del")
    @FormUrlEncoded
    Observable<String> deleteClassifyComment(@Field("request") String request);

    /*获取评论列表*/
    @POST("/discover/info/commentlist")
    @FormUrlEncoded
    Observable<String> getClassifyCommentList(@Field("request") String request);

    /*投稿评论*/
    @POST("/discover/info/comment")
    @FormUrlEncoded
    Observable<String> setClassifyComment(@Field("request") String request);
    /***************************************************************************************************************************************/

    /*活动轮播图*/
    @POST("/discover/activity/banner")
    @FormUrlEncoded
    Observable<String> getActivityBanner(@Field("request") String request);

    /*活动的始末时间，是否达到设定值*/
    @POST("/discover/activity/sign_where")
    @FormUrlEncoded
    Observable<String> checkActivitySign(@Field("request") String request);

    /*活动报名*/
    @POST("/discover/activity/sign")
    @FormUrlEncoded
    Observable<String> signUpActivity(@Field("request") String request);

    /*获取活动报名字段*/
    @POST("/discover/activity/sign_field")
    @FormUrlEncoded
    Observable<String> getActivityDetailSignField(@Field("request") String request);

    /*取消活动报名*/
    @POST("/discover/activity/sign_del")
    @FormUrlEncoded
    Observable<String> deleteActivitySign(@Field("request") String request);

    /*参赛者列表*/
    @POST("/discover/activity/vote_list")
    @FormUrlEncoded
    Observable<String> getActivityVoteList(@Field("request") String request);

    /*参赛者列表详情*/
    @POST("/discover/activity/vote_detail")
    @FormUrlEncoded
    Observable<String> getActivityVoteManDetail(@Field("request") String request);

    /*参赛者列表详情---投票*/
    @POST("/discover/activity/vote_vote")
    @FormUrlEncoded
    Observable<String> voteActivityVote(@Field("request") String request);
/***************************************************************************************************************************************/

    /*新闻资讯*/
    @POST("/news/news/list")
    @FormUrlEncoded
    Observable<String> getNewsList(@Field("request") String request);

    /*资讯详情*/
    @POST("/news/news/detail")
    @FormUrlEncoded
    Observable<String> getNewsDetail(@Field("request") String request);

    /*资讯评论列表*/
    @POST("/news/news/detail-list")
    @FormUrlEncoded
    Observable<String> getNewsDetailCommentList(@Field("request") String request);

    /*新闻资讯点赞*/
    @POST("/news/news/thumb")
    @FormUrlEncoded
    Observable<String> setNewsDetailThumb(@Field("request") String request);

    /*新闻资讯评论*/
    @POST("/news/news/comment")
    @FormUrlEncoded
    Observable<String> setNewsDetailComment(@Field("request") String request);

    /*新闻资讯回复*/
    @POST("/news/news/answer-comment")
    @FormUrlEncoded
    Observable<String> replyNewsDetailComment(@Field("request") String request);

    /*新闻爆料*/
    @POST("/news/news/boom")
    @FormUrlEncoded
    Observable<String> setNewsBoom(@Field("request") String request);

    /*删除新闻资讯评论*/
    @POST("/news/news/del")
    @FormUrlEncoded
    Observable<String> deleteNewsDetailComment(@Field("request") String request);
/***************************************************************************************************************************************/

    /*广告详情*/
    @POST("/public/ad-detail")
    @FormUrlEncoded
    Observable<String> getAdvertisementDetails(@Field("request") String request);
    /*广告详情评论列表*/
    @POST("/public/ad-comment")
    @FormUrlEncoded
    Observable<String> getAdvertisementDetailsComment(@Field("request") String request);
    /*广告详情点赞*/
    @POST("/public/ad-like")
    @FormUrlEncoded
    Observable<String> getAdvertisementDetailsLike(@Field("request") String request);
    /*广告评论点赞*/
    @POST("/public/ad-comment-like")
    @FormUrlEncoded
    Observable<String> getAdverCommentLike(@Field("request") String request);
    /*广告删除评论*/
    @POST("/public/ad-comment-delete")
    @FormUrlEncoded
    Observable<String> getAdvertisementDetailsCommentDelete(@Field("request") String request);
}
