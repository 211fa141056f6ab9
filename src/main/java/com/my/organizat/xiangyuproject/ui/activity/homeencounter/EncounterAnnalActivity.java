/*
 * Shows the meeting records with one user: a header with a blurred and a circular copy of the
 * avatar, the nickname and a meeting count, above a pull-to-refresh list. Pulling down reloads
 * page 1 and pulling up asks for the next page. requestRegister moves page and records isRefresh
 * before it calls api.requestEncounterRecord. The callbacks oNext and oError then read those two
 * fields to replace or append to listData, or to step page back. listData is the same list the
 * adapter shows.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeencounter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.my.organizat.xiangyuproject.date.adapter.meetadapter.RecordingAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelEncounterRecord;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:遇见历史-记录
 */
public class EncounterAnnalActivity extends BaseActivity {

    @BindView(R.id.annal_img_blurry)
    ImageView imageViewBlurry;
    @BindView(R.id.annal_img_head)
    ImageView user_head;
    @BindView(R.id.annal_tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.annal_tv_number)
    TextView tv_number;
    @BindView(R.id.recording_list)
    PullToRefreshListView toRefreshListView;//列表
    @BindView(R.id.recording_layout)
    RelativeLayout layout;

    private RecordingAdapter adapter;
    private ImageManager imageManager;
    /**
     * Filled in initView from the extras "id", "title", "pic" and "parameter". id keys every
     * record request.
     */
    private String id,title,nick_name,head_url;

    /**
     * 1-based number of the page most recently requested. requestRegister sets it and oError may
     * undo it.
     */
    private int page = 1;
    /**
     * True when the latest request reloads page 1. oNext then clears the list before adding rows,
     * and oError keeps page unchanged.
     */
    private boolean isRefresh = false;
    /**
     * Created in initView and handed to the adapter, so rows are added to and cleared from this
     * one list in place.
     */
    private List<ModelEncounterRecord.address> listData = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_encounter_annal;
    }

    @Override
    protected void initView() {
        try {
            imageManager = new ImageManager(mContext);
            title=getIntent().getStringExtra("title");
            id=getIntent().getStringExtra("id");
            head_url= getIntent().getStringExtra("pic");
            nick_name=getIntent().getStringExtra("parameter");

            // Must run after imageManager is created above, because updatedUserInfo loads images
            // through it.
            updatedUserInfo();
            setLeftBtnClick(true,title);

            listData = new ArrayList<>();
            adapter = new RecordingAdapter(this, listData);
            toRefreshListView.setAdapter(adapter);
            // OnRefreshListener2 gives separate callbacks for each pull direction, which map to a
            // reload (true) or a next page (false).
            toRefreshListView.setOnRefreshListener(
                    new PullToRefreshBase.OnRefreshListener2<ListView>() {
                        @Override
                        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                            requestRegister(true);
                        }
                        @Override
                        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                            requestRegister(false);
                        }
                    });
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    protected void initData() {
        requestRegister(true);
    }

    @Override
    protected void oNext(String result, String action) {
        // The result is parsed before the action is checked, so replies for other actions are
        // parsed and then ignored.
        BaseResult<ModelEncounterRecord> baseResult = JSONObject.parseObject(result, new TypeReference
                <BaseResult<ModelEncounterRecord>>() {});
        if (action.equalsIgnoreCase("/meet/meet/detail")) {
            if (baseResult.isStatus()) {
                // For example, a pull-down sets page 1, clears the old rows and adds the new ones.
                // A later pull-up requests page 2 and appends its rows after them.
                if (isRefresh) {
                    listData.clear();
                }
                layout.setVisibility(View.VISIBLE);
                // The count field is formatted into the meeting-count label on every successful
                // page, not only on page 1.
                updated(baseResult.getResult().getCount());
                listData.addAll(baseResult.getResult().getArrayData());
            } else {
                Toaster.show(baseResult.getMsg());
                layout.setVisibility(View.GONE);
            }
            // Runs on both success and failure status, so the list is redrawn and the refresh
            // spinner always stops for this action.
            adapter.updateListView(listData);
            clearedListView();
        }
    }

    @Override
    protected void oError() {
        // Undoes the increment of a failed load-more so the next pull-up asks for the same page
        // again. For example, if page 3 fails, page returns to 2 and the next pull requests 3. A
        // failed reload leaves page at 1.
        if (!isRefresh && page > 1) {
            page -= 1;
        }
        clearedListView();
    }

    /**
     * 请求遇见记录
     */
    private void requestRegister(boolean bool) {
        isRefresh = bool;
        if (bool) {
            page = 1;
        } else {
            page += 1;
        }
        api.requestEncounterRecord(id,page);
    }

    /**
     * 结束刷新状态
     */
    private void clearedListView() {
        // The null check covers a callback that arrives after the views are unbound.
        if (toRefreshListView != null) {
            toRefreshListView.onRefreshComplete();
        }
    }

    /**
     * 刷新会面次数
     */
    private void updated(String str){
        // The count string fills the placeholder in the app_meet_frequency resource.
        String st=String.format(mContext.getString(R.string.app_meet_frequency),str);
        tv_number.setText(st);
    }

    /**
     * 刷新用户信息
     */
    private void updatedUserInfo(){
        imageManager.load(head_url, imageViewBlurry);
        imageManager.loadCircleImage(head_url, user_head);
        tv_nickname.setText(nick_name);
    }
}
