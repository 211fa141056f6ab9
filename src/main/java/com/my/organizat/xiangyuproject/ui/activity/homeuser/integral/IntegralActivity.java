/*
 * Shows the user's points centre: a profile header, the current points, and a paged history of
 * point changes filtered by a spinner. The header layout is inflated into a
 * PullToRefreshScrollView, and its views are bound into ViewHolder. Pulls and spinner changes go
 * through requestRefresh, which sets page and isRefresh before calling api.getIntegral; the reply
 * lands in oNext. A successful reply rewrites the header, copies the points into the app's user
 * info, and replaces or extends integralsList. A failed pull-up, whether a server failure or a
 * network error, steps page back so the same page is requested again.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.integral;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.IntegralListAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.Integral;
import com.my.organizat.xiangyuproject.ui.activity.homefind.shop.OnlineShopActivity;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import timber.log.Timber;

public class IntegralActivity extends BaseActivity {


    @BindView(R.id.activity_home_integral_detail_pull_to_refresh)
    PullToRefreshScrollView scrollView;
    /**
     * Sent with every page request, so paging restarts from 1 whenever it changes.
     */
    private int integralRegulation = 0; //0-全部 1-增加 2-减少
    private IntegralListAdapter adapter;
    private List<Integral.IntegralsBean> integralsList = new ArrayList<>();
    private boolean isRefresh = false;
    /**
     * Page last requested; requestRefresh resets it to 1 on refresh and raises it by one on
     * pull-up.
     */
    public int page = 1;
    private ViewHolder holder;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_integral;
    }

    @Override
    protected void initView() {

        // Inflated with no parent and added as the scroll view's content; ViewHolder binds to this
        // view, not to the activity layout.
        View view = View.inflate(mContext, R.layout.activity_homeuser_integral_view, null);
        scrollView.addView(view);
        // BOTH enables pull-down to refresh and pull-up to load more.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        holder = new ViewHolder(view);

        setLeftBtnClick(true, "积分中心");
        // dp2px converts 10 dp and 5 dp to pixels for the spinner's horizontal and vertical
        // padding.
        holder.llselector.setPadding((int) DimensionUtil.dp2px(mContext, 10), (int) DimensionUtil.dp2px(mContext, 5),
                (int) DimensionUtil.dp2px(mContext, 10), (int) DimensionUtil.dp2px(mContext, 5));
        holder.llselector.setBackground(getResources().getDrawable(R.drawable.bg_dialog_rectangle_10));
        holder.llselector.setArrowDrawable(getResources().getDrawable(R.drawable.bg_dialog_rectangle_10));
        // A spinner position is used directly as the integralRegulation code, so the items must
        // stay in the order 0 all, 1 increase, 2 decrease.
        final List<String> dataset = new LinkedList<>(Arrays.asList("全部    ", "增加    ", "减少    "));
        holder.llselector.attachDataSource(dataset);
        holder.llselector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Stores the position as the filter and reloads from the first page;
                // requestRefresh(true) also resets page to 1.
                integralRegulation = i;
                page = 1;
                requestRefresh(true);
                Timber.i("=============i==" + i + "======字====" + dataset.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The adapter is built on integralsList, and later updates pass the same list back through
        // updateListView.
        adapter = new IntegralListAdapter(mContext, integralsList);
        holder.lvIntegral.setAdapter(adapter);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                requestRefresh(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                requestRefresh(false);
            }
        });

    }


    @Override
    protected void initData() {
        requestRefresh(true);
    }

    @Override
    protected void oNext(String json, String method) {

        Timber.i("==========积分中心======" + json);
        if (method.equalsIgnoreCase("/member/integral/index")) {
            // Only replies from the points endpoint are parsed; replies for other method paths are
            // not handled here.
            BaseResult<Integral> baseResult = JSONObject.parseObject(json, new TypeReference<BaseResult<Integral>>() {
            });
            if (baseResult.isStatus()) {
                if (isRefresh) { // 下拉刷新
                    integralsList.clear();
                }
                Timber.i("=============size======" + integralsList.size());
                ImageManager imageManager = new ImageManager(mContext);
                // The header fields are rewritten on every successful reply, pull-ups included.
                imageManager.loadCircleImage(baseResult.getResult().getPortrait_url(), holder.ivPortrait);
                holder.tvNickname.setText(baseResult.getResult().getMember_nick_name());
                holder.tvLevel.setText(baseResult.getResult().getMember_rank());
                holder.tvIntegralNum.setText(baseResult.getResult().getMember_integral());
                // Keeps the cached user info's points equal to the server's value.
                appContext.getUserInfo().setIntegral(baseResult.getResult().getMember_integral());
                // On a pull-up this appends the new page's entries after the existing ones.
                integralsList.addAll(baseResult.getResult().getIntegrals());
                Timber.i(integralsList.size() + "-===========" + baseResult.getResult().getIntegrals().size());
                adapter.updateListView(integralsList);
            } else {
                Toaster.show(baseResult.getMsg());
                if (!isRefresh) {   //不是下拉刷新  就是上拉加载更多  请求数据失败

                    page--;
                }

            }
            onRefreshComplete(); //  判断刷新是否完毕  完毕就刷新
        }
    }

    @Override
    protected void oError() {
        // A network error on a pull-up undoes the page advance, as the failure branch of oNext
        // does; a failed refresh leaves page at 1.
        if (!isRefresh) {
            page--;
        }
        onRefreshComplete();
    }

    /**
     * Example: after pages 1 and 2 are loaded, a pull-up sets page to 3. If that request fails,
     * oNext or oError lowers page back to 2, so the next pull-up asks for 3 again.
     */
    private void requestRefresh(boolean bIsRefresh) {
        this.isRefresh = bIsRefresh;
        if (isRefresh) {
            this.page = 1;
        } else {
            this.page++;
        }
        api.getIntegral(page, integralRegulation);
    }


    /**
     * Holds the views of the inflated header; the constructor's ButterKnife.bind fills the fields
     * and wires onClicked.
     */
    class ViewHolder {

        @BindView(R.id.iv_portrait)
        ImageView ivPortrait;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_level)
        TextView tvLevel;
        @BindView(R.id.jifen)
        TextView jifen;

        @BindView(R.id.lv_integral)
        NonScrollListView lvIntegral;
        @BindView(R.id.tv_integral_all)
        TextView tvIntegralAll;

        @BindView(R.id.ll_integeral_selector)
        NiceSpinner llselector;
        @BindView(R.id.tv_integral_num)
        TextView tvIntegralNum;
        @BindView(R.id.tv_integral_way)
        TextView tvIntegralWay;
        @BindView(R.id.iv_integral_img)
        ImageView ivIntegralImg;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


        /**
         * Both ids share one handler, which switches on the clicked view's id and starts the
         * target screen from the outer activity.
         */
        @OnClick({R.id.tv_integral_way, R.id.rl_online_shop})
        public void onClicked(View v) {
            switch (v.getId()) {
                case R.id.tv_integral_way:      //  跳转积分攻略
                    startActivity(new Intent(mContext, IntegralWaysActivity.class));
                    break;
                case R.id.rl_online_shop:       //  跳转在线商城
                    startActivity(new Intent(IntegralActivity.this, OnlineShopActivity.class));
                    break;

            }
        }


    }

    /**
     * Runs after every reply or error, and stops the animation only if a pull started it, since
     * initData and spinner changes request without one.
     */
    private void onRefreshComplete() {
        if (scrollView.isRefreshing()) {    // 判断刷新是否完毕  完毕就刷新
            scrollView.onRefreshComplete();
        }
    }

}
