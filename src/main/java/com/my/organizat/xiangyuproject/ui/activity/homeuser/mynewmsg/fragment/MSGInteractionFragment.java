/*
 * Shows the user's interaction messages in a pull-to-refresh list that pages through
 * api.getMyMsgList with classification 1. requestRefresh sets page and the isRefresh mode. oNext
 * and oError read that mode to replace or append rows and to roll page back after a failure, and
 * both end the spinner through onRefreshComplete. Tapping an undeleted item sends an integral
 * request and, when the message is from another member, opens EncounterTAActivity for that member.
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
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

public class MSGInteractionFragment extends BaseFragment {
    /**
     * Fixed at 1, it selects the interaction list both in the request and in oNext's switch.
     */
    private int classification =1;
    /**
     * Page last requested: 1 after a pull-down, one more for each pull-up.
     */
    private int page = 1;
    /**
     * Mode of the latest request, read by oNext and oError to choose between replacing and
     * appending and to decide whether to undo the page step.
     */
    private boolean isRefresh = false;
    private List<MyMsg.InteractBean> listinfo;
    private MyNewMsgAdapter myNewMsgAdapter;
    private int pos =0;

    @BindView(R.id.pfl_new_msg_list_view)
    PullToRefreshListView pflShieldingListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homeuser_msginteraction;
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
        pflShieldingListView.setAdapter(myNewMsgAdapter);
        // BOTH enables pull-down to reload and pull-up to fetch the next page.
        pflShieldingListView.setMode(PullToRefreshBase.Mode.BOTH);
        pflShieldingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listinfo.size() != 0) {
                    // position is offset by one for the pull-to-refresh header
                    MyMsg.InteractBean msg = listinfo.get(position - 1);
                    if (!RxDataTool.isEmpty(msg)) {
                        // Items flagged deleted react to no tap: no request and no navigation.
                        if (!msg.getMessage_interact_delete()) {
                            pos =position-1;
                            // Sent for every undeleted item before the member check, so tapping
                            // one's own message still triggers it.
                            api.requestIntegral(appContext.getUserInfo().getId());
                            if (!listinfo.get(position-1).getMember_id().equals(appContext.getUserInfo().getId())) {
                                // Inside this branch the two ids differ, so the type extra is 1.
                                startActivity(new Intent(getContext(),EncounterTAActivity.class).putExtra("id",listinfo.get(position-1).getMember_id()).putExtra("type",listinfo.get(position-1).getMember_id().equals(appContext.getUserInfo().getId())?0:1));
                            }
                        }
                    }
                }
            }
        });
        pflShieldingListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        // The first load is a refresh, so page starts at 1 and the list fills from empty.
        requestRefresh(true);
    }
    @Override
    protected void oNext(String result, String url) {
        Timber.i("==========msg========"+result);
        // Results for any other url are ignored.
        if(url.equalsIgnoreCase("/member/my/interaction")){
            BaseResult<MyMsg> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<MyMsg>>() {});
            if (baseResult.isStatus()) {
                // A refresh replaces the list, while a pull-up appends the new page after the
                // existing rows.
                if (isRefresh) {
                    listinfo.clear();
                }
                // classification never changes from 1, so only the interact list is taken.
                switch (classification){
                    case 1:
                        listinfo.addAll(baseResult.getResult().getInteract());
                        myNewMsgAdapter.updateListView(listinfo);
                        break;
                    case 2:
                        listinfo.addAll(baseResult.getResult().getNotice());
                        myNewMsgAdapter.updateListView(listinfo);
                        break;
                    case 3:
                        listinfo.addAll(baseResult.getResult().getOrder());
                        myNewMsgAdapter.updateListView(listinfo);
                        break;
                }

            } else {
                // A failed pull-up rolls page back: with page 1 loaded, a pull-up asks for 2, the
                // failure returns page to 1, and the next pull-up asks for 2 again.
                if (!isRefresh) {
                    page--;
                }
                Toaster.show(baseResult.getMsg());
            }
            onRefreshComplete();
        }
    }
    @Override
    protected void oError() {
        // Same rollback as a failed status, so an error does not skip a page.
        if (!isRefresh) {
            page--;
        }
        onRefreshComplete();
    }
    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        api.getMyMsgList(page,classification);
    }
    private void onRefreshComplete() {
        // Guarded by isRefreshing so the widget is only told to finish when it shows a refresh in
        // progress.
        if (pflShieldingListView.isRefreshing()) {
            pflShieldingListView.onRefreshComplete();
        }
    }
}
