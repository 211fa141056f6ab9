/*
 * Shows posts and ads in a two-column staggered grid, one page at a time, with each request
 * passing topType, page and the shared filter map to api.friendsPostList. Pull-to-refresh resets
 * page to 1 and load-more asks for the current page. Replies for "/date/date/index" arrive in
 * oNext, which clears the list when page is 1, appends the items, moves page on and stops
 * load-more when fewer than 10 items arrive. The first load starts once, from whichever of
 * initData, setUserVisibleHint or onResume reaches it first, guarded by isFirst. Tapping an item
 * opens a screen chosen by its processing_type and raises its browse count locally.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.EventBusMessage;
import com.my.organizat.xiangyuproject.date.api.model.FriendsInfo;
import com.my.organizat.xiangyuproject.ui.activity.WebViewActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostAndNewsAdvertiseMentActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostDetailActivity;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.uitls.EmojiSpan;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FriendsPostLastedFragment extends BaseFragment {

    @BindString(R.string.friends_home_item_ad)
    String ad;
    @BindString(R.string.friends_home_item_top)
    String top;
    /**
     * One builder serves every hot title in this fragment; setData clears it before appending, so
     * it only ever holds the title built last.
     */
    SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
    ImageManager imageManager;
    int topType;
    EasyRecyclerView mRecyclerView;
    RecyclerArrayAdapter<FriendsInfo.PostInfo> mAdapter;
    private EmojiSpan span;
    /**
     * Next page to request, starting at 1; oNext raises it after each successful reply and a
     * refresh sets it back to 1.
     */
    int page = 1;
    /**
     * Sent with every list request; setFilter refills this same map in place rather than replacing
     * it.
     */
    Map<String, Object> mFilter = new HashMap<>();
    /**
     * Pixel width of one grid column, set in initData and used by every view holder to size its
     * cover.
     */
    int imageWidth;

    @Override
    protected int getLayoutId() {
        return R.layout.easy_recyclerview_default;
    }

    @Override
    protected void initView() {
        imageManager = new ImageManager(getContext());
        // The list is found in the fragment's root view, so getView() must be non-null by the time
        // initView runs.
        mRecyclerView = (EasyRecyclerView) getView().findViewById(R.id.activity_friends_recycle_view);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter = new RecyclerArrayAdapter<FriendsInfo.PostInfo>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FriendsPostViewHolder(parent, R.layout.item_recyclerview_friends_post);
            }
        });


        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every side gets 2.5dp, so two neighbouring cells end up 5dp apart.
                int dp = DimensionUtil.dp2pxWithDensityInt(getContext(), 2.5f);
                outRect.bottom = dp;
                outRect.top = dp;
                outRect.right = dp;
                outRect.left = dp;
            }
        });


        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page first makes oNext clear the adapter when the reply to this
                // request arrives.
                page = 1;
                api.friendsPostList(topType, page, getFilter());
            }
        });

        mRecyclerView.setEmptyView(R.layout.adapter_itme_no);

        mAdapter.setMore(R.layout.item_recyclerview_loadmore, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page already names the next page, because oNext raised it after the previous
                // successful reply.
                api.friendsPostList(topType, page, getFilter());
            }
        });

        mAdapter.setNoMore(R.layout.item_recyclerview_nomore);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's full data list.
                FriendsInfo.PostInfo posyInfo = mAdapter.getAllData().get(position);
                // Types 0, 1 and 2 open a screen; type 3 returns early, so its browse count stays
                // as it was; any other value opens nothing but still raises the count.
                if (posyInfo.getProcessing_type() == 0) { //贴子
                    Intent intent = new Intent(getContext(), PostDetailActivity.class);
                    intent.putExtra("id", posyInfo.getDate_id());
                    startActivity(intent);
                } else if (posyInfo.getProcessing_type() == 2) { //商业广告处理
                    startActivity(new Intent(getContext(), PostAndNewsAdvertiseMentActivity.class)
                            .putExtra("id", posyInfo.getAd_id())
                            .putExtra("type", posyInfo.getProcessing_type())
                            .putExtra("url", posyInfo.getLinks()));
                } else if (posyInfo.getProcessing_type() == 3) { //内容广告处理
                    return;
                } else if (posyInfo.getProcessing_type() == 1) { //链接广告处理
                    startActivity(new Intent(getContext(), WebViewActivity.class)
                            .putExtra("type", 2)
                            .putExtra("id", posyInfo.getAd_id())
                            .putExtra("url", posyInfo.getLinks())
                            .putExtra("title", "广告详情"));

                }

                // Only the local item changes; the value lasts until a refresh clears the list and
                // loads it again.
                mAdapter.getItem(position).setBrowse_count(mAdapter.getItem(position).getBrowse_count() + 1);
                // Needed because notify-on-change is turned off at the end of initView, so changes
                // to the data are not redrawn by themselves.
                mAdapter.notifyDataSetChanged();
            }
        });

        // With this off, clear and addAll in oNext do not redraw the list; each caller runs
        // notifyDataSetChanged itself once its changes are done.
        mAdapter.setNotifyOnChange(false);
    }


    @Override
    protected void initData() {
        // Falls back to 1 when the argument is absent; getArguments() itself must be non-null.
        topType = getArguments().getInt("topType", 1);

        // Icon span laid over the first character of hot titles in setData.
        span = new EmojiSpan(getContext(), R.mipmap.icon_news_hot_spot_fire);

        // If dp2pxWithDensityInt turns 15dp into 45px, a 1080px screen gives (1080 - 45) / 2 =
        // 517px per column.
        imageWidth = (DimensionUtil.getScreenWidth(getContext()) - DimensionUtil.dp2pxWithDensityInt(getContext(), 15)) / 2;

        // Only topType values below 4 load at once. The visibility and resume checks below use the
        // same bound, written as <= 3; this load is the first one, so they must not start another.
        if (topType < 4) {
            isFirst = false;
            // The second true in setRefreshing also runs the refresh listener, which resets page
            // and sends the request.
            setRefresh();
        }

    }


    @Override
    protected void oNext(String json, String method) {
        Timber.d("=====oNext========= method = %1$s, result = %2$s", method, json);
        try {
            // Replies for any other path are ignored.
            if (method.equalsIgnoreCase("/date/date/index")) { //首页
                BaseResult<FriendsInfo> result = JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsInfo>>() {
                });
                if (result.isStatus()) {
                    // The flag posted is true when single_dog is 0, and the event goes out on
                    // every successful page, not only the first.
                    EventBus.getDefault().post(new EventBusMessage(result.getResult().getSingle_dog() == 0));
                    // A short page is treated as the last one: for example 7 items stop load-more
                    // and bring up the no-more layout.
                    if (result.getResult().getData().size() < 10) {
                        mAdapter.stopMore();
                    }
                    // The clear happens only once the reply is in, so the old list stays on screen
                    // while a refresh is pending.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    page++;
                    mAdapter.addAll(result.getResult().getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    Toaster.show(result.getMsg());
                    mRecyclerView.setRefreshing(false);
                    // After a failed status, load-more is paused rather than stopped, and the
                    // refresh spinner is hidden.
                    mAdapter.pauseMore();
                }
            }
        }catch (Exception e) {
            // A parse failure or a missing result lands here; oError shows the server error toast
            // and hides the spinner.
            e.printStackTrace();
            oError();
            mAdapter.pauseMore();
        }
    }


    @Override
    protected void oError() {
        Toaster.show(getString(R.string.label_server_error));
        // The null check lets this run even when mRecyclerView has not been set yet.
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(false);
        }
    }

    /**
     * Ensures the first visible showing triggers exactly one refresh, whichever of initData,
     * setUserVisibleHint or onResume sees it first.
     */
    boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is added, isAdded() is false and nothing happens here; onResume then
        // starts the first load instead.
        if (isVisibleToUser && isAdded() && topType <= 3) {
            if (isFirst) {
                isFirst = false;
                // Same call as setRefresh, so the refresh listener requests page 1.
                mRecyclerView.setRefreshing(true, true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a fragment that was already marked visible before it was added, when
        // setUserVisibleHint could not load.
        if (getUserVisibleHint() && isAdded() && topType <= 3) {
            if (isFirst) {
                isFirst = false;
                mRecyclerView.setRefreshing(true, true);
            }
        }
    }

    //刷新列表
    public void setRefresh() {
        mRecyclerView.setRefreshing(true, true);
    }

    //刷新或加载列表，返回过滤条件
    public Map<String, Object> getFilter() {

        // Returns the live map, not a copy, so the caller sees later setFilter changes.
        return mFilter;
    }

    /**
     * 设置过滤条件
     */
    public void setFilter(Map<String, Object> filter) {
        // Old keys are cleared first so none carry over; a null argument leaves the filter empty.
        mFilter.clear();
        if (filter != null) {
            mFilter.putAll(filter);
            Timber.i("筛选====3====" + mFilter.toString());
        }
    }


    /**
     * Holds one grid cell; its view fields are filled by ButterKnife.bind in the constructor.
     */
    class FriendsPostViewHolder extends BaseViewHolder<FriendsInfo.PostInfo> {

        @BindView(R.id.image)
        ImageView ivCover;
        @BindView(R.id.flag)
        TextView tvFlag;
        @BindView(R.id.title)
        TextView tvTitle;
        @BindView(R.id.view_count)
        TextView tvCount;
        @BindView(R.id.reply_count)
        TextView tvReplyCount;

        public FriendsPostViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setData(final FriendsInfo.PostInfo data) {
            String url = data.getCover();
            try {
                //显示原始图尺寸逻辑
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
                // The cover keeps the server's aspect ratio at column width; a zero width counts
                // as the column width, and a zero height becomes 400 and is center-cropped. These
                // defaults are written back to the item.
                lp.width = imageWidth;
                if (data.getCover_width() == 0) {
                    data.setCover_width(imageWidth);
                }
                if(data.getCover_height() == 0){
                    data.setCover_height(400);
                    ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }else if(data.getCover_height()==400){
                    data.setCover_height(400);
                    ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Adding 0F forces float division; with plain ints, a cover wider than the column
                // would give a scale of 0. Example: column 517, cover 1000x1500 gives 0.517 and a
                // height of 775.
                float widthScale = ((imageWidth + 0F) / data.getCover_width());
                lp.height = (int) (data.getCover_height() * widthScale);
                ivCover.setLayoutParams(lp);
                // override makes Glide load the picture at the computed box size in pixels.
                Glide.with(getContext()).
                        load(url).
                        override(lp.width, lp.height).                 //override 单独设置图片宽高，单位是像素
                                into(ivCover);
            } catch (Exception e) {
                // Any failure in sizing or loading is swallowed here, and the texts below are
                // still set.
                e.getMessage();
            }


            // Hot titles get two tab characters in front, and the first is covered by the icon
            // span, so the second leaves a gap before the title.
            if (data.getIs_hot() == 1) {
                ssBuilder.clear();
                ssBuilder.append("\t\t" + data.getTitle());
                ssBuilder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTitle.setText(ssBuilder);
            } else {
                tvTitle.setText(data.getTitle());
            }
            tvCount.setText(data.getBrowse_count() + "");
            tvReplyCount.setText(data.getComment_count() + "");

            // Both views start visible again because holders are reused and may still be GONE from
            // an earlier item.
            tvFlag.setVisibility(View.VISIBLE);
            tvReplyCount.setVisibility(View.VISIBLE);
            // The ad flag wins over top, and link ads (processing_type 1) hide the reply count.
            if (data.getIs_ad() == 1) {
                tvFlag.setText("广告");
                tvReplyCount.setVisibility(data.getProcessing_type() == 1 ? View.GONE : View.VISIBLE);

            } else if (data.getIs_top() == 1) {
                tvFlag.setText("置顶");
            } else {
                tvFlag.setVisibility(View.GONE);
            }
        }
    }


}
