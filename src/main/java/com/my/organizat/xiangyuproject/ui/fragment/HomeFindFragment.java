/*
 * Shows a pull-to-refresh list of discover entries, loaded from the server on start and on each
 * pull from the top. Both loads call api.getDiscoverIndex, and the reply comes back through oNext.
 * oNext replaces the shared list contents, stores the voucher in the user info and refreshes the
 * adapter; oNext and oError both end any running refresh. Tapping a row maps its type to one of
 * four activities, and onResume reloads the header avatar from MainActivity's user info.
 */
package com.my.organizat.xiangyuproject.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.DiscoverAdapter;
import com.my.organizat.xiangyuproject.date.api.model.DisCover;
import com.my.organizat.xiangyuproject.date.api.model.DisCoverModel;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.CircleOfFriendsActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.activity.ActivityCenterActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.classify.ClassifiedInfoActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.shop.OnlineShopActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现: the entries from /discover/discover/index; a row opens its feature by type
 * (1 circle, 2 activities, 3 classified info, 4 shop).
 */
public class HomeFindFragment extends BaseFragment {
    ImageView mHeadImg;
    TextView mCenterTitle;
    PullToRefreshListView mListView;

    private MainActivity mainActivity;
    /**
     * The same list object is given to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<DisCover> list = new ArrayList<>();
    private DiscoverAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_find;
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.imageManager.loadCircleImage(mainActivity.userInfo.getUrl(), mHeadImg);
    }

    @Override
    protected void initView() {
        // The host must be a MainActivity, or this cast throws; onResume and onViewClicked rely on
        // this field.
        mainActivity = (MainActivity) getActivity();
        mHeadImg.setVisibility(View.VISIBLE);
        mCenterTitle.setText("发现");
        mCenterTitle.setVisibility(View.VISIBLE);
        adapter = new DiscoverAdapter(getContext(), list);
        mListView.setAdapter(adapter);
        // Only pulling down from the top triggers a refresh; there is no load-more at the bottom.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                api.getDiscoverIndex();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position counts the list's header views. With one header, a tap at position 1
                // gives index 0, and a tap on the header itself gives -1, which the check below
                // ignores.
                int index = position - mListView.getRefreshableView().getHeaderViewsCount();
                if (index >= 0 && index < list.size()) {
                    open(list.get(index));
                }
            }
        });
    }

    private void open(DisCover disCover) {
        Class<?> cls;
        switch (disCover.getType()) {
            case 1:
                cls = CircleOfFriendsActivity.class;
                break;
            case 2:
                cls = ActivityCenterActivity.class;
                break;
            case 3:
                cls = ClassifiedInfoActivity.class;
                break;
            case 4:
                cls = OnlineShopActivity.class;
                break;
            default:
                // Any other type opens nothing.
                return;
        }
        startActivity(new Intent(getContext(), cls));
    }

    @Override
    protected void initData() {
        api.getDiscoverIndex();
    }

    @Override
    protected void oNext(String json, String method) {
        // Only this path is handled, and the match ignores case.
        if (method.equalsIgnoreCase("/discover/discover/index")) {
            BaseResult<DisCoverModel> result = JSONObject.parseObject(json, new TypeReference<BaseResult<DisCoverModel>>() {
            });
            if (result.isStatus() && result.getResult() != null) {
                DisCoverModel model = result.getResult();
                // The voucher is read by the web and ad screens from the shared user info.
                appContext.getUserInfo().setVoucher(model.getVoucher());
                list.clear();
                // A null list leaves the view empty rather than keeping the old entries.
                if (model.getList() != null) {
                    list.addAll(model.getList());
                }
                adapter.updateListView(list);
            } else {
                // A false status or a missing result leaves the previous list and voucher in place
                // and shows the server's message.
                Toaster.show(result.getMsg());
            }
            onRefreshComplete();
        }
    }

    @Override
    protected void oError() {
        onRefreshComplete();
    }

    private void onRefreshComplete() {
        // The first load is not started by a pull, so the refresh is ended only if one is showing.
        if (mListView.isRefreshing()) {
            mListView.onRefreshComplete();
        }
    }

    public void onViewClicked() {
        mainActivity.closeMenu();
    }
}
