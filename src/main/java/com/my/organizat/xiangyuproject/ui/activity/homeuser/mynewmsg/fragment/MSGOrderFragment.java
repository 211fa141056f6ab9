/*
 * Lists order messages in a pull-to-refresh list loaded through api.getMyMsgList with
 * classification 3, replacing rows on pull-down and appending on pull-up. The isRefresh flag set
 * by requestRefresh tells oNext and oError whether to clear first and whether to step page back
 * after a failure. Tapping an order message that is not flagged deleted opens its order detail.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.mynewmsg.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseFragment;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyNewMsgAdapter;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyMsg;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.order.MyOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

public class MSGOrderFragment extends BaseFragment {
    @BindView(R.id.pfl_new_msg_order_list_view)
    PullToRefreshListView listView;
    /**
     * Fixed at 3, it selects the order list in both the request and the tap handler's switch.
     */
    private int classification =3;
    private int page = 1;
    /**
     * Set by each requestRefresh call and read when its result or error comes back.
     */
    private boolean isRefresh = false;
    private List<MyMsg.InteractBean> listinfo;
    private MyNewMsgAdapter myNewMsgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homeuser_msgorder;
    }

    @Override
    protected void initView() {
        try {
            Timber.i("=============appid======" + classification);
        } catch (Exception e) {
            e.getMessage();
        }
        listinfo = new ArrayList<>();
        myNewMsgAdapter = new MyNewMsgAdapter(getContext(), listinfo,classification);
        listView.setAdapter(myNewMsgAdapter);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while the list is empty.
                if (listinfo.size() != 0) {
                    MyMsg.InteractBean msg = listinfo.get(position - 1);
                    if (!RxDataTool.isEmpty(msg)) {
                        if (!RxDataTool.isEmpty(msg)) {
                            // classification never changes from 3, so case 3 is the only branch
                            // taken.
                            switch (classification) {
                                case 3:
                                    // Deleted order messages open nothing, and the others pass
                                    // their order id to the detail screen.
                                    if (!msg.getMessage_order_delete()) {
                                        startActivity(new Intent(getContext(), MyOrderDetailActivity.class).putExtra("id", msg.getOrder_id()));
                                    }
                                    break;
                            }
                        }
                    }
                }
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestRefresh(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestRefresh(false);
            }
        });
    }
    @Override
    protected void initData() {
        // The initial load runs as a refresh, so page is 1 and the list starts fresh.
        requestRefresh(true);
    }
    @Override
    protected void oNext(String result, String url) {
        Timber.i("==========msg3========"+result);
        if(url.equalsIgnoreCase("/member/my/interaction")){
            BaseResult<MyMsg> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<MyMsg>>() {});
            if (baseResult.isStatus()) {
                if (isRefresh) {
                    listinfo.clear();
                }
                // Unlike the other two message fragments, this one takes the order list directly
                // instead of switching on classification.
                listinfo.addAll(baseResult.getResult().getOrder());
                myNewMsgAdapter.updateListView(listinfo);

            } else {
                // A failed pull-up returns page to its previous value: if page 2 is refused, page
                // goes back to 1, and the next pull-up asks for 2 again.
                if (!isRefresh) {
                    page--;
                }
                Toaster.show(baseResult.getMsg());
            }
            // Ends the spinner on success and on a failed status alike.
            onRefreshComplete();
        }
    }
    @Override
    protected void oError() {
        // An error rolls back a pull-up's page step the same way.
        if (!isRefresh) {
            page--;
        }
        onRefreshComplete();
    }
    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A pull-down restarts at page 1, and a pull-up advances one page, which oNext or oError
        // undo if the request fails.
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        api.getMyMsgList(page,classification);
    }
    private void onRefreshComplete() {
        // Guarded so the widget is only told to finish while it shows a refresh.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }

}
