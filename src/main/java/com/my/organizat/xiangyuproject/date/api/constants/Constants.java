/*
 * Holds the client's HTTP API constants: two base URLs, then endpoint paths grouped by server
 * module (public, date, member, news, discover, shop, chat, meet, ads). After these come the
 * string keys used to pass data, the suffixes for share links, and a few int request codes and
 * limits. Every member is a public static final primitive or String set by a literal. Java
 * therefore treats them as compile-time constants and copies their values into the classes that
 * use them, so those classes must be recompiled when a value changes. There is no state and no
 * required call order.
 */
package com.my.organizat.xiangyuproject.date.api.constants;

/**
 * API常量类
 *
 */

public class Constants {
    /**
     * Base URLs end without a slash and most paths start with one, so joining them with plain
     * concatenation gives exactly one slash. For example, API_URL + APP_METHOD_LOGIN is the base
     * followed by "/public/login".
     */
    public static final String API_URL = "http://api-dev.example";
    /**
     * Same form as API_URL and differs only in host. Every path below is shared by both bases, so
     * switching base needs no path changes.
     */
    public static final String API_URL_RELEASE = "http://api.example";
    public static final String API_PROTOCOL = "/public/protocol"; //用户协议
    public static final String API_INDEX = "/public/index"; //首页

    public static final String APP_METHOD_LOGIN = "/public/login"; //登录
    public static final String APP_METHOD_CODE = "/public/captcha"; //获取验证码
    public static final String APP_METHOD_DATA = "/public/perfect-personal-information"; //完善资料接口
    public static final String APP_METHOD_NICK = "/public/check-nick-name"; //验证昵称
    public static final String APP_METHOD_UPLOAD = "/public/upload"; //上传图片
    public static final String APP_METHOD_TAG = "public/tag"; //获取用户标签
    public static final String APP_METHOD_INTEGER_ADD = "public/add-integral";

    /**
     * Most paths in this group start with /date/date/, but the happy wall sits under
     * /date/happy-wall/. The module prefix cannot be inferred from the constant's name, so copy
     * the string as written.
     */
    public static final String APP_METHOD_FRIENDS_POSTING = "/date/date/post";  //好友模块发帖接口
    public static final String APP_METHOD_FRIENDS_STANDARD= "/date/date/mate-edit"; //标准编辑接口
    public static final String APP_METHOD_FRIENDS_BASE_INFO = "/date/date/member-edit"; //基本信息编辑接口
    public static final String APP_METHOD_FRIENDS_FILTER_DATA = "/date/date/filter-data"; //筛选查询数据
    public static final String APP_METHOD_FRIENDS_HAPPY_WALL= "/date/happy-wall/index"; //幸福墙
    public static final String APP_METHOD_FRIENDS_POST_LIST= "/date/date/index"; //好友帖子列表

    public static final String APP_METHOD_FRIENDS_POST_DETAIL = "/date/date/dateil"; //好友帖子详情
    public static final String APP_METHOD_FRIENDS_POST_DETAIL_TYPE = "/date/date/accepted-type"; //好友帖子详情: 本人类型权限查询
    /**
     * Like, collect and comment-like are separate endpoints. The comment-like path uses
     * "replies-support", not a "comment" segment.
     */
    public static final String APP_METHOD_FRIENDS_POST_DETAIL_LIKE= "/date/date/support"; //好友帖子点赞
    public static final String APP_METHOD_FRIENDS_POST_DETAIL_COLLECT= "/date/date/collection"; //好友帖子收藏
    public static final String APP_METHOD_FRIENDS_POST_DETAIL_COMMENTS_LIST= "/date/date/comment"; //好友帖子评论接口
    public static final String APP_METHOD_FRIENDS_POST_DETAIL_COMMENT= "/date/date/comment-add"; //好友帖子本人评论
    public static final String APP_METHOD_FRIENDS_POST_DETAIL_COMMENT_LIKE= "/date/date/replies-support"; //好友帖子评论点赞
    public static final String APP_METHOD_FRIENDS_POST_DETAIL_COMMENT_DELETE= "/date/date/comment-del"; //好友帖子评论删除

    /**
     * The string here is "single-dog". The path segments do not match the constant or comment
     * names, so keep this literal exactly.
     */
    public static final String APP_MY_FRIENDS_OFF_SINGLE_SAY= "/date/date/single-dog"; //已出嫁

    public static final String APP_TA_FRIENDS = "/date/date/his-friends";//Ta的出嫁TABLE
    // 个人中心
    public static final String APP_PERSONAL_HOME = "/member/my/index"; //用户中心
    /**
     * Member-centre paths mostly follow /member/<area>/<action>, with "index" as the listing
     * action. Delete and cancel actions are siblings under the same area.
     */
    public static final String APP_MY_PUBLISH_DELETE = "/member/release/delete"; //我的发布删除
    public static final String APP_MY_PUBLISH_POST = "/member/release/index"; //我的发布
    public static final String APP_MY_MSG_LIST = "/member/my/interaction"; //我的消息
    public static final String APP_REMOVE_BLACKLIST = "/member/black-list/cancel"; //黑名单移除
    public static final String APP_MY_BLACKLIST = "/member/black-list/index"; //黑名单
    public static final String APP_CANCEl_SHIELDING = "/member/shield/cancel"; //取消屏蔽
    public static final String APP_MY_REPLAY = "/member/reply/index"; //我的回复列表
    /**
     * This holds the same string as APP_MEET_MY_FANS in the meet group. Both point at /meet/meet/,
     * so changing one leaves the other on the old path.
     */
    public static final String APP_MY_FANS = "/meet/meet/my-fans"; //我的粉丝
    /**
     * This holds the same string as APP_MEET_MY_FOLLOW in the meet group. Editing one does not
     * update the other.
     */
    public static final String APP_MY_FOCUS = "/meet/meet/my-follow"; //我的关注
    public static final String APP_MY_STATUS = "/member/dynamic/index"; //我的动态
    /**
     * Unlike the /member/ paths around it, this lives under /discover/dynamic/ and uses an
     * underscore in "member_dynamic".
     */
    public static final String APP_TA_STATUS = "/discover/dynamic/member_dynamic"; //他的动态
    public static final String APP_MY_SHIELDING = "/member/shield/index"; //我的屏蔽
    public static final String APP_SYSTEM_SETTING = "/member/system/index"; //系统设置
    /**
     * Each system-setting option has its own path under /member/system/, next to the index that
     * reads the settings.
     */
    public static final String APP_SYSTEM_SETTING_PRIVATE = "/member/system/find-by-phone"; //通过手机号找到我
    public static final String APP_SYSTEM_SETTING_MSG_REMINDER = "/member/system/message-reminder"; //消息提醒设置
    public static final String APP_SYSTEM_SETTING_FEEDBACK = "/member/system/feedback"; //意见反馈
    public static final String APP_MY_ACTIVITY = "/member/activity/index"; //我的活动
    public static final String APP_SIGN = "/member/sign/index"; //签到
    public static final String APP_INTEGRAL = "/member/integral/index"; //我的积分
    public static final String APP_INTEGRAL_WAY = "/member/integral/strategy"; //积分赚取详情
    public static final String APP_EDITE_INFO = "/member/personal-homepage/edit-data"; //个人信息编辑
    public static final String APP_PERSONAL_DEFAULT_AVATAR_EDIT_AVATAR = "/member/personal-homepage/edit-portrait";//头像修改和默认头像
    public static final String APP_MY_GIFTS_LIST = "/member/gift/index"; //礼物列表
    public static final String APP_SEND_GIFTS_LIST = "/member/gift/send"; //送出的礼物列表
    public static final String APP_DETAILS_GIFTS_LIST = "/member/gift/detail";// 礼物详情
    /**
     * Orders the user has bought are read from /member/order/. Submitting an order uses
     * /shop/order/index in the shop group, a different module with the same last segment.
     */
    public static final String APP_MEMBER_ORDER_DETAILS = "/member/order/details"; //购买订单详情
    public static final String APP_MEMBER_SHOP_GOODS_ORDER = "/member/order/index";  //我的购买

    //新闻
    public static final String APP_NEWS_LIST = "/news/news/list"; //新闻列表
    public static final String APP_NEWS_DETAIL = "/news/news/detail"; //新闻详情
    public static final String APP_NEWS_BOOM = "/news/news/boom"; //新闻爆料详情
    public static final String APP_NEWS_DETAIL_COMMENT_LIST = "/news/news/detail-list"; //新闻详情评论列表
    public static final String APP_NEWS_DETAIL_COMMENT_SET = "/news/news/comment"; //新闻详情评论接口
    public static final String APP_NEWS_DETAIL_COMMENT_SET_ANSWER = "/news/news/answer-comment"; //新闻详情评论回复接口
    public static final String APP_NEWS_DETAIL_COMMENT_SET_DELETE = "/news/news/del"; //新闻详情评论删除接口
    public static final String APP_NEWS_DETAIL_THUMB = "/news/news/thumb"; //新闻详情评论点赞接口

    //发现
    public static final String APP_CHECKD = "check"; //临时数据常量
    public static final String APP_DISCOVER_DISCOVER_INDEX = "/discover/discover/index"; //发现模块首页
    public static final String APP_DISCOVER_INFO_SEARCH = "/discover/info/search"; //信息搜索
    public static final String APP_DISCOVER_INFO_CATE = "/discover/info/cate"; //信息分类
    /**
     * "/discover/info" has no action segment. The other info paths extend it, such as
     * /discover/info/detail and /discover/info/search.
     */
    public static final String APP_DISCOVER_INFO = "/discover/info"; //信息列表
    public static final String APP_DISCOVER_INFO_DETAIL = "/discover/info/detail"; //信息详情（资讯、发型。美妆）
    public static final String APP_DISCOVER_INFO_PUBLISH = "/discover/info/publish"; //信息发布
    public static final String APP_DISCOVER_INFO_SUPPORT = "/discover/info/support"; //信息点赞
    public static final String APP_DISCOVER_INFO_COMMENT_LIST = "/discover/info/commentlist"; //信息评论列表
    public static final String APP_DISCOVER_INFO_COMMENT = "/discover/info/comment"; //信息评论
    public static final String APP_DISCOVER_INFO_COMMENT_DELETE = "/discover/info/del"; //信息评论删除

    /**
     * Activity paths here use underscores (sign_where, sign_del, vote_list), while most other
     * modules use hyphens. A hyphenated spelling would be a different path.
     */
    public static final String APP_DISCOVER_ACTIVITY_BANNER = "/discover/activity/banner"; //活动banner推荐
    public static final String APP_DISCOVER_ACTIVITY_LIST = "/discover/activity/list"; //活动列表
    /**
     * Despite its place in the discover group, this detail path sits under /member/activity/.
     * APP_MEMBER_ACTIVITY_SIGN_FIELD below is named MEMBER but sits under /discover/activity/.
     */
    public static final String APP_MEMBER_ACTIVITY_DETAIL = "/member/activity/details"; //报名的活动详情
    public static final String APP_MEMBER_ACTIVITY_SIGN_UP = "/discover/activity/sign"; //报名
    public static final String APP_DISCOVER_ACTIVITY_SIGN_WHERE = "/discover/activity/sign_where"; //活动报名搜索
    public static final String APP_DISCOVER_ACTIVITY_SIGN_DEL = "/discover/activity/sign_del"; //取消报名
    public static final String APP_MEMBER_ACTIVITY_SIGN_FIELD = "/discover/activity/sign_field"; //获取个人资料的接口（对所有人有效）

    public static final String APP_DISCOVER_ACTIVITY_VOTE_LIST = "/discover/activity/vote_list"; //专题列表
    public static final String APP_DISCOVER_ACTIVITY_VOTE_DETAIL = "/discover/activity/vote_detail"; //专题详情接口
    public static final String APP_DISCOVER_ACTIVITY_VOTE_VOTE = "/discover/activity/vote_vote"; //专题投票接口

    public static final String APP_DISCOVER_SHOP_GOODS_LIST = "/shop/goods/index"; //商品列表
    public static final String APP_DISCOVER_SHOP_GOODS_DETAILS= "/shop/goods/details"; //商品详情
    public static final String APP_DISCOVER_SHOP_GOODS_ORDER= "/shop/order/index";  //订单提交

    /**
     * The shop module reuses the /shop/order/ prefix for both submitting an order and reading the
     * last delivery address.
     */
    public static final String APP_SHOP_ORDER_ADRESS_OLD= "/shop/order/get-address-old"; //获取上次收货信息

    //发现-我要发型
    public static final String APP_CIRCLE_DETAILS= "/discover/dynamic/detail"; //详情
    // 发现-我要发型-评论
    public static final String APP_CIRCLE_DETAIL_COMMENT = "/discover/dynamic/comment"; //评论
    //发现-我要发型-回复评论
    public static final String APP_CIRCLE_DETAIL_COMMENT_REPLY = "/discover/dynamic/comment_add"; //回复评论


    //发现-我要发型-删除评论
    public static final String APP_CIRCLE_DETAIL_DELETE_COMMENT = "/discover/dynamic/comment_del"; //删除评论
    // 发现-我要发型-点赞
    public static final String APP_CIRCLE_DETAIL_SUPPORT = "/discover/dynamic/support_list";

    //发现-我要发型-删除动态
    public static final String APP_CIRCLE_DETAIL_DELETE_DYNAMIC = "/discover/dynamic/del";

    public static final String APP_CIRCLE_MEET = "/discover/dynamic/dynamic"; //首页
    public static final String APP_CIRCLE_ADD = "/discover/dynamic/add"; //发型发布
    public static final String APP_CIRCLE_FRIENDS = "/discover/dynamic/friends"; //发现好友
    public static final String APP_CIRCLE_RECOMMEND = "/discover/dynamic/recommend"; //推荐
    /**
     * This differs from APP_CIRCLE_DETAIL_SUPPORT above only by that constant's "_list" suffix.
     * The two strings are distinct endpoints and are not interchangeable.
     */
    public static final String APP_CIRCLE_SUPPORT = "/discover/dynamic/support"; //发现-我要发型-点赞
    public static final String APP_CIRCLE_NEW_MSG = "/discover/dynamic/message"; //新消息列表
    /**
     * "message_del" clears the message list. "message_new" below returns the latest messages, and
     * "message" returns new ones.
     */
    public static final String APP_CIRCLE_MSG_CLEAR = "/discover/dynamic/message_del"; //清空消息
    public static final String APP_CIRCLE_MSG_NEW = "/discover/dynamic/message_new"; //最新消息列表

    //发现-好友系统
    public static final String APP_CHAT_FRIENDS= "/chat/friends/my-friends"; //好友列表
     public static final String APP_CHAT_ADD_FRIENDS= "/chat/friends/add-friend"; //添加好友为好友
    /**
     * The "-check" suffix separates this path from the add-friend path above. The same suffix
     * marks the group-creation check below.
     */
    public static final String APP_CHAT_FRIENDS_INTEGRAL= "/chat/friends/add-friend-check"; //添加好友
    public static final String APP_CHAT_ADD_GROUP= "/chat/friends/create-group-check"; //创建群组校验
    public static final String APP_CHAT_SEARCH= "/chat/friends/search"; //搜索
    public static final String APP_CHAT_FRIENDS_HX= "/chat/friends/friends-portrait"; //头像和列表


    //约会
    public static final String APP_MEET_HOME_INDEX= "/meet/home/index"; //约会模块列表
    public static final String APP_MEET_HOME_RECOMMEND= "/meet/home/recommend"; //约会-推荐
    public static final String APP_MEET_HOME_LIKE_YOU= "/meet/home/like-you"; //约会-喜欢你
    public static final String APP_MEET_HOME_NEARBY= "/meet/home/nearby"; //约会-推荐附近
    public static final String APP_MEET_HOME_NOTICE= "/meet/home/notice"; //约会-通知
    public static final String APP_MEET_MEET_LIST= "/meet/meet/meet"; //约会头部
    public static final String APP_MEET_MY_FANS= "/meet/meet/my-fans"; //约会-我的粉丝
    public static final String APP_MEET_MY_FOLLOW= "/meet/meet/my-follow"; //约会-我的关注

    /**
     * The "-check" variant of the personal homepage path sits beside the plain one. Its comment
     * says it also reports whether the user has enough points.
     */
    public static final String APP_METHOD_INTEGRAL= "/meet/home/personal-homepage-check"; //个人主页（包含是否积分足够）
    public static final String APP_METHOD_INFO= "/meet/home/personal-homepage"; //个人主页
    public static final String APP_METHOD_RECORDING= "/meet/meet/detail"; //录音

    public static final String APP_METHOD_ATTENTION = "/meet/meet/follow-cancel"; //取消关注
    public static final String APP_METHOD_GIFTS = "/meet/meet/gifts-lists"; //获取礼物列表
    public static final String APP_METHOD_HANDSEL_GIFTS = "/meet/meet/gifts"; //赠送礼物
    public static final String APP_METHOD_CHARM_DETAIL = "/meet/home/charm-detail"; //点赞详情

    public static final String APP_MEET_RANKING_LIST = "/meet/meet/ranking-list"; //排行榜

    /**
     * Remark, blacklist and friend deletion live under /chat/friends/. Shielding and reporting a
     * user live under /meet/home/.
     */
    public static final String APP_MAIN_UPDATE_REMARK = "/chat/friends/friend-remark";//更改备注名
    public static final String APP_MAIN_ADD_OR_REMOVE_BLACKLIST = "/chat/friends/blacklists";//拉黑和解除拉黑
    public static final String APP_MAIN_DELETE_FRIEND = "/chat/friends/delete-friend";//删除好友
    public static final String APP_MAIN_SHIELDING = "/meet/home/shield";   //屏蔽用户
    public static final String APP_MAIN_SPEPOR = "/meet/home/report";   //举报
    //广告
    public static final String APP_ADVERTISEMENT_DETAILS = "/public/ad-detail"; // 广告详情
    /**
     * Ad endpoints sit under /public/ with an "ad-" prefix. Comment like and comment delete extend
     * that prefix as "ad-comment-like" and "ad-comment-delete".
     */
    public static final String APP_ADVERTISEMENT_LIKE = "/public/ad-like"; // 广告详情：点赞
    public static final String APP_ADVERTISEMENT_DETAILSCOMMENT = "/public/ad-comment"; // 广告详情：评论
    public static final String APP_METHOD_ADVERTISEMENT_COMMENT_LIKE = "/public/ad-comment-like"; // 广告详情-评论：点赞
    public static final String APP_ADVERTISEMENT_COMMENT_DELETE = "/public/ad-comment-delete"; // 广告详情-评论：删除

    //挂载数据KEY
    public static final String APP_JSON = "json"; // json数据
    public static final String APP_MODE = "model";
    public static final String APP_PARAMETER = "parameter";
    public static final String APP_ID= "id";
    public static final String APP_TYPE = "type";
    public static final String APP_MEMBER_ID = "member";
    public static final String APP_PUBLISHTEXT = "text";
    public static final String APP_PUBLISHPIC = "pic";
    public static final String APP_PUBLISHVIDEO = "video";

    //分享的地址
    public static final String APP_SHARE_PERSON_DETAIL = "person?id=";//个人分享
    public static final String APP_SHARE_NEWS_DETAIL = "news?id=";//新闻分享
    public static final String APP_SHARE_INFO_DETAIL = "info?id=";//发型指南、水钻指南、光剂指南分享
    public static final String APP_SHARE_GOODS_DETAIL = "goods?id=";//商品详情
    public static final String APP_SHARE_ACTIVITY_DETAIL = "activity?id=";//活动详情
    public static final String APP_SHARE_ADVERTISEMENT = "advertising?id=";//广告详情
    public static final String APP_SHARE_DATING = "friends?id=";//好友帖子



    // Url
    public static final String APP_URL = "url";
    /**
     * APP_URL and APP_TITLE are key names like those in the group above, with values "url" and
     * "title".
     */
    public static final String APP_TITLE = "title";

    //设置请求码
    public static final int APP_REQUEST_CODE_ONE = 0x001;
    /**
     * The hex literals 0x001 and 0x002 are the ints 1 and 2. APP_REQUEST_CODE_ONE therefore has
     * the same value as REQUEST_CODE_LOCATION_PERMISSIONS (1), and an int comparison of a returned
     * code cannot tell the two apart. APP_IMAGE_UPLOAD_COUNT's 0x009 is plain 9.
     */
    public static final int APP_REQUEST_CODE_TWO= 0x002;
    //最多上传图片的数量
    public static final  int APP_IMAGE_UPLOAD_COUNT = 0x009;
    //新闻channel最大存储个数
    public static final  int APP_NEWS_SIZE = 100;
    //最多标签的数量
    public static final  int APP_TAG_SIZE = 20;
    /** 定位的权限请求  */
    public static final int REQUEST_CODE_LOCATION_PERMISSIONS = 1;
}
