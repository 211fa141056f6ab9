/*
 * Shows a vertical list of wall entries loaded page by page through api.friendsHappyWall.
 * Pull-to-refresh resets page to 1 and load-more asks for the current page. Each reply reaches
 * oNext, which clears the list when page is 1, appends the entries, moves page on and stops
 * load-more when fewer than 10 arrive. The first load starts once, the first time
 * setUserVisibleHint reports the fragment visible while it is added. Tapping an entry opens
 * EncounterTAActivity for that member.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.HappyWallInfo;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.List;

import timber.log.Timber;

/**
 * 描述： 幸福宣言墙
 */

public class HappyWallFragment extends BaseFragment {
    /**
     * Filled by the binding class; initView uses it right away.
     */
    @BindView(R.id.easy_recyclerview)
    EasyRecyclerView mRecyclerView;
    RecyclerArrayAdapter<HappyWallInfo> mAdapter;
    ImageManager imageManager;
    /**
     * Next page to request; raised in oNext after each successful reply and reset to 1 by a
     * refresh.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends_happywall;
    }

    @Override
    protected void initView() {
        imageManager = new ImageManager(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new RecyclerArrayAdapter<HappyWallInfo>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new WallViewHolder(parent, R.layout.item_recyclerview_friends_happywall);
            }
        });

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Rows get 10dp above and below, so neighbouring rows are 20dp apart.
                outRect.top = outRect.bottom = DimensionUtil.dp2pxWithDensityInt(getContext(), 10);
            }
        });

        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                api.friendsHappyWall(page);
            }
        });

        mAdapter.setMore(R.layout.item_recyclerview_loadmore, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                api.friendsHappyWall(page);
            }
        });
        mAdapter.setNoMore(R.layout.item_recyclerview_nomore);
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), EncounterTAActivity.class);
                intent.putExtra("id", mAdapter.getAllData().get(position).getMember_id());
                // Type is 0 when the entry's member id equals the signed-in user's id and 1
                // otherwise; equals is called on getMember_id(), which must be non-null.
                intent.putExtra("type", (mAdapter.getAllData().get(position).getMember_id().equals(appContext.getUserInfo().getId()) ? 0 : 1));
                startActivity(intent);
            }
        });

        // With this off, oNext has to call notifyDataSetChanged after it changes the data.
        mAdapter.setNotifyOnChange(false);
    }

    /**
     * Nothing loads here; the first request waits for setUserVisibleHint.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String json, String method) {
        Timber.d("=====oNext========= method = %1$s, result = %2$s", method, json);
        // The result is the entry list itself, with no wrapper object around it.
        BaseResult<List<HappyWallInfo>> baseResult = JSONObject.parseObject(json, new TypeReference<BaseResult<List<HappyWallInfo>>>() {
        });
        if (baseResult.isStatus()) { //判断成功
            // Fewer than 10 entries marks the last page, for example 4 entries stop load-more.
            if (baseResult.getResult().size() < 10) {
                mAdapter.stopMore();
            }
            // The clear waits for the reply, so the old rows stay on screen during a refresh.
            if (page == 1) {
                mAdapter.clear();
            }
            page++;
            mAdapter.addAll(baseResult.getResult());
            mAdapter.notifyDataSetChanged();
        } else {
            Toaster.show(baseResult.getMsg());
            mRecyclerView.setRefreshing(false);
            mAdapter.pauseMore();
        }
    }


    @Override
    protected void oError() {
        Toaster.show(getString(R.string.label_server_error));
        // Hides the spinner and pauses load-more so a failed page can be retried.
        mRecyclerView.setRefreshing(false);
        mAdapter.pauseMore();
    }


    /**
     * Only setUserVisibleHint clears this flag, so the first load happens at most once per
     * fragment instance.
     */
    boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            if (isFirst) {
                isFirst = false;
                mRecyclerView.setRefreshing(true, true);
            }
        }
    }


    /**
     * Holds one wall row; its views are bound in the constructor.
     */
    class WallViewHolder extends BaseViewHolder<HappyWallInfo> {
        @BindView(R.id.image)
        ImageView ivImage;
        @BindView(R.id.title)
        TextView tvTitle;
        @BindView(R.id.time)
        TextView tvTime;
        @BindView(R.id.info)
        TextView tvInfo;

        WallViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setData(final HappyWallInfo data) {
            // The portrait is drawn as a circle by ImageManager, and the three texts come straight
            // from the entry.
            imageManager.loadCircleImage(data.getPortrait_url(), ivImage);
            tvTitle.setText(data.getMember_nick_name());
            tvTime.setText(data.getSingle_dog_time());
            tvInfo.setText(data.getDeclaration());

        }
    }
}
