/*
 * Shows a paged list of activities, with a banner header carousel. Pulling down resets to page 1
 * and pulling up asks for the next page; BaseActivity's api sends the requests and the responses
 * come back through oNext, keyed by request path. A refresh response clears the list and then asks
 * for banners, so the banners reload after every first page. Tapping a banner opens a web view or
 * an activity detail depending on its type, and tapping a list row opens that activity's detail.
 * An ExitEvent with code 25 is posted during setup, and the header button opens the classify
 * search with type 2.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.ActivityAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ActivityModel;
import com.my.organizat.xiangyuproject.date.api.model.Banner;
import com.my.organizat.xiangyuproject.ui.activity.WebViewActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.classify.ClassifySearchActivity;
import com.my.organizat.xiangyuproject.uitls.image.NetworkImageHolderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Describe:活动中心
 */

public class ActivityCenterActivity extends BaseActivity {
  @BindView(R.id.activity_activity_center_list_view)
  PullToRefreshListView mListView;
  @BindView(R.id.head_right_iv_one)
  ImageView mRightIvOne;
  private ActivityAdapter adapter;
  private List<ActivityModel> activityModelList;
  /**
   * Records whether the latest getData call was a refresh. oNext uses it to decide whether to
   * clear the list, and oError uses it to decide whether to undo the page increment.
   */
  private boolean isRefresh = true;
  /**
   * Page numbers start at 1.
   */
  private int page = 1;
  //banner
  private ConvenientBanner mBanner;
  private List<Banner> bannerList;
  private List<String> networkImages;

  @Override
  public int getContentViewId() {
    return R.layout.activity_activity_center;
  }

  @Override
  protected void initView() {
    setLeftBtnClick(true, "活动中心");
    mRightIvOne.setImageResource(R.mipmap.icon_classify_search);
    mRightIvOne.setVisibility(View.VISIBLE);
    activityModelList = new ArrayList<>();
    adapter = new ActivityAdapter(this, activityModelList);

    //banner
    bannerList = new ArrayList<>();
    networkImages = new ArrayList<>();
    View headView = getLayoutInflater().inflate(R.layout.layout_head_activity_center, null);
    mBanner = headView.findViewById(R.id.layout_head_activity_center_banner);
    // The header is added before setAdapter, which older ListView versions require.
    mListView.getRefreshableView().addHeaderView(headView);
    mListView.getRefreshableView().setAdapter(adapter);

    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (!activityModelList.isEmpty()) {
          // The click position counts header rows. With one header, tapping position 1 opens
          // activityModelList index 0.
          int headNum = mListView.getRefreshableView().getHeaderViewsCount();
          startActivity(new Intent(ActivityCenterActivity.this, ActivityDetailActivity.class)
              .putExtra("id",activityModelList.get(position-headNum).getActivity_id()));
        }
      }
    });
    // BOTH turns on pull-down refresh and pull-up loading.
    mListView.setMode(PullToRefreshBase.Mode.BOTH);
    mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        getData(true);
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        getData(false);
      }
    });
    EventBus.getDefault().post(new ExitEvent<>(25));

  }

  @Override
  protected void initData() {
    getData(true);
  }

  @Override
  protected void oNext(String json, String method) {
    switch (method) {
      case "/discover/activity/list":
        Timber.e("活动列表==" + json);
        // The TypeReference keeps the generic List<ActivityModel> type so fastjson can build the
        // nested result.
        BaseResult<List<ActivityModel>> result = JSONObject.parseObject
            (json, new TypeReference<BaseResult<List<ActivityModel>>>() {
            });
        if (result.isStatus()) {
          // On a refresh the old rows are dropped and the banner request is sent, so the banner
          // follows each page-1 load.
          if (isRefresh) {
            activityModelList.clear();
            api.getActivityBanner();
          }
          activityModelList.addAll(result.getResult());
          adapter.updateListView(activityModelList);
        } else {
          Toaster.show(result.getMsg());
        }
        break;
      case "/discover/activity/banner":
        //活动banner
        BaseResult<List<Banner>> resul = JSONObject.parseObject(json,
            new TypeReference<BaseResult<List<Banner>>>() {
            });
        if (resul.isStatus()) {
          bannerList.clear();
          bannerList.addAll(resul.getResult());
          setBanner();
        }
        break;
    }
    // Runs for every path to stop any pull indicator that is still spinning.
    onRefreshComplete();
  }

  private void setBanner() {
    // An empty banner list hides the carousel; otherwise the image URLs are rebuilt in banner
    // order, so page indexes match bannerList.
    if (bannerList.isEmpty()) {
      mBanner.setVisibility(View.GONE);
    } else {
      networkImages.clear();
      for (Banner banner : bannerList) {
        networkImages.add(banner.getBanner_image());
      }
      mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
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
              if (!bannerList.isEmpty()) {
                Banner banner = bannerList.get(position);
                if (banner != null) {
                  // Type 2 passes banner content with web type 1, type 3 passes a URL with web
                  // type 0, and type 4 opens activity detail. Any other type does nothing.
                  switch (banner.getBanner_type()) {
                    case 2://H5
                      startActivity(new Intent(ActivityCenterActivity.this, WebViewActivity.class)
                          .putExtra("title", "详情")
                          .putExtra("type", 1)
                          .putExtra("url", banner.getBanner_type_content()));
                      break;
                    case 3://url
                      startActivity(new Intent(ActivityCenterActivity.this, WebViewActivity.class)
                          .putExtra("title", "详情")
                          .putExtra("type", 0)
                          .putExtra("url", banner.getBanner_type_url()));
                      break;
                    case 4://活动
                      startActivity(new Intent(ActivityCenterActivity.this, ActivityDetailActivity.class)
                          .putExtra("id", banner.getBanner_type_activity_id()));
                      break;
                  }
                }
              }
            }
          });
      mBanner.setVisibility(View.VISIBLE);
    }
  }

  @Override
  protected void oError() {
    // Undoes the increment from a failed pull-up. For example, a failed page 3 sets page back to
    // 2, so the next pull-up asks for page 3 again.
    if (!isRefresh) {
      page--;
    }
    onRefreshComplete();
  }

  @OnClick({R.id.head_right_iv_one})
  public void onViewClicked() {
    startActivity(new Intent(this, ClassifySearchActivity.class)
        .putExtra("type", 2));
  }

  /**
   * A refresh resets page to 1; loading more moves it from n to n+1 before the request.
   */
  private void getData(boolean isR) {
    isRefresh = isR;
    if (isR) {
      page = 1;
    } else {
      page++;
    }
    api.getActivityList("",page);
  }

  private void onRefreshComplete() {
    // onRefreshComplete is only called while the pull view reports it is refreshing.
    if (mListView.isRefreshing()) {
      mListView.onRefreshComplete();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Pages turn every 3000 ms while the screen is resumed; onPause stops them.
    mBanner.startTurning(3000);
  }

  @Override
  protected void onPause() {
    super.onPause();
    mBanner.stopTurning();
  }
}
