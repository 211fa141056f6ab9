/*
 * Shows a member's profile card, either the viewer's own (type 0) or another member's (type 1),
 * and handles the follow, gift, friend, shield, blacklist, remark and report actions from it.
 * initView reads the "id" extra and sets type by comparing it with the logged-in user's id, then
 * initData requests the card. Every server reply comes back through oNext, keyed by request path:
 * the homepage reply fills the views and stores userCard, and later replies patch userCard, the
 * shared user info and the open dialogs. Menu and dialog clicks go through callbackImp, which
 * reads the shared typeDialog to decide which request to send. EventBus events can replace the
 * banner images or reload the card.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.zenbeno.utils.StringUtils;
import com.hyphenate.chat.EMClient;
import com.jaeger.library.StatusBarUtil;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.meetadapter.TaVisitorsAdapter;
import com.my.organizat.xiangyuproject.date.adapter.meetadapter.TagAdapters;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.api.model.ModelGift;
import com.my.organizat.xiangyuproject.date.api.model.ModelUserCard;
import com.my.organizat.xiangyuproject.date.api.model.VisiterInfo;
import com.my.organizat.xiangyuproject.hx.RealmDB;
import com.my.organizat.xiangyuproject.interfaces.ActionBarClickListener;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.view.DialogRight;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.view.GiftDialog;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.TADetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.integral.IntegralActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.myfans.MyFansAndFocusActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.status.MyStatusActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.user.EditAvatarActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.user.EditDataActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.user.MyFriendsActivity;
import com.my.organizat.xiangyuproject.ui.activity.homewith.Activity.ChatActivity;
import com.my.organizat.xiangyuproject.uitls.image.NetworkImageHolderView;
import com.my.organizat.xiangyuproject.widget.HorizontalListView;
import com.my.organizat.xiangyuproject.widget.TranslucentActionBar;
import com.my.organizat.xiangyuproject.widget.TranslucentScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

import flyco.dialog.widget.base.BaseDialog;
import flyco.dialog.widget.base.BottomBaseDialog;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import view.RxDataTool;

/**
 * des:TA名片
 */
public class EncounterTAActivity extends BaseActivity implements ActionBarClickListener {


    /**
     * Exactly one of makeFriendsView1 and makeFriendsView2 is shown by showView: the first on the
     * viewer's own card, the second on another member's card.
     */
    @BindView(R.id.layout_make1)
    LinearLayout makeFriendsView1;
    @BindView(R.id.layout_make2)
    LinearLayout makeFriendsView2;
    @BindView(R.id.banner)
    ConvenientBanner convenientBanner;
    /**
     * Bottom action bar (follow, gift, add or message). It is visible only on another member's
     * card, and only once the homepage reply has arrived.
     */
    @BindView(R.id.ta_bottom)
    View taView;
    @BindView(R.id.actionBar)
    TranslucentActionBar translucentActionBar;
    @BindView(R.id.contentScrollView)
    TranslucentScrollView translucentScrollView;
    //魅力值
    @BindView(R.id.ta_cloud)
    TextView cloudNumber;
    //关注
    @BindView(R.id.ta_attention)
    TextView attentionNumber;
    //粉丝
    @BindView(R.id.ta_fans)
    TextView fansNumber;
    //获赞
    @BindView(R.id.ta_laud)
    TextView laudNumber;
    //积分
    @BindView(R.id.ta_integral)
    TextView integralNumber;
    /**
     * Follow button. Its label and selected state are set in getAttention from the card's follow
     * flag.
     */
    @BindView(R.id.ta_tv_attention)
    TextView tv_attention;
    /**
     * Add-friend or send-message button. showUserInfoData switches its icon and text on isFriend,
     * and a successful friend deletion sets it back to the add-friend form.
     */
    @BindView(R.id.ta_tv_add_news)
    TextView tv_add_news;
    //等级
    @BindView(R.id.meet_tv_grade)
    TextView tv_grade;
    //备注
    @BindView(R.id.meet_tv_nickname)
    TextView tv_tv_nickname;
    //个性签名
    @BindView(R.id.ta_signature)
    TextView tv_signature;

    /**
     * Recent visitors. Tapping one opens another instance of this activity for that visitor's id.
     */
    @BindView(R.id.ta_visitors)
    HorizontalListView horizontalListView;
    @BindView(R.id.ta_tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.ta_tv_user_birthday)
    TextView tv_user_birthday;
    @BindView(R.id.ta_tv_user_residence)
    TextView tv_user_residence;
    @BindView(R.id.ta_tv_user_occupation)
    TextView tv_user_occupation;
    @BindView(R.id.ta_tv_user_school)
    TextView tv_user_school;
    @BindView(R.id.ta_tv_user_domicile)
    TextView tv_user_domicile;
    /**
     * Holds the age, marriage, constellation, weight, height and education tags built in
     * showUserInfoData.
     */
    @BindView(R.id.tag_layout)
    TagFlowLayout tagFlowLayout;
    /**
     * Filled from the card's member_tag7 list.
     */
    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;

    //编辑封面 布局
    @BindView(R.id.ll_edit_data)
    LinearLayout layoutEdit;
    //通过了正方新添加的布局
    @BindView(R.id.make_friends_view)
    LinearLayout makeFriendsView;
    /**
     * Gift picker. Its gift list comes from the "/meet/meet/gifts-lists" reply, and the chosen
     * gift returns through callback.
     */
    private GiftDialog giftDialog;
    /**
     * Right-side menu for another member's card. Its choices come back through callbackImp.
     */
    private DialogRight dialogRight;
    /**
     * Id of the member whose card is shown, read from the "id" extra. It is used for most requests
     * and to decide type.
     */
    private String memberId;
    /**
     * Mode of the next CenterDialog: 1 sets a remark, 2 gives a free-text report reason, 3
     * confirms friend deletion. It must be set before the dialog is built, because onCreateView
     * reads it, and OnClickParameter reads it again to pick the request.
     */
    private int typeDialog;
    /**
     * 0 for the viewer's own card, 1 for another member's. It stays 1 until initView compares the
     * ids.
     */
    private int type = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_encounter_ta;
    }

    /**
     * The steps run in a fixed order: type must be known before the title and showView use it. If
     * the "id" extra is missing, getStringExtra returns null, so equalsIgnoreCase throws. The
     * catch logs the error and closes the screen.
     */
    @Override
    protected void initView() {
        try {
            setStatusBar();
            memberId = getIntent().getStringExtra("id");
            // For example, an id "ABC" with a logged-in id "abc" gives type 0, the own card.
            type = memberId.equalsIgnoreCase(userInfo.getId()) ? 0 : 1;
            translucentActionBar.setStatusBarHeight(getStatusBarHeight());
            translucentScrollView.setTransView(translucentActionBar);
            Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.icon_ta_more);
            // The own card gets the title 我的名片 and the right text 编辑封面; another member's card gets
            // TA的名片 and no right text. Both get the more icon, and both route their clicks to this
            // activity's onLeftClick and onRightClick.
            translucentActionBar.setTitle(type == 1 ? "TA的名片" : "我的名片", type == 1 ? "" : "编辑封面", drawableRight, this);
            giftDialog = new GiftDialog(mContext, callback);
            dialogRight = new DialogRight(mContext, callbackImp);
            // Hides the scroll content until the homepage reply arrives with status 200.
            showView(false);
        } catch (Exception e) {
            Timber.e(e, "initView failed");
            finish();
        }
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        // Makes the status bar fully transparent (alpha 0) with no view offset, so the banner
        // shows under it. getStatusBarHeight in initView then pads the action bar.
        StatusBarUtil.setTranslucentForImageView(mContext, 0, null);
    }

    @Override
    protected void initData() {
        // Single initial request. Its reply is handled in oNext under
        // "/meet/home/personal-homepage".
        api.requestInfo(memberId);
    }

    /**
     * Runs on the main thread. Code 18 carries a new image list, which replaces the card's images
     * and rebuilds the banner. Code 291 reloads the whole card. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ExitEvent event) {
        switch (event.exitType) {
            case 18:
                userCard.setImgData((List<String>) event.content);
                addBanner((List<String>) event.content);
                break;
            case 291:
                api.requestInfo(memberId);
                break;
        }
    }

    /**
     * method is the request path. Each branch parses json into the BaseResult type that matches
     * that path and shows the server message.
     */
    @Override
    protected void oNext(String json, String method) {
        Timber.i("method====" + method + "===json===" + json);
        switch (method) {
            // Status 200 reveals the content and fills it. Status 500 stores the returned integral
            // and closes the screen. Any other status only shows the message.
            case "/meet/home/personal-homepage":
                BaseResult<ModelUserCard> result = JSONObject.parseObject(json, new TypeReference<BaseResult<ModelUserCard>>() {
                });
                switch (result.getStatus()) {
                    case 200:
                        showView(true);
                        showUserInfoData(result.getResult());
                        break;
                    case 500:
                        saveIntegral(result.getResult().getUserIntegral());
                        finish();
                        break;
                    default:
                        Toaster.show(result.getMsg());
                        break;
                }
                // The gift list is requested after any homepage status, but only on another
                // member's card, since only that card offers gifts.
                if (type != 0) api.requestGiftsData();//获取可赠送的礼物列表
                break;
            // Follow or unfollow reply. On success it stores the new integral and follow count in
            // the shared user info and updates userCard's follow flag, so the next tap sends the
            // opposite type. It then redraws the button and the fan count from attention_number1.
            case "/meet/meet/follow-cancel":
                BaseResult<ModelUserCard> attention = JSONObject.parseObject(json, new TypeReference<BaseResult<ModelUserCard>>() {
                });
                if (attention.isStatus()) {
                    ModelUserCard card = attention.getResult();
                    saveIntegral(card.getIntegral());
                    appContext.getUserInfo().setFollow_number(card.getFollow_number());
                    this.userCard.setFollow(card.getFollow());
                    getAttention(card.isFollow(), card.getAttention_number1());
                }
                Toaster.show(attention.getMsg());
                break;
            // Gift reply. On success the sender's integral is stored for the next updateIntegral,
            // and the charm count is redrawn.
            case "/meet/meet/gifts":
                //赠送礼物
                BaseResult<ModelUserCard> handsel = JSONObject.parseObject(json, new TypeReference<BaseResult<ModelUserCard>>() {
                });
                if (handsel.isStatus()) {
                    ModelUserCard userCard1 = handsel.getResult();
                    appContext.getUserInfo().setIntegral(userCard1.getIntegral());
                    cloudNumber.setText(userCard1.getCharm());
                }
                Toaster.show(handsel.getMsg());
                break;
            case "/meet/meet/gifts-lists"://获取礼物列表
                BaseResult<List<ModelGift>> gift = JSONObject.parseObject(json, new TypeReference<BaseResult<List<ModelGift>>>() {
                });
                if (gift.isStatus()) giftDialog.setGiftData(gift.getResult());
                break;
            // The reply carries no state, so the local shield flag is flipped here: 1 becomes 0
            // and 0 becomes 1. OnClickSelect then sends the opposite request next time.
            case "/meet/home/shield":
                BaseResult<String> handsheilding = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
                });
                if (handsheilding.isStatus()) {
                    if (userCard.getIsShielding()) {
                        userCard.setIsShielding(0);
                    } else {
                        userCard.setIsShielding(1);
                    }
                    dialogRight.superDismiss();
                }
                Toaster.show(handsheilding.getMsg());
                break;
            // Same flip for the blacklist flag, which onPageSelected reads to choose between 1
            // (add) and 2 (remove).
            case "/chat/friends/blacklists":
                BaseResult<String> handBlacklist = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
                });
                if (handBlacklist.isStatus()) {
                    if (userCard.getIsBlacklist()) {
                        userCard.setIsBlacklist(0);
                    } else {
                        userCard.setIsBlacklist(1);
                    }
                    dialogRight.superDismiss();
                }
                Toaster.show(handBlacklist.getMsg());
                break;
            // Whether or not the report succeeded, every report dialog that is showing is closed.
            // The references are then cleared so the next report creates fresh dialogs.
            case "/meet/home/report":
                BaseResult<String> handReport = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
                });
                if (handReport.isStatus()) {
                }
                if (!RxDataTool.isEmpty(centerDialog) && centerDialog.isShowing()) {
                    centerDialog.superDismiss();
                    centerDialog = null;
                }
                if (!RxDataTool.isEmpty(reportDialog) && reportDialog.isShowing()) {
                    reportDialog.superDismiss();
                    reportDialog = null;
                }
                dialogRight.superDismiss();
                Toaster.show(handReport.getMsg());
                break;
            // inputValue holds the text submitted in OnClickParameter. It is written into userCard
            // only on success, and the nickname line is then redrawn.
            case "/chat/friends/friend-remark":
                BaseResult<String> handRemark = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
                });
                if (handRemark.isStatus()) {
                    userCard.setFriends_remark(inputValue);
                    setNickName(userCard);
                }
                centerDialog.superDismiss();
                dialogRight.superDismiss();
                Toaster.show(handRemark.getMsg());
                break;
            // On success the friend flag is cleared. The Hyphenate conversation with the member is
            // deleted together with its messages, and the local RealmDB entry for the member's
            // hx_name is removed. The button goes back to add friend, and the integer 309 is
            // posted on EventBus.
            case "/chat/friends/delete-friend":
                BaseResult<String> handDeleteFriends = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
                });
                if (handDeleteFriends.isStatus()) {
                    dialogRight.superDismiss();
                    userCard.setFriend(0);
                    EMClient.getInstance().chatManager().deleteConversation(userCard.getHx_name(), true);//删除和该用户的聊天记录，返回true则删除成功
                    RealmDB.delete(userCard.getHx_name());//删除本地数据
                    tv_add_news.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_ta_add_friend), null, null, null);
                    tv_add_news.setText(getString(R.string.app_ta_add_friends));
                    EventBus.getDefault().post(309);
                    //删除好友
                }
                Toaster.show(handDeleteFriends.getMsg());
                break;
        }
    }

    @Override
    protected void oError() {
    }

    /**
     * 手动保存积分
     *
     * @param integral
     */
    private void saveIntegral(String integral) {
        appContext.getUserInfo().setIntegral(integral);
    }


    /**
     * With type 1 the scroll content and bottom bar follow isView, the edit layout and
     * makeFriendsView1 are hidden, and makeFriendsView2 is shown. With type 0 the bottom bar is
     * always hidden, and the edit layout and makeFriendsView1 are shown.
     */
    private void showView(boolean isView) {
        translucentScrollView.setVisibility(isView ? View.VISIBLE : View.GONE);
        taView.setVisibility(type == 1 ? (isView ? View.VISIBLE : View.GONE) : View.GONE);//TA的名片底部按钮
        layoutEdit.setVisibility(type == 1 ? View.GONE : View.VISIBLE);//编辑封面
        makeFriendsView1.setVisibility(type == 1 ? View.GONE : View.VISIBLE);//一键通过了正方新添加
        makeFriendsView2.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing on an empty result. Otherwise it stores the card in userCard first, because the
     * click handlers, menu callbacks and visitor listener all read userCard later.
     */
    private void showUserInfoData(ModelUserCard modelUserCard) {
        if (!RxDataTool.isEmpty(modelUserCard)) {
            saveIntegral(modelUserCard.getUserIntegral());
            userCard = modelUserCard;
            addBanner(userCard.getImgData());
            // On the own card the counts are copied into the shared user info, so other screens
            // can show them without another request.
            if (type == 0) {//我的名片
                appContext.getUserInfo().setCharm(modelUserCard.getCharm());
                appContext.getUserInfo().setFollow_number(modelUserCard.getFollow_number());
                appContext.getUserInfo().setAttention_number(modelUserCard.getAttention_number());
                appContext.getUserInfo().setFriends_count(modelUserCard.getFriends_count());
            } else {//TA的名片
                // On another member's card every stat is marked selected, and only the charm count
                // stays clickable. The follow state and fan count come from getAttention.
                cloudNumber.setSelected(true);
                cloudNumber.setClickable(true);
                attentionNumber.setSelected(true);
                attentionNumber.setClickable(false);
                fansNumber.setSelected(true);
                fansNumber.setClickable(false);
                laudNumber.setSelected(true);
                laudNumber.setClickable(false);
                integralNumber.setSelected(true);
                integralNumber.setClickable(false);
                makeFriendsView.setVisibility(modelUserCard.isMakeFriends() ? View.VISIBLE : View.GONE);
                getAttention(modelUserCard.isFollow(), modelUserCard.getAttention_number());//是否关注

            }
            cloudNumber.setText(modelUserCard.getCharm());//魅力值
            attentionNumber.setText(modelUserCard.getFollow_number());//关注
            fansNumber.setText(modelUserCard.getAttention_number());//粉丝
            laudNumber.setText(modelUserCard.getLikes());//获赞
            integralNumber.setText(modelUserCard.getIntegral());//积分
            tv_add_news.setCompoundDrawablesWithIntrinsicBounds(modelUserCard.isFriend() ? ContextCompat.getDrawable(mContext, R.mipmap.icon_ta_information) : ContextCompat.getDrawable(mContext, R.mipmap.icon_ta_add_friend), null, null, null);
            tv_add_news.setText(modelUserCard.isFriend() ? getString(R.string.app_ta_send_message) : getString(R.string.app_ta_add_friends));
            setNickName(modelUserCard);
            tv_grade.setText(modelUserCard.getRank());//等级
            //标签
            List<UserInfo> userTag = new ArrayList<>();
            // The age tag is always added first, with the gender passed along. Every other tag is
            // added only when its value is present.
            userTag.add(new UserInfo(modelUserCard.getAge(), modelUserCard.getGender()));//年龄
            String[] marriage = getResources().getStringArray(R.array.marriage);
            Timber.i("=====marriage===" + modelUserCard.getMarriage());
            // marriage is 1-based into the marriage array: a value of 2 reads marriage[1]. A value
            // of 0 or less adds no tag.
            if (modelUserCard.getMarriage() > 0)
                userTag.add(new UserInfo(marriage[modelUserCard.getMarriage() - 1], 0));//婚姻
            String constellation = modelUserCard.getConstellation();//星座
            if (!RxDataTool.isEmpty(constellation)) userTag.add(new UserInfo(constellation, 0));
            String weight = modelUserCard.getWeight();//体重
            // Units are appended to the raw value, so a weight of "60" shows as "60kg", and a
            // height of "170" shows as "170cm".
            if (!RxDataTool.isEmpty(weight)) userTag.add(new UserInfo(weight + "kg", 0));
            String height = modelUserCard.getHeight();//身高
            if (!RxDataTool.isEmpty(height)) userTag.add(new UserInfo(height + "cm", 0));
            String education = modelUserCard.getTag1();//学历
            if (!RxDataTool.isEmpty(education)) userTag.add(new UserInfo(education, 0));
            if (!RxDataTool.isEmpty(userTag))
                tagFlowLayout.setAdapter(new TagAdapters(mContext, tagFlowLayout, userTag));
            tv_signature.setText(modelUserCard.getSignature());//个性签名
            //最近的访客
            horizontalListView.setAdapter(new TaVisitorsAdapter(mContext, modelUserCard.getVisitorData()));
            // The listener reads userCard at click time, so after a reload it uses the newest
            // visitor list rather than the list it was built with.
            horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    List<VisiterInfo> infoList = userCard.getVisitorData();
                    if (!RxDataTool.isEmpty(infoList))
                        startActivity(new Intent(mContext, EncounterTAActivity.class).putExtra("id", infoList.get(position).getVisitor_id()));
                }
            });

            tv_user_name.setText(modelUserCard.getName());//姓名
            tv_user_birthday.setText(modelUserCard.getBirthday());//生日
            tv_user_residence.setText(modelUserCard.getResidence());//居住地
            tv_user_occupation.setText(modelUserCard.getOccupation());//从事行业
            tv_user_school.setText(modelUserCard.getSchool());//学校
            tv_user_domicile.setText(modelUserCard.getDomicile());//户籍
            tagCloudView.setTags(modelUserCard.getMember_tag7());//个人标签
        }
    }

    /**
     * A remark is shown in front of the nickname. For example, remark "Tom" and nickname "T1" give
     * "Tom( T1 )"; with no remark only "T1" is shown.
     */
    private void setNickName(ModelUserCard modelUserCard) {
        //备注昵称
        tv_tv_nickname.setText(RxDataTool.isEmpty(modelUserCard.getFriends_remark()) ? modelUserCard.getNickname() : String.format("%s( %s )", modelUserCard.getFriends_remark(), modelUserCard.getNickname()));
    }

    /**
     * Used for the chat and add-friend screens. It sends the card's id, its hx_name as "userId",
     * chatType 1, the whole card as "model", and type 1.
     */
    private void startActivity(Class<?> cls, String title) {
        startActivity(new Intent(mContext, cls).putExtra("title", title).putExtra("id", userCard.getId()).
                putExtra("userId", userCard.getHx_name()).putExtra("chatType", 1).putExtra("model", userCard).putExtra("type", 1));
    }

    /**
     * Sends memberId, the card and a caller-chosen type: 1 for the follow list, 2 for fans, the
     * page type for charm, and -1 for the integral, friend, friend-detail and edit-data screens.
     */
    private void startActivity(Class<?> cls, String title, int type) {
        startActivity(new Intent(mContext, cls).putExtra("title", title).putExtra("id", memberId).putExtra("model", userCard).putExtra("type", type));
    }

    /**
     * 是否关注
     */
    private void getAttention(boolean isAttention, String number) {
        tv_attention.setSelected(isAttention);
        tv_attention.setText(isAttention ? "已关注" : "关注TA");
        fansNumber.setText(number);
        fansNumber.setSelected(true);
    }

    /**
     * 关注
     */
    private void requestAttention() {
        // 2 asks the server to unfollow when the card is already followed; 1 asks it to follow.
        int type = userCard.isFollow() ? 2 : 1;
        api.requestAttention(userCard.getId(), type);
    }

    /**
     * 添加轮播图
     */
    private void addBanner(List<String> listBanner) {
        // A null or empty list leaves the current banner pages unchanged. Each page is drawn by a
        // NetworkImageHolderView, with two indicator drawables centred horizontally.
        if (!RxDataTool.isEmpty(listBanner))
            convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, listBanner)
                    .setPageIndicator(new int[]{R.drawable.solid_color5_oval_r_2, R.drawable.solid_color0_oval_r_2})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts automatic paging every 3000 ms while the screen is in front. onPause stops it.
        convenientBanner.startTurning(3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 停止自动翻页
        convenientBanner.stopTurning();
    }

    /**
     * ta_laud is bound here but has no case below, so tapping it does nothing.
     */
    @OnClick({R.id.ta_cloud, R.id.ta_attention, R.id.ta_fans, R.id.ta_laud, R.id.ta_integral, R.id.ta_button_attention, R.id.ta_button_gift, R.id.ta_button_add_news, R.id.layout_make1, R.id.ta_layout_make_friends, R.id.ta_layout_dynamic, R.id.ta_layout_recording, R.id.ll_edit_data})
    public void onClicks(View view) {
        switch (view.getId()) {
            //我的礼物
            case R.id.ta_cloud:
                // The title is 我的礼物 on the own card and the charm title on another's card. type is
                // passed on so the next screen knows which card it came from.
                String title = type == 0 ? getResources().getString(R.string.my_gifts) : getResources().getString(R.string.app_ta_title_charm);
                startActivity(EncounterTaCharmActivity.class, title, type);
                break;
            //我的关注
            case R.id.ta_attention:
                startActivity(MyFansAndFocusActivity.class, getResources().getString(R.string.my_focus), 1);
                break;
            //我的粉丝
            case R.id.ta_fans:
                startActivity(MyFansAndFocusActivity.class, getResources().getString(R.string.my_fans), 2);
                break;
            //积分
            case R.id.ta_integral:
                startActivity(IntegralActivity.class, "", -1);
                break;
            //关注
            case R.id.ta_button_attention:
                requestAttention();
                break;
            //礼物
            case R.id.ta_button_gift:
                // The dialog shows the integral kept in the shared user info, which the homepage,
                // follow and gift replies keep up to date.
                giftDialog.show();
                giftDialog.updateIntegral(appContext.getUserInfo().getIntegral());
                break;
            //添加
            case R.id.ta_button_add_news:
                // A friend opens the chat, titled with the nickname; anyone else opens the
                // add-friend screen.
                if (userCard.isFriend()) {//好友
                    startActivity(ChatActivity.class, userCard.getNickname());
                } else {
                    startActivity(EncounterTaAddFriendsActivity.class, getString(R.string.app_ta_title_friends));
                }
                break;
            //一键通过
            case R.id.layout_make1:
                startActivity(MyFriendsActivity.class, "", -1);
                break;
            //与TA交友
            case R.id.ta_layout_make_friends:
                startActivity(TADetailActivity.class, "", -1);
                break;
            //TA的动态
            case R.id.ta_layout_dynamic:
                // Opens the member's status list with type 2 and the card's id.
                String userId = userCard.getId();
                startActivity(new Intent(mContext, MyStatusActivity.class).putExtra("id", userId).putExtra("type", 2).putExtra("title", getResources().getString(R.string.app_ta_dynamic)));
                break;
            //TA的记录
            case R.id.ta_layout_recording:
                // The record screen uses the first card image as its picture, or none when the
                // card has no images.
                startActivity(new Intent(mContext, EncounterAnnalActivity.class).putExtra("title", getString(R.string.app_ta_recording)).putExtra("id", userCard.getId()).
                        putExtra("pic", RxDataTool.isEmpty(userCard.getImgData()) ? null : userCard.getImgData().get(0)).
                        putExtra("parameter", userCard.getNickname()));
                break;
            case R.id.ll_edit_data:
                startActivity(EditDataActivity.class, "", -1);
                break;
        }
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // The right action-bar item opens the avatar editor on the own card, or the actions menu
        // on another member's card.
        rightClick();
    }

    //拉黑，商榷/屏蔽，删除好友，举报
    private void rightClick() {
        // Nothing can be opened until the homepage reply has stored userCard.
        if (RxDataTool.isEmpty(userCard)) {
            Toaster.show("请先获取完善的用户信息");
        } else {
            if (type == 0) {
                startActivity(new Intent(mContext, EditAvatarActivity.class).putExtra("model", userCard));
            } else {
                // The menu is shown first and then given the current card via updatedUser.
                dialogRight.show();
                dialogRight.updatedUser(userCard);
            }
        }
    }

    /**
     * Kept so the report reply can close the report dialogs that are showing.
     */
    private ReportDialog reportDialog;
    private CenterDialog centerDialog;
    /**
     * Last text submitted from CenterDialog. The remark reply stores it in userCard.
     */
    private String inputValue = "";
    /**
     * Latest card from the homepage reply. Later replies patch its follow, shield, blacklist,
     * friend and remark fields.
     */
    private ModelUserCard userCard;

    /**
     * 删除好友、输入举报的其他内容
     */
    public class CenterDialog extends BaseDialog<CenterDialog> {
        @BindView(R.id.tv_dialog_center_title)
        TextView tvDialogCenterTitle;
        @BindView(R.id.et_dialog_center_input)
        EditText etDialogCenterInput;
        @BindView(R.id.tv_dialog_center_cancel)
        TextView tvDialogCenterCancel;
        @BindView(R.id.tv_dialog_center_sure)
        TextView tvDialogCenterSure;

        public CenterDialog(Context context) {
            super(context);
        }

        @Override
        public View onCreateView() {
            View signDialogView = getLayoutInflater().inflate(R.layout.dialog_center, null);
            ButterKnife.bind(this, signDialogView);
            // The input is shown for modes 1 and 2 and hidden for mode 3, where only a
            // confirmation is asked.
            switch (typeDialog) {
                case 1:
                    etDialogCenterInput.setVisibility(View.VISIBLE);
                    tvDialogCenterTitle.setText("设置备注");
                    etDialogCenterInput.setHint("填写你备注内容...");
                    tvDialogCenterSure.setText("保存");
                    break;
                case 2:
                    etDialogCenterInput.setVisibility(View.VISIBLE);
                    tvDialogCenterTitle.setText("举报原因");
                    etDialogCenterInput.setHint("填写你举报的内容...");
                    tvDialogCenterSure.setText("确定");
                    break;
                case 3:
                    etDialogCenterInput.setVisibility(View.GONE);
                    tvDialogCenterTitle.setText("确定删除好友？");
                    tvDialogCenterSure.setText("确定");
                    break;
            }
            return signDialogView;
        }

        @Override
        public void setUiBeforShow() {
        }

        @OnClick({R.id.tv_dialog_center_cancel, R.id.tv_dialog_center_sure})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_dialog_center_cancel:
                    superDismiss();
                    break;
                case R.id.tv_dialog_center_sure:
                    // Deletion needs no text, so an empty string is sent straight to
                    // OnClickParameter.
                    if (typeDialog == 3) {
                        superDismiss();
                        callbackImp.OnClickParameter("", typeDialog);
                        return;
                    }
                    // Blank input is refused with a toast and the dialog stays open. Otherwise the
                    // text goes to OnClickParameter, which sends the request for the current
                    // typeDialog.
                    if (!StringUtils.isEmpty(RxDataTool.getEdtext(etDialogCenterInput))) {
                        superDismiss();
                        callbackImp.OnClickParameter(etDialogCenterInput.getText().toString(), typeDialog);
                    } else {
                        Toaster.show("内容不能为空");
                    }
                    break;
            }
        }
    }

    /**
     * 举报
     */
    public class ReportDialog extends BottomBaseDialog<ReportDialog> {


        @BindView(R.id.dialog_ta_enc_report_false_information)
        TextView dialogTaEncReportFalseInformation;
        @BindView(R.id.dialog_ta_enc_report_harassment_advertising)
        TextView dialogTaEncReportHarassmentAdvertising;
        @BindView(R.id.dialog_ta_enc_shielding_blacklist_defraud)
        TextView dialogTaEncShieldingBlacklistDefraud;
        @BindView(R.id.dialog_ta_enc_report_erotomania)
        TextView dialogTaEncReportErotomania;
        @BindView(R.id.dialog_ta_enc_report_harassment)
        TextView dialogTaEncReportHarassment;
        @BindView(R.id.dialog_ta_enc_report_other)
        TextView dialogTaEncReportOther;
        @BindView(R.id.dialog_right_choose_quit)
        TextView dialogRightChooseQuit;

        public ReportDialog(Context context) {
            super(context);
        }

        @Override
        public View onCreateView() {
            View signDialogView = getLayoutInflater().inflate(R.layout.dialog_report, null);
            ButterKnife.bind(this, signDialogView);
            return signDialogView;
        }

        @Override
        public void setUiBeforShow() {

        }

        @OnClick({R.id.dialog_right_choose_quit, R.id.dialog_ta_enc_report_false_information, R.id.dialog_ta_enc_report_harassment_advertising, R.id.dialog_ta_enc_shielding_blacklist_defraud, R.id.dialog_ta_enc_report_erotomania, R.id.dialog_ta_enc_report_harassment, R.id.dialog_ta_enc_report_other})
        public void onViewClicked(View view) {
            // The sheet is dismissed for every option before the chosen action runs.
            superDismiss();
            switch (view.getId()) {
                case R.id.dialog_right_choose_quit:
                    superDismiss();
                    break;
                //虚假信息
                case R.id.dialog_ta_enc_report_false_information:
                    callbackImp.OnClickButtonOne(0, 1);
                    break;
                //骚扰广告
                case R.id.dialog_ta_enc_report_harassment_advertising:
                    callbackImp.OnClickButtonOne(0, 2);
                    break;
                //欺诈
                case R.id.dialog_ta_enc_shielding_blacklist_defraud:
                    callbackImp.OnClickButtonOne(0, 3);
                    break;
                //暴力恐怖
                case R.id.dialog_ta_enc_report_erotomania:
                    callbackImp.OnClickButtonOne(0, 4);
                    break;
                //骚扰
                case R.id.dialog_ta_enc_report_harassment:
                    callbackImp.OnClickButtonOne(0, 5);
                    break;
                //其他
                case R.id.dialog_ta_enc_report_other:
                    // typeDialog is set before the dialog is constructed, so the dialog opens in
                    // report-text mode. It is kept in centerDialog so the report reply can close
                    // it.
                    typeDialog = 2;
                    centerDialog = new CenterDialog(mContext);
                    centerDialog.show();
                    break;
            }
        }
    }

    /**
     * Gift dialog callback. The object is the chosen ModelGift, which is sent to the card's owner
     * by id.
     */
    private CallbackImp callback = new CallbackImp() {
        @Override
        public void OnClickButtonOne(@NonNull Object object) {
            ModelGift modelGift = (ModelGift) object;
            /////////////////////////////////礼物////////////////////////////
            api.requestHandselGifts(userCard.getId(), modelGift.getId());
        }
    };

    /**
     * Callbacks from the actions menu, the report sheet and CenterDialog. Each one either opens a
     * follow-up dialog or sends a request, and the reply comes back through oNext.
     */
    CallbackImp callbackImp = new CallbackImp() {

        // Shield toggle. The type comes from the local flag, which the "/meet/home/shield" reply
        // flips.
        @Override
        public void OnClickSelect(@NonNull Object object) {
            super.OnClickSelect(object);
            //type	是	int	2代表取消屏蔽，1代表加入屏蔽
            int type = userCard.getIsShielding() ? 2 : 1;
            api.getSheildingTa(memberId, type);
        }

        @Override
        public void OnClickDelete(@NonNull Object object) {
            // Opens a confirmation-only CenterDialog. Its confirm button reaches OnClickParameter
            // with mode 3.
            super.OnClickDelete(object);
            typeDialog = 3;
            new CenterDialog(mContext).show();
        }

        // Blacklist toggle: 2 removes the member when already blacklisted, 1 adds them.
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            int type = userCard.getIsBlacklist() ? 2 : 1;
            api.getAddOrRemoveBlacklistTa(memberId, type);
        }

        @Override
        public void onPictures() {
            // Opens the report sheet. It is kept in reportDialog so the report reply can close it.
            super.onPictures();
            reportDialog = new ReportDialog(mContext);
            reportDialog.show();
        }

        @Override
        public void onAlbum() {
            // Opens CenterDialog in remark mode. centerDialog is set here because the remark reply
            // dismisses it without checking it.
            super.onAlbum();
            typeDialog = 1;
            centerDialog = new CenterDialog(mContext);
            centerDialog.show();
        }

        @Override
        public void OnClickParameter(@NonNull Object object, int position) {
            super.OnClickParameter(object, position);
            // Stored before the request, so the remark reply can apply the same text to userCard.
            inputValue = (String) object;
            switch (typeDialog) {
                case 1:
                    api.getUpdateRemark(memberId, inputValue);
                    break;
                case 2:
                    api.getSpeporTa(memberId, 6, inputValue);
                    break;
                case 3:
                    api.getDeleteFriends(memberId);
                    break;
            }
        }

        @Override
        public void OnClickButtonOne(@NonNull Object object, int position) {
            // position is the reason code from the report sheet. No text is sent for these five
            // fixed reasons.
            super.OnClickButtonOne(object, position);
            //1=虚假信息，2=骚扰广告，3=欺诈，4=暴力恐怖，5=骚扰，6=其他
            api.getSpeporTa(memberId, position, "");
        }


    };
}
