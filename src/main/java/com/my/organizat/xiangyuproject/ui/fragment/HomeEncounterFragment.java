/*
 * Runs the encounter home screen: a scaling card gallery of members for the home feed (type 0) and
 * a pull-to-refresh list for the nearby tab and the follow, fan, ranking and meet lists. Both
 * views share dateList, so switching view with changeView clears it, and page and isRefresh decide
 * whether oNext replaces or appends what it parses. A refresh of the home feed or nearby tab first
 * checks permissions, then starts location, and the location listener sends the request. oNext
 * parses each JSON reply by its path, updates the list and counts, and ends with
 * onRefreshComplete. A separate marquee shows the notices in a SysModel for a set number of
 * passes.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.meetadapter.MeetListAdapter;
import com.my.organizat.xiangyuproject.date.api.model.FollowModel;
import com.my.organizat.xiangyuproject.date.api.model.MeetMember;
import com.my.organizat.xiangyuproject.date.api.model.MeetModel;
import com.my.organizat.xiangyuproject.date.api.model.SysModel;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.view.DialogGuess;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.view.EncounterMeetPopu;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.view.GenderChooseDialog;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.view.NearbyPopu;
import com.my.organizat.xiangyuproject.widget.HorseLampTextView;
import com.my.organizat.xiangyuproject.widget.TitleLayout;
import com.my.organizat.xiangyuproject.widget.recyclerview.GalleryLayoutManager;
import com.my.organizat.xiangyuproject.widget.recyclerview.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;
import me.dkzwm.widget.srl.extra.footer.MaterialFooter;
import me.dkzwm.widget.srl.extra.header.MaterialHeader;
import me.dkzwm.widget.srl.utils.PixelUtl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class HomeEncounterFragment extends BaseFragment implements AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.meet_user_avatar_img)
    ImageView userAvatar;                                       // 用户头像
    @BindView(R.id.activity_main_head_ll_meet)
    LinearLayout mLlMeet;                                       // 相遇布局
    @BindView(R.id.activity_main_head_iv_right_head)
    TextView mTitleRight;                                       // 标题右按钮
    @BindView(R.id.activity_encounter_recycle_view)
    RecyclerView mRecyclerView;                                 // 屏幕中心滚动条
    @BindView(R.id.activity_encounter_horizontal_refresh)
    HorizontalSmoothRefreshLayout mReFreshView;                 // 刷新加载控件
    @BindView(R.id.layout_meet)
    LinearLayout layout_view;
    @BindView(R.id.meet_list)
    PullToRefreshListView toRefreshListView;
    @BindView(R.id.activity_encounter_title_layout)
    TitleLayout mTitleLayout;                                 // 滚动标题
    @BindView(R.id.layout_view)
    LinearLayout Layout_system;       // 跑马灯布局
    @BindView(R.id.activity_encounter_horse_lamp)
    HorseLampTextView mHorseLamp;     // 跑马灯

    @BindView(R.id.activity_main_head_meet_tv_meet)
    TextView mTitleMeet;                                        // 相遇标题
    private View head;                                          // 头布局
    private TextView tv_list, vt_ranking;                       // 头部文字
    private LinearLayout headGroup;

    private DialogGuess dialogGuess;           // 获取推荐
    private GenderChooseDialog genderChooseDialog; // 选择性别弹窗
    private EncounterMeetPopu encounterMeetPopu;  // 我的 功能
    private MainActivity mainActivity;           // 父活动
    /**
     * The one backing list for both cardAdapter and adapter, so every clear, add or remove shows
     * in whichever view is visible.
     */
    private List<MeetMember> dateList;
    private MeetListAdapter adapter;
    /**
     * The last list-style reply; updateViewList reads its personal rank and number for the ranking
     * header.
     */
    private MeetModel meetModel;
    private CardAdapter cardAdapter;
    private NearbyPopu nearbyPopu;
    private SysModel sysModel; // 跑马灯
    /**
     * The selected list: 0 home cards, 1 my follows, 2 my fans, 3 to 5 rankings, 7 to 10 meet
     * lists by period. It picks both the request in getData and how a follow reply is applied in
     * oNext.
     */
    private int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_encounter;
    }

    @Override
    protected void initView() {
        mainActivity = (MainActivity) getActivity();
        dateList = new ArrayList<>();
        dialogGuess = new DialogGuess(getActivity(), callbackImp);
        encounterMeetPopu = new EncounterMeetPopu(getActivity(), callbackImp, mTitleLayout);
        mTitleLayout.setCallbackImp(callbackImp);
        nearbyPopu = new NearbyPopu(getActivity(), callbackImp, mTitleLayout);
        genderChooseDialog = new GenderChooseDialog(getActivity(), callbackImp);
        // The gallery lays cards out horizontally, and ScaleTransformer resizes each card by its
        // position while the user scrolls.
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);
        layoutManager.attach(mRecyclerView, 0);
        layoutManager.setItemTransformer(new ScaleTransformer());
        cardAdapter = new CardAdapter(getContext(), dateList, callbackImp);
        mRecyclerView.setAdapter(cardAdapter);

        dialogGuess = new DialogGuess(getActivity(), callbackImp);

        // 刷新布局
        final MaterialHeader header = new MaterialHeader(getActivity());
        // The header sits on the left and the footer on the right because the refresh layout is
        // horizontal, so each gets 25dp of padding on its outer side.
        header.setColorSchemeColors(new int[]{0xFFFF0000});
        header.setPadding(PixelUtl.dp2px(getContext(), 25), 0, 0, 0);
        mReFreshView.setHeaderView(header);
        final MaterialFooter footer = new MaterialFooter(getActivity());
        footer.setProgressBarColors(new int[]{0xFFFF0000});
        footer.setPadding(0, 0, PixelUtl.dp2px(getContext(), 25), 0);
        mReFreshView.setFooterView(footer);
        mReFreshView.setDisableLoadMore(false);
        // The content stays pinned while the header or footer animates, and load-more needs a
        // deliberate pull because auto load at the end is off.
        mReFreshView.setEnablePinContentView(true);
        mReFreshView.setEnableScrollToBottomAutoLoadMore(false);
        mReFreshView.setEnablePinRefreshViewWhileLoading(true);
        mReFreshView.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshBegin(boolean isRefreshD) {
                // The library passes true for a pull-to-refresh and false for load-more, which
                // getData turns into page reset or page increment.
                getData(isRefreshD);
            }
        });

        head = View.inflate(mainActivity, R.layout.activity_encounter_item_head, null);
        headGroup = (LinearLayout) head.findViewById(R.id.activity_encounter_item_head_group);
        tv_list = (TextView) head.findViewById(R.id.head_tv_list);
        vt_ranking = (TextView) head.findViewById(R.id.head_tv_ranking);
        // The header is not selectable, but it still counts in item positions, so onItemClick
        // subtracts the header count before it indexes dateList.
        toRefreshListView.getRefreshableView().addHeaderView(head, null, false);
        adapter = new MeetListAdapter(getActivity(), dateList, callbackImp);
        toRefreshListView.setAdapter(adapter);
        // The list starts hidden because the initial view is the card gallery; changeView(true)
        // shows it.
        toRefreshListView.setVisibility(View.GONE);
        toRefreshListView.setOnItemClickListener(this);
        toRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // currentPos picks the tab: 0 reloads the selected encounter list through getData,
                // 1 reloads nearby. Any other value does nothing.
                switch (currentPos) {
                    case 0:
                        getData(true);
                        break;
                    case 1:
                        getMeetHomeNearby(true);
                        break;
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                switch (currentPos) {
                    case 0:
                        getData(false);
                        break;
                    case 1:
                        getMeetHomeNearby(false);
                        break;
                }
            }
        });

        mTitleLayout.setMeetView();
    }

    @Override
    protected void initData() {
    }

    /**
     * Starts the marquee only when the SysModel has a non-empty list; otherwise the layout keeps
     * its current visibility and the model is not stored.
     */
    public void dealMarQueen(SysModel sysModel) {
        if (sysModel.getLists() != null && !sysModel.getLists().isEmpty()) {
            this.sysModel = sysModel;
            Layout_system.setVisibility(View.VISIBLE);
            dealHorseLamp();
        }
    }

    /**
     * sys_num counts finished passes over the notice list, and sys_pos is the index of the notice
     * now scrolling.
     */
    private int sys_num = 0;
    private int sys_pos = 0;

    /**
     * Walks the notices one at a time. Each non-empty one scrolls, and its rollover callback moves
     * to the next. Empty strings are skipped at once by recursion. Past the end, the pass count
     * goes up and dealHorseLamp decides whether to repeat.
     */
    private void showMarquee() {
        if (sys_pos < sysModel.getLists().size()) {
            if (sysModel.getLists().get(sys_pos).length() > 0) {
                // 设置跑马灯的内容
                mHorseLamp.setText(sysModel.getLists().get(sys_pos));
                // HorseLampView 需要初始化
                mHorseLamp.init(mainActivity.getWindowManager());
                mHorseLamp.startScroll();
                // 滚动完毕 回调
                mHorseLamp.setHorseLampListener(new HorseLampTextView.HorseLampListener() {
                    @Override
                    public void onRollover() {
                        sys_pos += 1;
                        showMarquee();
                    }
                });
            } else {
                sys_pos += 1;
                showMarquee();
            }
        } else {
            sys_num += 1;
            dealHorseLamp();
        }
    }

    /**
     * Outer loop of the marquee. With getTimes() 2 and three notices, it runs two passes of three
     * scrolls and then hides the layout as INVISIBLE, so its space stays reserved.
     */
    private void dealHorseLamp() {
        if (sys_num < sysModel.getTimes()) {
            sys_pos = 0;
            showMarquee();
        } else {
            Layout_system.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void oNext(String json, String method) {
        // Each path has its own reply type. Every branch except the early returns falls through to
        // onRefreshComplete, so the refresh indicators and progress are cleared on success and on
        // failure.
        switch (method) {
            case "/meet/home/recommend":// 获取推荐
                BaseResult<List<MeetMember>> resut = JSONObject.parseObject(json, new TypeReference<BaseResult<List<MeetMember>>>() {
                });
                if (resut.isStatus()) {
                    // Recommendations go only to the guess dialog and never touch dateList.
                    dialogGuess.updatedUser(resut.getResult());
                }
                break;
            case "/meet/home/index":// 首页
                BaseResult<List<MeetMember>> resu = JSONObject.parseObject(json, new TypeReference<BaseResult<List<MeetMember>>>() {
                });
                if (resu.isStatus()) {
                    // A refresh replaces the cards. A load-more appends the next page, because
                    // page was already incremented in getData.
                    if (isRefresh) {
                        dateList.clear();
                    }
                    dateList.addAll(resu.getResult());
                    cardAdapter.notifyDataSetChanged();
                } else {
                    Toaster.show(resu.getMsg());
                }
                break;
            case "/meet/meet/follow-cancel":// 关注/取消/不喜欢
                BaseResult<FollowModel> resuts = JSONObject.parseObject(json, new TypeReference<BaseResult<FollowModel>>() {
                });
                Toaster.show(resuts.getMsg());
                if (resuts.isStatus()) {
                    // The user's points and follow count come from the reply, whichever list
                    // started the follow.
                    appContext.getUserInfo().setIntegral(resuts.getResult().getMember_integral());
                    appContext.getUserInfo().setFollow_number(resuts.getResult().getMember_follow_number());
                    // follow_pos was stored when the request was sent. Type 0 updates the card's
                    // follow flag and count. Type 1 drops the row, because in my follows this
                    // action always unfollows. Type 2 updates the fan's sign flag.
                    switch (type) {
                        case 0:
                            dateList.get(follow_pos).setIs_follow(resuts.getResult().getIs_follow());
                            dateList.get(follow_pos).setMember_attention_number(resuts.getResult().getFriend_member_attention_number());
                            cardAdapter.notifyDataSetChanged();
                            onRefreshComplete();
                            return;
                        case 1:
                            dateList.remove(follow_pos);
                            adapter.updateListView(dateList);
                            onRefreshComplete();
                            return;
                        case 2:
                            dateList.get(follow_pos).setSign(resuts.getResult().getIs_follow());
                            adapter.updateListView(dateList);
                            onRefreshComplete();
                            return;
                    }
                } else {
                    if (type == 0) {
                        // On failure the card adapter is refreshed so the card drops any state the
                        // user changed before the request.
                        cardAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case "/meet/home/like-you":// TA 喜欢你
                BaseResult<FollowModel> jsResults = JSONObject.parseObject(json, new TypeReference<BaseResult<FollowModel>>() {
                });
                if (jsResults.isStatus()) {
                    if (type == 0) {
                        // Likes are shown only on home cards, so a like reply changes dateList
                        // only while type is 0.
                        dateList.get(like_pos).setIs_like("1");
                        dateList.get(like_pos).setMember_likes(jsResults.getResult().getMember_likes());
                        cardAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toaster.show(jsResults.getMsg());
                    if (type == 0) {
                        cardAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case "/meet/home/nearby": // 附近
                BaseResult<MeetModel> resul = JSONObject.parseObject(json, new TypeReference<BaseResult<MeetModel>>() {
                });
                // meetModel is stored before the status check, so a failed reply still replaces
                // the previous model.
                meetModel = resul.getResult();
                if (resul.isStatus()) {
                    if (isRefresh) {
                        dateList.clear();
                    }
                    dateList.addAll(resul.getResult().getLists());
                    adapter.updateListView(dateList);
                } else {
                    Toaster.show(resul.getMsg());
                }
                break;
            case "/meet/meet/ranking-list": // 排行榜
            case "/meet/meet/my-follow": // 我的关注
            case "/meet/meet/my-fans": // 我的粉丝
            case "/meet/meet/meet": // 获取相遇列表
                BaseResult<MeetModel> result = JSONObject.parseObject(json, new TypeReference<BaseResult<MeetModel>>() {
                });
                meetModel = result.getResult();
                if (result.isStatus()) {
                    if (isRefresh) {
                        dateList.clear();
                        // The ranking header is rebuilt only on a refresh, right after meetModel
                        // is set from this reply; load-more pages keep the header as it is.
                        updateViewList();
                    }
                    dateList.addAll(result.getResult().getLists());
                    adapter.updateListView(dateList);
                } else {
                    Toaster.show(result.getMsg());
                }
                break;
            case "/meet/home/notice":
                break;
        }
        onRefreshComplete();
    }

    /**
     * Fills the list header for the three ranking types with the user's rank and number from
     * meetModel, picking the label by ranking type. Every other type hides the header.
     */
    private void updateViewList() {
        switch (type) {
            case 3: // 厢遇榜
                vt_ranking.setText(String.format(mContext.getString(R.string.app_ranking_list), meetModel.getPersonal().getRank()));
                tv_list.setText(String.format(mContext.getString(R.string.app_encounter_list), meetModel.getPersonal().getNumber()));
                headGroup.setVisibility(View.VISIBLE);
                break;
            case 4: // 魅力榜
                vt_ranking.setText(String.format(mContext.getString(R.string.app_ranking_list), meetModel.getPersonal().getRank()));
                tv_list.setText(String.format(mContext.getString(R.string.app_charm_list), meetModel.getPersonal().getNumber()));
                headGroup.setVisibility(View.VISIBLE);
                break;
            case 5: // 等级榜
                vt_ranking.setText(String.format(mContext.getString(R.string.app_ranking_list), meetModel.getPersonal().getRank()));
                tv_list.setText(String.format(mContext.getString(R.string.app_grade_list), meetModel.getPersonal().getNumber()));
                headGroup.setVisibility(View.VISIBLE);
                break;
            default:
                headGroup.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ExitEvent e) {
        int exitType = e.exitType;
    }

    @Override
    protected void oError() {
        onRefreshComplete();
    }

    @OnClick({R.id.meet_user_avatar_img, R.id.layout_meet_like})
    public void onClicks(View v) {
        // The avatar closes the activity's menu. The like row opens the guess dialog first and
        // then asks for recommendations, which oNext passes to the dialog.
        switch (v.getId()) {
            case R.id.meet_user_avatar_img:
                mainActivity.closeMenu();
                break;
            case R.id.layout_meet_like:
                dialogGuess.show();
                api.getMeetHomeRecommend();
                break;
        }
    }

    /**
     * 0 is the encounter tab and 1 is the nearby tab. It picks the request in the refresh
     * listeners, the location listener and refreshData.
     */
    private int currentPos = 0;            //  当前筛选相遇种类

    /**
     * One callback shared by the dialogs, popups, title layout and both adapters. Each overload
     * stands for a different user action.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickCancel() { // 刷新
            super.OnClickDetermine();
            api.getMeetHomeRecommend();
        }

        @Override
        public void OnClickButtonOne(@NonNull Object value) { // 点击筛选
            super.OnClickButtonOne(value);
            // Filter values: 0 opens the encounter-type popup, 1 opens the nearby popup, 3 opens
            // the gender dialog under the title's right button. Any other value is ignored.
            int cusType = (int) value;
            switch (cusType) {
                case 0:
                    encounterMeetPopu.showAsDropDown(mLlMeet);
                    break;
                case 1:
                    nearbyPopu.showAsDropDown(mLlMeet);
                    break;
                case 3: // 选择性别
                    genderChooseDialog.showAsDropDown(mTitleRight);
                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPos = position;
            // Switching tabs resets that tab's gender filter to 0 and rebuilds the view. The
            // encounter tab shows cards only when type is 0, and nearby always uses the list.
            switch (currentPos) {
                case 0:
                    meet_gender = 0;
                    if (type == 0) {
                        changeView(false);
                    } else {
                        changeView(true);
                    }
                    break;
                case 1:
                    nearby_gender = 0;
                    changeView(true);
                    break;
            }
        }

        @Override
        public void OnClickSelect(@NonNull Object value) { // 附近  选择性别
            super.OnClickSelect(value);
            // The nearby gender filter triggers a fresh nearby load from page 1, which goes
            // through the location path.
            nearby_gender = (int) value;
            getMeetHomeNearby(true);
        }

        @Override
        public void OnClickDelete(@NonNull Object value) { // 头部 选择性别
            super.OnClickDelete(value);
            // A new gender for the encounter lists clears the data and reloads the current type
            // from the first page.
            meet_gender = (int) value;
            if (type == 0) {
                changeView(false);
            } else {
                changeView(true);
            }
        }

        @Override
        public void OnClickParameter(@NonNull Object value) { // 头部 选择相遇
            super.OnClickParameter(value);
            // Choosing a list type rebuilds the view for it; only type 0 uses the card gallery.
            type = (int) value;
            if (type == 0) {
                changeView(false);
            } else {
                changeView(true);
            }
        }

        @Override
        public void OnClickParameter(@NonNull Object value, int position) { // 关注 取消关注 、 不再喜欢
            super.OnClickParameter(value, position);
            follow_pos = position;
            // The position is checked against dateList before use. In type 0 and type 2 the
            // current flag picks the action: "0" sends 1, any other value sends 2. Type 1 always
            // sends 2.
            if (follow_pos > -1 && follow_pos < dateList.size()) {
                switch (type) {
                    case 0:
                        if (dateList.get(follow_pos).getIs_follow().equals("0")) {
                            api.requestAttention(dateList.get(follow_pos).getMember_id(), 1);
                        } else {
                            api.requestAttention(dateList.get(follow_pos).getMember_id(), 2);
                        }
                        break;
                    case 1: //我的关注（关注列表）
                        api.requestAttention(dateList.get(follow_pos).getMember_id(), 2);
                        break;
                    case 2: //我的粉丝（粉丝列表）
                        if (dateList.get(follow_pos).getSign().equals("0")) {
                            api.requestAttention(dateList.get(follow_pos).getMember_id(), 1);
                        } else {
                            api.requestAttention(dateList.get(follow_pos).getMember_id(), 2);
                        }
                        break;
                }
            }
        }

        @Override
        public void OnClickButtonOne(@NonNull Object value, int position) { // 喜欢你
            super.OnClickButtonOne(value, position);
            like_pos = position;
            if (like_pos > -1 && like_pos < dateList.size()) {
                // Likes are only sent from home cards; like_pos is kept so oNext can update the
                // same member.
                if (type == 0) {
                    api.getMeetHomeLikeYou(dateList.get(like_pos).getMember_id());
                }
            }
        }
    };

    // 定位
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is ignored. Error code 0 means success: the location is stored for
            // later pages and the first-page request for the current tab is sent with longitude
            // and latitude as strings. On an error code the refresh indicators are cleared.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    amapLocation = location;
                    Timber.i("-------location-----------" + location.toString());
                    // Progress is turned off here, so this request does not show the api's own
                    // progress while the location progress may still be up.
                    api.setShowProgress(false);
                    switch (currentPos) {
                        case 0:
                            api.getMeetHomeIndex(meet_gender, page, amapLocation.getLongitude() + "", amapLocation.getLatitude() + "");
                            break;
                        case 1:
                            api.getMeetHomeNearby(page, amapLocation.getLongitude() + "", amapLocation.getLatitude() + "", nearby_gender);
                            break;
                    }
                } else {
                    Timber.e("location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                    onRefreshComplete();
                }
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions include the list header. With one header, tapping position 1 opens dateList
        // index 0.
        if (!dateList.isEmpty()) {
            int size = toRefreshListView.getRefreshableView().getHeaderViewsCount();
            Timber.i("==========onItemClick===========" + (position - size));
            MeetMember member = dateList.get(position - size);
            startActivity(new Intent(getContext(), EncounterTAActivity.class).putExtra("id", member.getMember_id()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions lets it call the @AfterPermissionGranted(1) method
        // again once all requested permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @AfterPermissionGranted(1)
    private void requestCodeQrcodePermissions() {
        // Location starts only when all five permissions are held; if not, they are requested with
        // code 1 and startLocation waits for the annotated retry.
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, "定位需要开启权限", 1, perms);
        } else {
            startLocation();
        }
    }

    /**
     * The last successful location. getData and nearby load-more need it, and they show "定位失败"
     * while it is null.
     */
    public AMapLocation amapLocation = null;

    /**
     * The listener is set after startLocation, and onDestroyView removes it. When mLocationClient
     * is null, nothing is requested and the progress shown here is not raised.
     */
    private void startLocation() {
        // 启动定位
        if (appContext.mLocationClient != null) {
            mainActivity.showProgress();
            appContext.mLocationClient.startLocation();
            appContext.mLocationClient.setLocationListener(mAMapLocationListener);
        }
    }

    /**
     * page starts at 1 on every refresh and goes up by one for each load-more, and isRefresh tells
     * oNext whether to clear dateList before adding.
     */
    private int page = 1, meet_gender = 0, nearby_gender = 0;
    private boolean isRefresh = true;
    /**
     * -1 marks no selected item; the bounds checks in the callbacks reject it.
     */
    private int follow_pos = -1, like_pos = -1;

    //     获取首页   获取我的关注   获取我的粉丝 获取排行榜  获取厢遇列表
    private void getData(boolean isR) {  // 厢遇,等级,魅力  今日，一周，一月厢遇
        // A type 0 refresh returns early and goes through the permission and location path,
        // because the home request needs fresh coordinates. A type 0 load-more uses the stored
        // location.
        isRefresh = isR;
        if (isR) {
            page = 1;
            if (type == 0) {
                requestCodeQrcodePermissions();
                return;
            }
        } else {
            page += 1;
        }
        api.setShowProgress(true);
        // Rankings map to kinds 1 to 3 and meet lists to periods 1 to 4; meet lists also send
        // meet_gender. Type 6 and values above 10 send nothing.
        switch (type) {
            case 0:
                if (amapLocation != null) {
                    api.getMeetHomeIndex(meet_gender, page, amapLocation.getLongitude() + "", amapLocation.getLatitude() + "");
                } else {
                    Toaster.show("定位失败");
                    onRefreshComplete();
                }
                break;
            case 1: // 我的关注
                api.getMeetMyFollow(page);
                break;
            case 2: // 我的粉丝
                api.getMeetMyFans(page);
                break;
            case 3: // 厢遇榜
                api.getMeetRankingList(page, 1);
                break;
            case 4: // 魅力榜
                api.getMeetRankingList(page, 2);
                break;
            case 5: // 等级榜
                api.getMeetRankingList(page, 3);
                break;
            case 7: // 今日厢遇
                api.getMeetMeetist(page, 1, meet_gender);
                break;
            case 8: // 一周厢遇
                api.getMeetMeetist(page, 2, meet_gender);
                break;
            case 9: // 一月厢遇
                api.getMeetMeetist(page, 3, meet_gender);
                break;
            case 10:// 全部厢遇
                api.getMeetMeetist(page, 4, meet_gender);
                break;
        }
    }

    private void getMeetHomeNearby(boolean isR) {
        isRefresh = isR;
        // A nearby refresh always gets a new location before requesting page 1, and load-more
        // reuses the stored coordinates with the next page.
        if (isR) {
            page = 1;
            requestCodeQrcodePermissions();
        } else {
            page += 1;
            if (amapLocation != null) {
                api.setShowProgress(true);
                api.getMeetHomeNearby(page, amapLocation.getLongitude() + "", amapLocation.getLatitude() + "", nearby_gender);
            } else {
                Toaster.show("定位失败");
                onRefreshComplete();
            }
        }
    }

    /**
     * Clears the shared data first so neither view shows the previous list. true shows the list
     * and sets the title and right button per type. false shows the cards with the default title.
     * Both end in a page-1 reload.
     */
    private void changeView(boolean isChange) {
        dateList.clear();
        if (isChange) {
            layout_view.setVisibility(View.GONE);
            headGroup.setVisibility(View.GONE);
            toRefreshListView.setVisibility(View.VISIBLE);
            adapter.updateListView(dateList);
            if (currentPos == 1) {
                mTitleRight.setVisibility(View.GONE);
                getMeetHomeNearby(true);
            } else {
                switch (type) {
                    case 1: //我的关注（关注列表）
                        mTitleMeet.setText("我的关注");
                        mTitleRight.setVisibility(View.GONE);
                        break;
                    case 2: //我的粉丝（粉丝列表）
                        mTitleMeet.setText("我的粉丝");
                        mTitleRight.setVisibility(View.GONE);
                        break;
                    case 3: // 厢遇榜
                        mTitleMeet.setText("厢遇榜");
                        mTitleRight.setVisibility(View.GONE);
                        break;
                    case 4: // 魅力榜
                        mTitleMeet.setText("魅力榜");
                        mTitleRight.setVisibility(View.GONE);
                        break;
                    case 5: // 等级榜
                        mTitleMeet.setText("等级榜");
                        mTitleRight.setVisibility(View.GONE);
                        break;
                    case 7: // 今日厢遇
                        mTitleMeet.setText("今日厢遇");
                        mTitleRight.setVisibility(View.VISIBLE);
                        break;
                    case 8: // 一周厢遇
                        mTitleMeet.setText("一周厢遇");
                        mTitleRight.setVisibility(View.VISIBLE);
                        break;
                    case 9: // 一月厢遇
                        mTitleMeet.setText("一月厢遇");
                        mTitleRight.setVisibility(View.VISIBLE);
                        break;
                    case 10:// 全部厢遇
                        mTitleMeet.setText("全部厢遇");
                        mTitleRight.setVisibility(View.VISIBLE);
                        break;
                }
                getData(true);
            }
        } else {
            toRefreshListView.setVisibility(View.GONE);
            layout_view.setVisibility(View.VISIBLE);
            cardAdapter.notifyDataSetChanged();
            mTitleMeet.setText("厢遇");
            mTitleRight.setVisibility(View.VISIBLE);
            getData(true);
        }
    }

    private void onRefreshComplete() {
        // The list indicator is stopped only when it is refreshing, while the horizontal layout
        // and the activity progress are always reset, so calling this repeatedly is harmless.
        if (toRefreshListView.isRefreshing()) {
            toRefreshListView.onRefreshComplete();
        }
        mReFreshView.refreshComplete();
        mainActivity.hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is reloaded on each resume so it follows any change to the user's picture
        // URL.
        mainActivity.imageManager.loadCircleImage(mainActivity.userInfo.getUrl(), userAvatar);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener before stopping keeps a late location from reaching this
        // fragment's views after they are gone.
        if (appContext.mLocationClient != null) {
            appContext.mLocationClient.unRegisterLocationListener(mAMapLocationListener);
            appContext.mLocationClient.stopLocation();
        }
        super.onDestroyView();
    }

    /**
     * Lets outside callers reload from page 1 on whichever tab is selected.
     */
    public void refreshData() {
        switch (currentPos) {
            case 0:
                getData(true);
                break;
            case 1:
                getMeetHomeNearby(true);
                break;
        }
    }
}
