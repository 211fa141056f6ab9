package com.my.organizat.xiangyuproject.ui.activity.homefind.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.network.exception.ApiException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.CircleOfFriendsListAdapter;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.CircleDynamic;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.CircleNewMsg;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.WebViewActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.AdvertisementActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.DetailsCirCleOfFriendsActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.NewMeaasgeActivity;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import view.RxDataTool;

/**
 * des:圈子列表页面
 **/
public class CircleOfFriendsFragment extends BaseFragment implements View.OnClickListener , AdapterView.OnItemClickListener {
    /**
     * Rows shown in the list; the adapter, the like handlers and onItemClick all index into this
     * same list object.
     */
    private ViewHolder holder;
    private View viewHeader;
    private CircleOfFriendsListAdapter adapter;
    @BindView(R.id.lv_circle_of_friends_list)
    PullToRefreshListView mLvCircleOfFriendsList;
    private List<CircleDynamic> listCircleNews = new ArrayList<>();
    /**
     * Selects the feed: 1 recommend, 2 meet, 3 friends. Any other value makes requestRefresh send
     * no request.
     */
    private int appId = 1;
    private int page = 1;
    private boolean isRefresh = false;
    private ImageManager imageManager;
    private UserInfo userInfo;
    /*点赞*/
    private TextView view_2;
    private int currentLikeNum;
    private int pos;
    /**
     * Declared but not read in this class.
     */
    private final static int QEQUESTCODE = 1;
    private int type;
    private int selectPositon;

    public CircleOfFriendsFragment() {
    }

    public CircleOfFriendsFragment(int appId) {
        this.appId = appId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            appId = savedInstanceState.getInt("appId", appId);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("appId", appId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_circle_list;
    }

    @Override
    protected void initView() {
        userInfo = appContext.getUserInfo();
        imageManager = new ImageManager(getContext());
        adapter = new CircleOfFriendsListAdapter(getActivity(), listCircleNews, callbackImp);
        mLvCircleOfFriendsList.setAdapter(adapter);
        //添加头布局
        viewHeader = getLayoutInflater().inflate(R.layout.activity_homefind_circle_page_new_msg, null);
        holder = new ViewHolder(viewHeader);
        // onItemClick subtracts getHeaderViewsCount() from the tapped position, so this header
        // shifts row positions by one while it is attached.
        mLvCircleOfFriendsList.getRefreshableView().addHeaderView(viewHeader);
        holder.mLlCircleNewMsg.setOnClickListener(this);
        mLvCircleOfFriendsList.setOnItemClickListener(this);
        //下啦刷新
        mLvCircleOfFriendsList.setMode(PullToRefreshBase.Mode.BOTH);
        mLvCircleOfFriendsList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉
                requestRefresh(true);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestRefresh(false);
            }
        });
        EventBus.getDefault().post(new ExitEvent<>(22));
    }

    /**
     * Event 3 reloads from page 1. Event 17 syncs the row that shows the same post, and null
     * content removes the row of the post whose id is in msg; a tab without that post changes
     * nothing. Event 20 with msg "100" re-fetches the new-message count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataMainEvent(ExitEvent exitEvent) {
        switch (exitEvent.exitType) {
            case 3:
                requestRefresh(true);
                break;
            case 17:
                /*圈子评论区返回刷新评论*/
                String dynamicId = exitEvent.content == null ? exitEvent.msg : ((CircleDynamic) exitEvent.content).getDynamic_id();
                int row = -1;
                for (int i = 0; i < listCircleNews.size(); i++) {
                    if (!listCircleNews.get(i).getIs_ad() && dynamicId != null && dynamicId.equals(listCircleNews.get(i).getDynamic_id())) {
                        row = i;
                    }
                }
                if (row < 0) {
                    break;
                }
                if (exitEvent.content==null){
                    listCircleNews.remove(row);
                }else {
                    CircleDynamic circleDynamic = (CircleDynamic) exitEvent.content;
                    if (!RxDataTool.isEmpty(circleDynamic)) {
                        CircleDynamic listCircleNew = listCircleNews.get(row);
                        listCircleNew.setDynamic_comment_count(circleDynamic.getDynamic_comment_count());
                        listCircleNew.setDynamic_love_count(circleDynamic.getDynamic_love_count());
                        // The row stores support as an int flag, 1 for liked and 0 for not.
                        listCircleNew.setIs_support(circleDynamic.getIs_support() ? 1 : 0);
                    }
                }

                adapter.updateListView(listCircleNews);
                break;
            case 20:
                //新消息
                if (exitEvent.msg.equals("100")) {
                    api.getCircleNewMsgs(userInfo.getId());
                }
                break;
        }
    }

    @Override
    protected void initData() {
        requestRefresh(true);
    }

    @Override
    protected void oNext(String json, String method) {
        Timber.i("method===" + method + "=====json===" + json);
        /*圈子列表*/
        if (method.equalsIgnoreCase("/discover/dynamic/recommend")
                || method.equalsIgnoreCase("/discover/dynamic/dynamic")
                || method.equalsIgnoreCase("/discover/dynamic/friends")) {
            // The three feed endpoints share one result shape, so one parse covers whichever feed
            // appId chose.
            BaseResult<List<CircleDynamic>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<CircleDynamic>>>() {});
            if (result.isStatus()) {
                // isRefresh comes from the last requestRefresh call. A pull-down replaces the rows
                // and a pull-up appends the next page.
                if (isRefresh) {
                    listCircleNews.clear();
                }
                listCircleNews.addAll(result.getResult());
                adapter.updateListView(listCircleNews);
            } else {
                if (!isRefresh) {
                    // Rolls back the increment from requestRefresh so the next pull-up asks for
                    // the same page. Example: a request for page 3 fails, page returns to 2, and
                    // the next pull-up requests 3 again.
                    page--;
                }
                Toaster.show(result.getMsg());
            }
            onRefreshComplete();
            // Every feed response, success or failure, also refreshes the new-message header.
            api.getCircleNewMsgs(userInfo.getId());
        }
        /*点赞*/
        if (method.equalsIgnoreCase("/discover/dynamic/support")) {
            BaseResult<CircleDynamic> result = JSONObject.parseObject(json, new TypeReference<BaseResult<CircleDynamic>>() {});
            if (result.isStatus()) {
                // Commits the count computed optimistically in OnClickParameter. On failure, the
                // count stored in the row is written back instead.
                setIsLiked(true, currentLikeNum);
            } else {
                Toaster.show(result.getMsg());
                setIsLiked(false, listCircleNews.get(pos).getDynamic_love_count());
            }
        }
        /*新消息*/
        if (method.equalsIgnoreCase("/discover/dynamic/message_new")) {
            Timber.i("新消息===" + json);
            BaseResult<CircleNewMsg> result = JSONObject.parseObject(json, new TypeReference<BaseResult<CircleNewMsg>>() {});
            if (result.isStatus()) {
                CircleNewMsg newMsg = result.getResult();
                if (!RxDataTool.isEmpty(newMsg)) {
                    if (newMsg.getMessage_count() < 1) {
                        // The header-count checks keep viewHeader attached at most once. They
                        // treat it as the only header of the list.
                        if (mLvCircleOfFriendsList.getRefreshableView().getHeaderViewsCount() > 0) {
                            mLvCircleOfFriendsList.getRefreshableView().removeHeaderView(viewHeader);
                        }
                        holder.mLlCircleNewMsg.setVisibility(View.GONE);
                    } else {
                        if (mLvCircleOfFriendsList.getRefreshableView().getHeaderViewsCount() < 1) {
                            mLvCircleOfFriendsList.getRefreshableView().addHeaderView(viewHeader);
                        }
                        imageManager.loadCircleImage(newMsg.getPortrait_url(), holder.mIvMsgProtraits);
                        holder.mTvNewMsg.setText(newMsg.getMessage_count() + "条新消息");
                        holder.mLlCircleNewMsg.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mLvCircleOfFriendsList.getRefreshableView().getHeaderViewsCount() > 0) {
                        mLvCircleOfFriendsList.getRefreshableView().removeHeaderView(viewHeader);
                    }
                }
            } else {
                if (mLvCircleOfFriendsList.getRefreshableView().getHeaderViewsCount() > 0) {
                    mLvCircleOfFriendsList.getRefreshableView().removeHeaderView(viewHeader);
                }
                Toaster.show(result.getMsg());
            }
            // Header add or remove changes the row offsets, so the list is redrawn.
            adapter.notifyDataSetChanged();
        }
        /*广告点赞*/
        if (method.equalsIgnoreCase("/public/ad-like")) {
            BaseResult<String> result = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
            });
            if (result.isStatus()) {
                setIsLiked(true, currentLikeNum);
            } else {
                setIsLiked(false, listCircleNews.get(pos).getDynamic_love_count());
            }
            // Unlike the dynamic like, the ad like shows the server message on success as well as
            // on failure.
            Toaster.show(result.getMsg());
        }
    }

    @Override
    protected void oError() {

    }

    @Override
    public void onError(ApiException e, String method) {
        super.onError(e, method);
        if (method.equalsIgnoreCase("/discover/dynamic/recommend")
                || method.equalsIgnoreCase("/discover/dynamic/dynamic")
                || method.equalsIgnoreCase("/discover/dynamic/friends")) {
            // Only a failed load-more rolls the page back; any failed load stops the spinner.
            if (!isRefresh) {
                page--;
            }
            onRefreshComplete();
        }
        if (method.equalsIgnoreCase("/discover/dynamic/support")) {
            // Restores the stored count for the row at pos, undoing the optimistic text set in
            // OnClickParameter.
            setIsLiked(false, listCircleNews.get(pos).getDynamic_love_count());
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the message list with request code 100. The header is hidden at once rather than
        // after the count is re-fetched.
        startActivityForResult(new Intent(getActivity(), NewMeaasgeActivity.class), 100);
        if (mLvCircleOfFriendsList.getRefreshableView().getHeaderViewsCount() > 0) {
            mLvCircleOfFriendsList.getRefreshableView().removeHeaderView(viewHeader);
        }
        holder.mLlCircleNewMsg.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if(listCircleNews.isEmpty()){
            return;
        }
        Timber.i("============="+position+"===============");
        int headNum = mLvCircleOfFriendsList.getRefreshableView().getHeaderViewsCount();
        // Converts the list position to a row index. Example: with the header attached, position 1
        // is row 0.
        selectPositon = position - headNum;
        CircleDynamic circleDynamic = listCircleNews.get(selectPositon);
        if (!circleDynamic.getIs_ad()) {
            startActivity(new Intent(getContext(), DetailsCirCleOfFriendsActivity.class).putExtra("id",circleDynamic.getDynamic_id())
                    .putExtra("member",circleDynamic.getMember_id()));
            listCircleNews.get(selectPositon).setDynamic_browse_count(listCircleNews.get(selectPositon).getDynamic_browse_count() + 1);
        } else {
            /*根据广告类型进行点击时间处理*/
            switch (circleDynamic.getProcessing_type()) {
                // Processing type 1 opens the link in the in-app web page and type 2 opens the ad
                // detail. Other types open nothing but still redraw.
                case 1:
                    /*跳转app里的网页*/
                    startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("type",2).
                            putExtra("id",circleDynamic.getAd_id()).
                            putExtra("url",circleDynamic.getLinks()).
                            putExtra("title","广告"));
                    listCircleNews.get(selectPositon).setDynamic_browse_count(listCircleNews.get(selectPositon).getDynamic_browse_count() + 1);
                    break;
                case 2:
                    startActivity(new Intent(getContext(), AdvertisementActivity.class).putExtra("id",circleDynamic.getAd_id()).
                            putExtra("type",circleDynamic.getProcessing_type()));
                    listCircleNews.get(selectPositon).setDynamic_browse_count(listCircleNews.get(selectPositon).getDynamic_browse_count() + 1);
                    break;
            }
            adapter.updateListView(listCircleNews);
        }
    }

    class ViewHolder {
        @BindView(R.id.iv_msg_portraits)
        ImageView mIvMsgProtraits;
        @BindView(R.id.tv_new_msg)
        TextView mTvNewMsg;
        @BindView(R.id.ll_circle_new_msg)
        LinearLayout mLlCircleNewMsg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /*设置是否点赞*/
    private void setIsLiked(boolean isLiked, int needLikeNum) {
        // Needs view_2 and pos set by OnClickParameter. Re-enables the view that was disabled
        // while the request was pending.
        view_2.setClickable(true);
        listCircleNews.get(pos).setDynamic_love_count(needLikeNum);
    if(getContext()!=null && getContext().getResources()!=null){
        view_2.setTextColor(listCircleNews.get(pos).getIs_support()?getContext().getResources().getColor(R.color.app_color_14)
                :getContext().getResources().getColor(R.color.app_color_20));}
        // The support flag flips only on success. On failure, only the count is restored.
        if (isLiked) {
            if (!listCircleNews.get(pos).getIs_support()) {
                if(!RxDataTool.isEmpty(view_2)){view_2.setSelected(true);}
                listCircleNews.get(pos).setIs_support(1);
            } else {
                if(!RxDataTool.isEmpty(view_2)){view_2.setSelected(false);}
                listCircleNews.get(pos).setIs_support(0);
            }
        }
        adapter.updateListView(listCircleNews);
    }

    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickButtonOne(@NonNull Object object, int position) {
            super.OnClickButtonOne(object, position);
            // object is expected to be a list of LocalMedia. An empty list does nothing.
            List<LocalMedia> localMedias = (List<LocalMedia>) object;
            if (localMedias.size() != 0) {
                // Position -1 plays the first item as a video. Any other position previews the
                // images starting at that index.
                if (position == -1) {
                    PictureSelector.create(mContext).externalPictureVideo(localMedias.get(0).getPath());
                } else {
                    PictureSelector.create(mContext).externalPicturePreview(position, localMedias);
                }
            }
        }

        @Override
        public void OnClickParameter(@NonNull Object object, int position) {
            super.OnClickParameter(object, position);
            // Only one pending like is tracked. A second tap before the response overwrites view_2
            // and pos.
            view_2 = (TextView) object;
            pos = position;
            CircleDynamic circleDynamic = listCircleNews.get(position);
            // Optimistic count: a liked row with 10 shows 9 and sends type 2. A row not liked with
            // 10 shows 11 and sends type 1.
            currentLikeNum = circleDynamic.getIs_support() ? circleDynamic.getDynamic_love_count() - 1 : circleDynamic.getDynamic_love_count() + 1;
            type = circleDynamic.getIs_support() ?2 : 1;
            // Stays unclickable until setIsLiked runs from the response or error handler.
            view_2.setClickable(false);
            view_2.setSelected(!circleDynamic.getIs_support());
            view_2.setTextColor(circleDynamic.getIs_support() ? mContext.getResources().getColor(R.color.app_color_20) : mContext.getResources().getColor(R.color.app_color_14));
            view_2.setText(currentLikeNum + "");
            /*广告点赞*/
            if (listCircleNews.get(position).getIs_ad()) {
                api.getAdvertisementDetailsLike(listCircleNews.get(position).getAd_id(),type);
            } else {/*圈子里点赞*/
                api.getCircleSupport(circleDynamic.getMember_id(), listCircleNews.get(position).getDynamic_id(),type);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Here position is used directly as a list index, with no header offset.
            super.onPageSelected(position);
            pos = position;
            if (!listCircleNews.get(position).getIs_ad()) {
                /*跳转到他的主页*/
                startActivity(new Intent(getContext(), EncounterTAActivity.class)
                        .putExtra("id",listCircleNews.get(pos).getMember_id())
                        .putExtra("type",listCircleNews.get(position).getMember_id().equals(userInfo.getId())?0:1));
            } else {
                /*根据广告类型进行点击时间处理*/
                switch (listCircleNews.get(position).getProcessing_type()) {
                    case 1:
                        /*跳转app里的网页*/
                        startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("type",2).
                                putExtra("url",listCircleNews.get(position).getLinks()).
                                putExtra("title","广告"));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), AdvertisementActivity.class).putExtra("id",listCircleNews.get(position).getAd_id()).
                                putExtra("type",listCircleNews.get(position).getProcessing_type()));
                        break;
                }
                listCircleNews.get(position).setDynamic_browse_count(listCircleNews.get(position).getDynamic_browse_count() + 1);
            adapter.updateListView(listCircleNews);
            }
        }
    };

    /**
     * A pull-down restarts at page 1. A pull-up advances one page, and a failure in oNext or
     * onError moves it back.
     */
    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        switch (appId) {
            case 1:
                api.getCircleRecommend(page);
                break;
            case 2:
                api.getCircleMeet(page,userInfo.getId());
                break;
            case 3:
                api.getCircleFriends(page,userInfo.getId());
                break;
        }
    }

    private void onRefreshComplete() {
        // Only ends a running pull gesture, so loads started without a pull, such as from
        // initData, pass through without effect.
        if (mLvCircleOfFriendsList.isRefreshing()) {
            mLvCircleOfFriendsList.onRefreshComplete();
        }
    }

}
