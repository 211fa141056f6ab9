/*
 * Shows notice messages in a pull-to-refresh list, loaded page by page through api.getMyMsgList
 * with classification 2. requestRefresh records whether a reload or a next-page fetch is under
 * way, and oNext uses that to clear or append. On failure, oNext and oError step page back before
 * ending the spinner. Tapping an undeleted notice opens a post, category or news detail screen
 * chosen by its notice_from_type.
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
import com.my.organizat.xiangyuproject.ui.activity.homefind.classify.ClassifyDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostDetailActivity;
import com.my.organizat.xiangyuproject.ui.activity.homenews.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

public class MSGNoticeFragment extends BaseFragment {

    @BindView(R.id.pfl_new_msg_notice_list_view)
    PullToRefreshListView listView;

    /**
     * Fixed at 2, it is sent with each request and used in oNext to take the notice list from the
     * shared MyMsg result.
     */
    private int classification =2;
    private int page = 1;
    private boolean isRefresh = false;
    /**
     * Given to the adapter at construction and passed again on every update.
     */
    private List<MyMsg.InteractBean> listinfo;
    private MyNewMsgAdapter myNewMsgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homeuser_msgnotice;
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
                // Taps do nothing while no notices are loaded.
                if (listinfo.size() != 0) {
                    MyMsg.InteractBean msg = listinfo.get(position - 1);
                    // Deleted notices and empty items react to no tap.
                    if (!RxDataTool.isEmpty(msg)&&!msg.getNotice_delete()) {
                            // notice_from_type picks the target: 1 opens a post, 2 a category, and
                            // 3 a news item with its class as type. Any other value does nothing.
                            switch (msg.getNotice_from_type()) {
                                case 1:
                                    Timber.i("=======帖子id===" + msg.getRelation_id());
                                    // Here the relation id is turned into text before it is put as
                                    // the extra, while the other two screens receive it
                                    // unconverted.
                                    startActivity(new Intent(getContext(), PostDetailActivity.class).putExtra("id", msg.getRelation_id()+""));
                                    break;
                                case 2:
                                    Timber.i("=======分类id===" + msg.getRelation_id());
                                    startActivity(new Intent(getContext(),ClassifyDetailActivity.class).putExtra("id",msg.getRelation_id()));
                                    break;
                                case 3:
                                    Timber.i(msg.getNews_class() + "=======新闻id===" + msg.getRelation_id());
                                    startActivity(new Intent(getContext(), NewsDetailActivity.class).putExtra("id", msg.getRelation_id()).putExtra("type",msg.getNews_class()));
                                    break;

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
        // The first load is a refresh from page 1.
        requestRefresh(true);
    }
    @Override
    protected void oNext(String result, String url) {
        Timber.i("==========msg1========"+result);
        // Results for other urls are ignored, leaving page and the spinner untouched.
        if(url.equalsIgnoreCase("/member/my/interaction")){
            BaseResult<MyMsg> baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<MyMsg>>() {});
            if (baseResult.isStatus()) {
                // Clearing first makes a pull-down replace the rows, while a pull-up keeps them
                // and appends.
                if (isRefresh) {
                    listinfo.clear();
                }
                // With classification fixed at 2, only the notice branch runs.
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
                // Undoes the page step of a failed pull-up: if page 3 is asked for and refused,
                // page goes back to 2, and the next pull-up asks for 3 again.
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
        // Same rollback on an error, then the spinner is ended.
        if (!isRefresh) {
            page--;
        }
        onRefreshComplete();
    }
    private void requestRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A pull-down restarts at page 1, and a pull-up moves one page on.
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        api.getMyMsgList(page,classification);
    }
    private void onRefreshComplete() {
        // Only tells the widget to finish when it reports a refresh in progress.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
    }

}
