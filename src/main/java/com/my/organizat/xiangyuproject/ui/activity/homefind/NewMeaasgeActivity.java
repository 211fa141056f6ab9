/*
 * Shows a paged, pull-to-refresh list of circle message items and a button that clears them all.
 * The first load and pull-down call requestRefresh(true), which resets page to 1; pull-up calls
 * requestRefresh(false), which moves to the next page. Both send api.getCircleNewMsg, and the
 * reply arrives in oNext, which picks its branch by comparing the request path string. The shared
 * isRefresh flag from the latest request decides whether the reply replaces or extends the list,
 * and whether page is stepped back on failure. The clear button stays disabled from its tap until
 * a clear reply or an error re-enables it.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.NewMsgAdapter;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.CircleNewMsg;

import java.util.ArrayList;
import java.util.List;

import view.RxDataTool;

/**
 * 朋友圈消息
 */

public class NewMeaasgeActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.activity_home_user_new_msg_pull_to_refresh)
    PullToRefreshListView listView;
    @BindView(R.id.head_right_title)
    TextView tvRightTitle;
    /**
     * Number of the last page requested. It is reset to 1 on refresh and raised before a load-more
     * request. If that load fails it is lowered again, so the next pull-up asks for the same page.
     */
    private int page = 1;
    /**
     * Whether the latest list request was a pull-down (true) or a load-more (false). It is read
     * when a reply arrives, so it reflects the most recent request, not the one that reply belongs
     * to.
     */
    private boolean isRefresh = false;
    private NewMsgAdapter newMsgAdapter;
    /**
     * The same list instance is handed to the adapter in initView and changed in place by clear
     * and addAll before each updateListView call.
     */
    List<CircleNewMsg> listMsgs ;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homefind_new_meaasge;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true,"消息列表");
        setRightBtnClick(0,"清空",R.color.app_color_0,this);
        listMsgs =  new ArrayList<>();
        newMsgAdapter = new NewMsgAdapter(this,listMsgs);
        listView.setAdapter(newMsgAdapter);
        // BOTH enables pull-down to refresh and pull-up to load more, which drive the two
        // callbacks below.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against taps while the list is still empty.
                if (listMsgs.size()!=0) {
                    // The pull-to-refresh list places a header row ahead of the data, so data item
                    // i is reported as position i + 1; subtracting 1 maps it back.
                    CircleNewMsg circleNewMsg = listMsgs.get(position - 1);
                    if (!RxDataTool.isEmpty(circleNewMsg)) {
                        startActivity(new Intent(NewMeaasgeActivity.this, DetailsCirCleOfFriendsActivity.class)
                                .putExtra("member", circleNewMsg.getMember_id()).putExtra("id", circleNewMsg.getDynamic_id()));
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
        requestRefresh(true);
    }

    @Override
    protected void oNext(String json, String method) {
        // Both replies are parsed as a list result; the clear branch reads only the status and
        // message.
        BaseResult<List<CircleNewMsg>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<CircleNewMsg>>>() {
        });
        //列表
        if (method.equalsIgnoreCase("/discover/dynamic/message")){
            if (result.isStatus()) {
                // On a refresh the old items are dropped first; on a load-more the new page is
                // appended after them.
                if (isRefresh) {
                    listMsgs.clear();
                }
                listMsgs.addAll(result.getResult());
                newMsgAdapter.updateListView(listMsgs);
            }else {
                // Only a failed load-more undoes the page step; a failed refresh leaves page at 1.
                if (!isRefresh){
                    page--;
                }
                Toaster.show(result.getMsg());
            }
            // Called on success and failure alike, so the pull indicator never stays spinning.
            onRefreshComplete();
        }
        //清空
        if (method.equalsIgnoreCase("/discover/dynamic/message_del")){
            if (result.isStatus()) {
                listMsgs.clear();
                newMsgAdapter.updateListView(listMsgs);
            }else {
                Toaster.show(result.getMsg());
            }
            // Re-enables the clear button that onClick disabled.
            setTitleRight(true,tvRightTitle);
            onRefreshComplete();
        }
    }

    @Override
    protected void oError() {
        if (!isRefresh){
            page--;
        }
        setTitleRight(true,tvRightTitle);
        onRefreshComplete();
    }

    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Example: after pages 1 and 2 are loaded, a pull-up sets page to 3; if that request
        // fails, oNext or oError puts it back to 2.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        api.getCircleNewMsg(page);
    }

    private void onRefreshComplete() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        // Marks the request as a refresh, so a failed clear does not decrement page in oError,
        // unless a pull-up load-more is still pending and must still be appended.
        if (!listView.isRefreshing()) {
            isRefresh = true;
        }
        api.getCircleMsgClear();
        // Disables and dims the clear button until oNext or oError restores it.
        setTitleRight(false,tvRightTitle);
    }
    // 设置右侧按钮是否可点击
    private void setTitleRight(boolean isClickable,TextView view){
        view.setClickable(isClickable);
        if (!isClickable){
            // Alpha 100 of 255 dims the button background to show it is disabled; 255 restores it
            // fully.
            view.getBackground().setAlpha(100);
        }else {
            view.getBackground().setAlpha(255);
        }
    }
}
