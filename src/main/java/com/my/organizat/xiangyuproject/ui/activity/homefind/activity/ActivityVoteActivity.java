/*
 * Shows a paged, pull-to-refresh grid of the members entered in one activity's vote, and lets the
 * user search, toggle the sort order and vote for a member. Every list load goes through getData,
 * which records whether it is a refresh and which page and query to send. The shared oNext
 * callback then replaces or appends results according to that recorded flag, and advances page
 * only when a load-more succeeds. A vote stores the tapped index in pos before its request so that
 * the response can raise that member's count. Every response or error ends the grid's refresh
 * animation if one is running.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.ActivityVoteAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ActivityModel;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.EmojiSpan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ 标题 :活动详情投票页面
 */

public class ActivityVoteActivity extends BaseActivity {

    @BindView(R.id.activity_ac_vote_grid_view)
    PullToRefreshGridView mGridView;
    @BindView(R.id.activity_ac_vote_et_search)
    EditText mSearch;
    @BindView(R.id.head_right_iv_one)
    ImageView mRightIvOne;

    /**
     * page is the number of pages already loaded. id is the activity id read from the launching
     * intent, 0 if absent, and it is sent with every list and vote request.
     */
    private int page = 1, id = 0;
    /**
     * Handed to the adapter when the adapter is built, then cleared and refilled in place rather
     * than replaced.
     */
    private List<ActivityModel> activityMemberList;
    private ActivityVoteAdapter adapter;
    /**
     * Flag of the most recent getData call, which oNext reads to choose between replacing and
     * appending.
     */
    private boolean isRefresh = true;
    /**
     * sort only ever holds "ranking" or "time". keyWord is the trimmed search text; queryWord is the
     * keyWord taken at the last refresh and is sent with every list request.
     */
    private String keyWord = "", sort = "ranking", queryWord = "";
    /**
     * Index of the member most recently voted for, and -1 until the first vote tap.
     */
    private int pos = -1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_ac_vote;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("\t\t搜索");
        //这里是搜索图标
        EmojiSpan span = new EmojiSpan(mContext, R.mipmap.icon_search);
        // The icon span covers only the first tab character (range 0 to 1), so the hint shows the
        // search icon, a tab, then the text.
        builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSearch.setHint(builder);
        //监听搜索频道
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated on every edit but sent only from the next refresh, so a pull-up after
                // editing keeps the text of the current results.
                keyWord = s.toString().trim();
            }
        });
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() { //监听键盘的上方搜索
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored, and returning false in every case does not
                // consume the key event.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // An empty query is refused here only; a pull-down or a sort change still
                        // refreshes and sends an empty keyWord.
                        if (StringUtils.isEmpty(keyWord)) {
                            Toaster.show("请输入搜索内容");
                            return false;
                        } else {
                            getData(true);
                        }
                        break;
                }
                return false;
            }
        });


        // 返回键标题栏
        setLeftBtnClick(true, "投票");
        mRightIvOne.setImageResource(R.mipmap.activity_vote_sort);
        mRightIvOne.setVisibility(View.VISIBLE);

        activityMemberList = new ArrayList<>();
        adapter = new ActivityVoteAdapter(this, activityMemberList, callbackImp);
        mGridView.setAdapter(adapter);

        //初始化刷新的样式
        mGridView.setMode(PullToRefreshBase.Mode.BOTH);
        mGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                getData(false);
            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // position indexes activityMemberList directly, so grid positions must match list order.
                if (!activityMemberList.isEmpty()) {
                    startActivity(new Intent(ActivityVoteActivity.this, ActivityVoteDetailActivity.class)
                            .putExtra("id", id)
                            .putExtra("sign_id", activityMemberList.get(position).getSign_id())
                            .putExtra("model", (Serializable) activityMemberList.get(position))); //传递活动id、报名id和数据
                }

            }
        });

    }

    @Override
    protected void initData() {
        getData(true);
    }

    @Override
    protected void oNext(String result, String method) {
        switch (method) {
            case "/discover/activity/vote_list":  //活动投票列表
                // The request path chooses how the body is parsed, and a response for any other
                // path only ends the refresh.
                BaseResult<List<ActivityModel>> model = JSONObject.parseObject(result, new TypeReference<BaseResult<List<ActivityModel>>>() {
                });
                if (model.isStatus()) {
                    // For example, a refresh returning 10 members leaves 10 in the list with page
                    // still 1; a successful pull-up after it raises page to 2 and appends its
                    // results.
                    if (isRefresh) {
                        activityMemberList.clear();
                        // The adapter's sort is set only when refreshed data arrives, so it
                        // matches the order of the list on screen even if the toggle's request
                        // fails.
                        adapter.setSort(sort);
                    } else {
                        page++;
                    }
                    activityMemberList.addAll(model.getResult());
                    adapter.updateListView(activityMemberList);
                } else {
                    Toaster.show(model.getMsg());
                }
                break;
            case "/discover/activity/vote_vote":
                //点击投票
                BaseResult<String> vote = JSONObject.parseObject(result, new TypeReference<BaseResult<String>>() {
                });
                if (vote.isStatus()) {
                    // Only the local count is raised, by one (5 becomes 6), without reloading the
                    // list, so pos must still index the tapped member when the response arrives.
                    activityMemberList.get(pos).setSign_vote_count(activityMemberList.get(pos).getSign_vote_count() + 1);
                }
                // The adapter is redrawn and the server's message is shown whether or not the vote
                // succeeded.
                adapter.updateListView(activityMemberList);
                Toaster.show(vote.getMsg());
                break;
        }
        onRefreshComplete();
    }

    @Override
    protected void oError() {
        onRefreshComplete();
    }

    /**
     * 请求网络数据
     */

    private void getData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
            queryWord = keyWord;
        } else {
            // The page advances only when a load-more succeeds. For example, after pages 1 and 2
            // have loaded, pulling up asks for page 3.
        }
        api.getActivityVoteList(isRefresh ? page : page + 1, id, queryWord,sort);
    }


    /**
     * The adapter calls this with the tapped position as an Integer. It saves that position in pos
     * and sends the vote with the member's sign id and the logged-in user's id.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object parameter) {
            super.OnClickParameter(parameter);
            pos = (int) parameter;
            api.voteActivityVote(id, activityMemberList.get(pos).getSign_id(),
                    appContext.getUserInfo().getId());

        }
    };

    @OnClick(R.id.head_right_iv_one)
    public void onViewClicked() {
        // Switches between the only two sort values and reloads from page 1 in the new order.
        if (sort.equals("ranking")){
            sort = "time";
        }else {
            sort = "ranking";
        }
        getData(true);
    }

    //结束刷新
    private void onRefreshComplete() {
        // The check is needed because loads started from search, sorting or initData do not begin
        // with a pull, so no animation may be running.
        if (mGridView.isRefreshing()) {
            mGridView.onRefreshComplete();
        }
    }
}
