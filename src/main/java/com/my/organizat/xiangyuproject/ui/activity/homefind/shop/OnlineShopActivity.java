/*
 * Shows a paged grid of goods with a rotating banner above it, inside a pull-to-refresh scroll
 * view, and sends taps to goods detail, web pages or the order list. initView inflates the shop
 * layout into the scroll view and wires the grid adapter and the pull listeners. initData and each
 * pull call getData, which sets the page number and the refresh flag before requesting the list.
 * The reply arrives in oNext, which replaces goods and banners on a refresh or appends goods on a
 * load-more. Both oNext and oError stop the pull indicator, and onResume and onPause start and
 * stop the banner's turning.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.shop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.OnlineShopAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Banner;
import com.my.organizat.xiangyuproject.date.api.model.Goods;
import com.my.organizat.xiangyuproject.date.api.model.GoodsModel;
import com.my.organizat.xiangyuproject.ui.activity.WebViewActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.order.MyOrderActivity;
import com.my.organizat.xiangyuproject.uitls.image.NetworkImageHolderView;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 线上商城
 */
public class OnlineShopActivity extends BaseActivity {

    @BindView(R.id.head_right_title)
    TextView mRightTitle;
    @BindView(R.id.activity_online_shop_scroll_view)
    PullToRefreshScrollView mScrollView;
    private Holder holder;

    /**
     * Holder binds views that live in the separately inflated shop layout, so they need their own
     * bind call on that view rather than the activity's.
     */
    class Holder {
        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.layout_online_shop_grid_view)
        NonScrollGridView mGridView;
        @BindView(R.id.layout_online_shop_banner)
        ConvenientBanner mBanner;
    }

    /**
     * isRefresh tells oNext whether the reply should replace or extend the list; page is the page
     * number sent with the request and starts at 1.
     */
    private boolean isRefresh = true;
    private int page = 1;

    /**
     * The adapter is given this same list instance, so the code clears and fills it in place and
     * never reassigns it.
     */
    private List<Goods> goodsList;//商品列表
    private OnlineShopAdapter adapter;
    private List<Banner> bannerList;
    private List<String> networkImages;

    @Override
    public int getContentViewId() {
        return R.layout.activity_online_shop;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "线上商城");
        mRightTitle.setText("我的订单");
        mRightTitle.setVisibility(View.VISIBLE);

        goodsList = new ArrayList<>();
        // The layout is inflated with no parent and then added as the scroll view's content.
        View view = getLayoutInflater().inflate(R.layout.layout_online_shop, null);
        holder = new Holder(view);
        mScrollView.addView(view);

        bannerList = new ArrayList<>();
        networkImages = new ArrayList<>();
        holder.mGridView.setFocusable(false);
        adapter = new OnlineShopAdapter(this, goodsList);
        holder.mGridView.setAdapter(adapter);
        holder.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The empty check avoids an index error if a tap arrives while the list holds no
                // goods.
                if(goodsList.isEmpty()) return;
                startActivity(new Intent(OnlineShopActivity.this,GoodsDetailActivity.class)
                        .putExtra("id",goodsList.get(i).getGoods_id()));
            }
        });
        //上拉加载 下拉刷新
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        // Pulling down reloads page 1, and pulling up asks for the next page.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                getData(false);
            }
        });
    }

    @Override
    protected void initData() {
        getData(true);
    }

    private void setBanner() {
        // With no banners, the banner view is hidden. Otherwise the image list is rebuilt from
        // bannerList, and the pages, indicator and click handling are set before the view is
        // shown.
        if (bannerList.isEmpty()) {
            holder.mBanner.setVisibility(View.GONE);
        } else {
            networkImages.clear();
            for (Banner model : bannerList) {
                networkImages.add(model.getBanner_image());
            }
            holder.mBanner.setPages(
                    new CBViewHolderCreator<NetworkImageHolderView>() {
                        @Override
                        public NetworkImageHolderView createHolder() {
                            return new NetworkImageHolderView();
                        }
                    }, networkImages)
                    .setPageIndicator(new int[]{R.drawable.solid_color5_oval_r_2, R.drawable.solid_color0_oval_r_2})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The position indexes bannerList, which lines up with networkImages
                            // because both are filled in the same order.
                            if (bannerList.isEmpty()) return;
                            Banner model = bannerList.get(position);
                            if (model == null) return;

                            // Type 1 opens the banner content in a web page with type 1, type 2
                            // opens the banner link with type 0, and type 3 opens goods detail;
                            // any other type does nothing.
                            switch (model.getGoods_banner_type()) {
                                case 1:
                                    //活动
                                    startActivity(new Intent(OnlineShopActivity.this, WebViewActivity.class)
                                            .putExtra("title", "详情").putExtra("type", 1)
                                            .putExtra("url", model.getBanner_type_content()));
                                    break;
                                case 2://url
                                    startActivity(new Intent(OnlineShopActivity.this, WebViewActivity.class)
                                            .putExtra("title", "详情").putExtra("type", 0)
                                            .putExtra("url", model.getBanner_type_url()));
                                    break;
                                case 3://商品
                                    startActivity(new Intent(OnlineShopActivity.this, GoodsDetailActivity.class)
                                            .putExtra("id", model.getGoods_id()));
                                    break;
                                default:

                                    break;
                            }
                        }
                    });
            holder.mBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void oNext(String info, String method) {
        switch (method) {
            case "/shop/goods/index":
                // The anonymous TypeReference keeps the generic argument, so the nested result is
                // parsed as a GoodsModel.
                BaseResult<GoodsModel> result = JSONObject.parseObject(info, new TypeReference<BaseResult<GoodsModel>>() {
                });
                if (result.isStatus()) {
                    // Only a refresh clears the goods and reloads the banners. A load-more keeps
                    // both and appends, so after page 2 arrives, goodsList holds page 1 followed
                    // by page 2.
                    if (isRefresh) {
                        goodsList.clear();

                        bannerList.clear();
                        bannerList.addAll(result.getResult().getGoods_banner_list());
                        setBanner();
                    }
                    goodsList.addAll(result.getResult().getGoods_list());
                    adapter.updateListView(goodsList);
                } else {
                    // A failed load-more undoes the increment from getData. For example, if page 3
                    // fails, page goes back to 2, and the next pull asks for 3 again.
                    if (!isRefresh && page > 1) page--;
                    Toaster.show(result.getMsg());
                }
                break;
        }
        // This runs whatever the method or status, so the pull indicator stops even after a
        // failure.
        onRefreshComplete();
    }

    @Override
    protected void oError() {
        if (!isRefresh && page > 1) page--;
        onRefreshComplete();
    }

    /**
     * Float, Double and BigDecimal values become a BigDecimal built from their printed form, so a
     * Double 0.1 gives BigDecimal 0.1 rather than the long binary expansion that new
     * BigDecimal(0.1) would give.
     */
    ValueFilter filter = new ValueFilter() {
        @Override
        public Object process(Object object, String name, Object value) {
            if (value instanceof BigDecimal || value instanceof Double || value instanceof Float) {
                return new BigDecimal(value.toString());
            }
            return value;
        }
    };

    @OnClick({R.id.head_right_title})
    public void onViewClicked() {
        startActivity(new Intent(this,MyOrderActivity.class));
    }

    //加载数据
    private void getData(boolean isR) {
        // A refresh resets the page to 1, and a load-more increments it before the request is
        // sent; this is why the failure paths step it back.
        this.isRefresh = isR;
        if (isR) {
            page = 1;
        } else {
            page++;
        }
        api.getActivityShopGoodsList(page);
    }

    //刷新完成时
    private void onRefreshComplete() {
        // The check lets this be called after a load that did not start from a pull, such as the
        // first one from initData.
        if (mScrollView.isRefreshing()) {
            mScrollView.onRefreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner turns to the next page every 3000 ms while the screen is in the foreground.
        holder.mBanner.startTurning(3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        holder.mBanner.stopTurning();
    }

}
