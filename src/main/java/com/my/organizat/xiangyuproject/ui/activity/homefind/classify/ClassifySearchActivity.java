/*
 * Searches either classified info or activities, depending on the "type" intent extra, and shows
 * the results in a pull-to-refresh list. A search starts from the keyboard's search action or a
 * pull down, which loads page 1. A pull up asks for the next page. isRefresh and page link each
 * request to the oNext response, which either replaces or appends list contents. Tapping a row
 * opens the matching detail screen with the item's id.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.ActivityAdapter;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.ClassifiedInfoAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ActivityModel;
import com.my.organizat.xiangyuproject.date.api.model.ClassifyInfo;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassifySearchActivity extends BaseActivity {
    @BindView(R.id.layout_head_search_et_search)
    EditText mSearch;
    @BindView(R.id.activity_classify_search_list_view)
    PullToRefreshListView mListView;

    /**
     * Fixed once in initView. Any value other than 1 or 2 leaves both lists and adapters null.
     */
    private int type = 0;//1、分类信息，2、活动
    /**
     * The last page that loaded successfully. It is reset to 1 by a refresh and advanced by one by
     * each successful load-more.
     */
    private int page = 1;
    /**
     * Records whether the pending request was a refresh. oNext reads it to decide between clearing
     * and appending.
     */
    private boolean isRefresh = true;

    //分类信息
    private List<ClassifyInfo> classifyInfoList;
    private ClassifiedInfoAdapter classifiedInfoAdapter;

    //活动
    private List<ActivityModel> activityModelList;
    private ActivityAdapter activityAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_classify_search;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                classifyInfoList = new ArrayList<>();
                classifiedInfoAdapter = new ClassifiedInfoAdapter(this, classifyInfoList);
                mListView.setAdapter(classifiedInfoAdapter);
                break;
            case 2:
                activityModelList = new ArrayList<>();
                activityAdapter = new ActivityAdapter(this, activityModelList);
                mListView.setAdapter(activityAdapter);
                break;
        }
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
                // Searches only when the trimmed text is non-empty; otherwise a toast asks for
                // input.
                switch (keyCode) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (StringUtils.isEmpty(mSearch.getText().toString().trim())) {
                            Toaster.show("请输入搜索内容");

                        } else {
                            searchMethod(true);
                        }
                        break;
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });

        // Enables both pull down (refresh) and pull up (load more).
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (type) {
                    case 1:
                        if (!classifyInfoList.isEmpty()) {
                            // The click position includes the list's header views, so they are
                            // subtracted. For example, with 1 header, position 1 maps to index 0.
                            int headNum = mListView.getRefreshableView().getHeaderViewsCount();
                            startActivity(new Intent(ClassifySearchActivity.this, ClassifyDetailActivity.class)
                                    .putExtra("id", classifyInfoList.get(position - headNum).getInfo_id())
                            );
                        }
                        break;
                    case 2:
                        if (!activityModelList.isEmpty()) {
                            int headNu = mListView.getRefreshableView().getHeaderViewsCount();
                            startActivity(new Intent(ClassifySearchActivity.this, ActivityDetailActivity.class)
                                    .putExtra("id", activityModelList.get(position - headNu).getActivity_id())
                            );
                        }
                        break;
                }
            }
        });

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchMethod(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchMethod(false);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 搜索
     *
     * @param isR 是否刷新
     */
    private void searchMethod(boolean isR) {
        // The page changes only after a successful response.
        isRefresh = isR;
        // A pull up with page 2 requests page 3. If that request fails, page stays 2 and the next
        // pull up asks for 3 again.
        int requestPage = isR ? 1 : page + 1;
        switch (type) {
            case 1:
                api.searchClassifyInfo(mSearch.getText().toString().trim(), requestPage);
                break;
            case 2:
                api.getActivityList(mSearch.getText().toString().trim(), requestPage);
                break;
        }
    }

    @Override
    protected void oNext(String json, String method) {
        switch (method) {
            case "/discover/info/search":
                BaseResult<List<ClassifyInfo>> result = JSONObject.parseObject(json,
                        new TypeReference<BaseResult<List<ClassifyInfo>>>() {
                        });

                if (result.isStatus()) {
                    if (isRefresh) {
                        classifyInfoList.clear();
                    }
                    // Advances page only here, after a successful response.
                    page = isRefresh ? 1 : page + 1;
                    // Appends the returned items. After a refresh the list was just cleared, so
                    // the result replaces the old rows.
                    classifyInfoList.addAll(result.getResult());
                    classifiedInfoAdapter.updateListView(classifyInfoList);
                } else {
                    Toaster.show(result.getMsg());
                }
                break;
            case "/discover/activity/list":
                BaseResult<List<ActivityModel>> resul = JSONObject.parseObject(json,
                        new TypeReference<BaseResult<List<ActivityModel>>>() {
                        });

                if (resul.isStatus()) {
                    if (isRefresh) {
                        activityModelList.clear();
                    }
                    page = isRefresh ? 1 : page + 1;
                    activityModelList.addAll(resul.getResult());
                    activityAdapter.updateListView(activityModelList);
                    // A successful activity page also triggers getActivityBanner. Its response
                    // method is not matched in this switch.
                    api.getActivityBanner();
                } else {
                    Toaster.show(resul.getMsg());
                }
                break;
        }
        // Runs for every response, including methods not matched above, so the pull indicator
        // never stays stuck after a reply.
        onRefreshComplete();
    }

    @Override
    protected void oError() {
        onRefreshComplete();
    }

    /**
     * 下拉刷新，上拉加载停止
     */
    private void onRefreshComplete() {
        // Only calls onRefreshComplete when a pull is in progress. A search started from the
        // keyboard is not one.
        if (mListView.isRefreshing()) {
            mListView.onRefreshComplete();
        }
    }

    @OnClick(R.id.layout_head_search_cancel)
    public void onViewClicked() {
        finish();
    }
}
