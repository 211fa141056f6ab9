/*
 * Shows one category post with its likes and paged comments, and lets the user comment, reply,
 * delete their own comments and share the post. initView reads the post id and the "check" flag,
 * inflates a header held by Holder into the pull-to-refresh scroll view, and wires the comment
 * adapter and a dialog to the shared callbackImp. initData loads the post through getData. oNext
 * picks a parser for each server reply by its request path, updates cDetail, commentList or the
 * counters, and always ends a running refresh. State kept between calls covers page, isRefresh,
 * the reply target in comment_type and comment_id, and pos for a pending delete.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.news.NewsCommentAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ClassifyDetail;
import com.my.organizat.xiangyuproject.date.api.model.ClassifyInfo;
import com.my.organizat.xiangyuproject.date.api.model.Comment;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.ClassifyDetailDialog;
import com.my.organizat.xiangyuproject.widget.CommonWebView;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import view.RxDataTool;
import view.RxKeyboardTool;

import web.miaoxiang.com.umeng_sdk_645.share.shareUtils;

/**
 * 分类信息--详情
 */
public class ClassifyDetailActivity extends BaseActivity {

    @BindView(R.id.head_right_iv_one)
    ImageView mRightIvOne;
    @BindView(R.id.activity_home_advertisement_detail_pull_to_refresh)
    PullToRefreshScrollView mPullToRefresh;
    @BindView(R.id.btn_detail_send)
    Button mSend;
    @BindView(R.id.et_detail_input)
    EditText mInput;
    @BindView(R.id.activity_news_detail_rl_reply)
    RelativeLayout mRlReply;

    private Holder holder;
    private int examine_type = 1;// 0:隐藏部分控件 其他:显示
    /**
     * Set by getData. It tells setCommentView whether the incoming comments replace the list
     * (refresh) or are appended to it (next page).
     */
    private boolean isRefresh = true;
    /**
     * Post id taken from the intent. A value of 0 means no id was given, and getData then closes
     * the screen.
     */
    private int id = 0;
    /**
     * Last comment page loaded. The detail request counts as page 1.
     */
    private int page = 1;
    private int comment_type = 1;//评论类型
    private int comment_id = 0;//被回复评论的id
    /**
     * Index of the comment whose delete is in flight, or -1 when there is none. It is set in
     * OnClickButtonOne and read when the delete reply arrives.
     */
    private int pos = -1;
    private ClassifyDetail cDetail;
    private List<Comment> commentList;
    private NewsCommentAdapter adapter;
    private ClassifyDetailDialog classifyDetailDialog;
    /**
     * Passed to both the comment adapter and the delete dialog. Its handlers switch on reply mode,
     * start a delete, or open a member's profile.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object object) {
            super.OnClickParameter(object);
            Comment c = (Comment) object;
            if (c != null) {
                // Member ids are compared as strings, with the comment's id turned into one
                // through "" + value. A user may not reply to their own comment.
                if (appContext.getUserInfo().getId().equals("" + c.getMember_id())) {
                    Toaster.show("不能回复自己的评论");
                } else {
                    mInput.setHint("回复" + c.getMember_nick_name());
                    // comment_type 2 together with the chosen comment_id makes the next send a
                    // reply. Both go back to 1 and 0 once a comment is posted.
                    comment_type = 2;
                    comment_id = c.getComment_id();
                }
            }
        }

        @Override
        public void OnClickButtonOne(@NonNull Object object, int position) {
            super.OnClickButtonOne(object, position);
            pos = position;
            // A position of -1 is ignored. Otherwise the delete request uses the comment id at
            // that index, and the reply later removes the row at the same index.
            if (pos > -1) {
                api.deleteClassifyComment(id, commentList.get(pos).getComment_id());
            }
        }

        @Override
        public void OnClickSelect(@NonNull Object object) {
            super.OnClickSelect(object);
            // The object carries a member id as an int. The profile screen gets type 0 when that
            // member is the current user and 1 otherwise.
            int member_id = (int) object;
            startActivity(new Intent(ClassifyDetailActivity.this, EncounterTAActivity.class)
                    .putExtra("id", "" + member_id)
                    .putExtra("type", appContext.getUserInfo().getId().equals("" + member_id) ? 0 : 1)
            );
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initView() {
        // "check" defaults to 1, so a post opened without it shows comments and likes.
        id = getIntent().getIntExtra("id", 0);
        examine_type = getIntent().getIntExtra("check", 1);

        setLeftBtnClick(true, "详情");
        mRightIvOne.setImageResource(R.mipmap.icon_x_share);
        mRightIvOne.setVisibility(View.VISIBLE);
        mRightIvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cDetail != null) {
                    // Sharing needs the loaded detail for its title and intro, so the icon does
                    // nothing until the detail reply has arrived.
                    new shareUtils(mContext, false, "info?id=" + id, cDetail.getInfo().getInfo_title(), cDetail.getInfo().getInfo_intro());
                }
            }
        });
        View headView = getLayoutInflater().inflate(R.layout.layout_classify_info, null);
        holder = new Holder(headView);
        // The header (post body, likes and comment list) becomes the scroll view's content, so
        // pulling down or up acts on the whole page.
        mPullToRefresh.addView(headView);

        commentList = new ArrayList<>();
        adapter = new NewsCommentAdapter(this, commentList, 2, callbackImp);
        holder.mListView.setAdapter(adapter);
        classifyDetailDialog = new ClassifyDetailDialog(this, callbackImp);

        holder.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the comment's own author gets the dialog, and the dialog is told the row's
                // position.
                if (!commentList.isEmpty()) {
                    Comment c = commentList.get(position);
                    if (appContext.getUserInfo().getId().equals("" + c.getMember_id())) {
                        classifyDetailDialog.show();
                        classifyDetailDialog.setPos(position);
                    }
                }
            }
        });
        // Pulling down reloads the detail along with its first comments. Pulling up asks for the
        // next comment page.
        mPullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);// 设置可上拉刷新,下拉刷新
        mPullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData(false);
            }
        });

    }

    private void setView() {
        if (cDetail != null) {
            holder.mWebView.loadDataWithBaseURL(null, cDetail.getInfo().getInfo_content(), "text/html", "UTF-8", null);
            holder.mTitle.setText(cDetail.getInfo().getInfo_title());
            holder.mIntroduction.setText(cDetail.getInfo().getInfo_intro());
            holder.mTime.setText(cDetail.getInfo().getInfo_add_time());
            // In this mode comments and likes are never filled in, and because refresh is
            // disabled, later pulls cannot reach getData.
            if (examine_type == 0) {// 隐藏部分控件
                mRlReply.setVisibility(View.GONE);
                mRightIvOne.setVisibility(View.GONE);
                mPullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);// 禁止刷新
            } else {
                // The first comments come inside the detail reply. getData(true) has set
                // isRefresh, so they replace any older list.
                holder.mTvComment.setText("评论 (" + cDetail.getComment_count() + ")");
                holder.mThumb.setVisibility(View.VISIBLE);
                holder.mTvComment.setVisibility(View.VISIBLE);
                setThumbView();
                setCommentView(cDetail.getComment());
            }
        }
    }

    /**
     * For example, after a refresh with 10 comments, a pull-up returning 10 more gives 20. A new
     * refresh clears the list back to the detail's comments.
     */
    private void setCommentView(@NonNull List<Comment> comment) {
        if (isRefresh) {
            commentList.clear();
        }
        commentList.addAll(comment);
        adapter.updateListView(commentList);
    }

    private void setThumbView() {
        if (cDetail != null) {
            holder.mThumb.setText("" + cDetail.getInfo().getSupport_count());
            // is_support 1 marks the view as selected (liked) and 0 as unselected. Any other value
            // leaves the selection unchanged.
            switch (cDetail.getInfo().getIs_support()) {
                case 0:
                    holder.mThumb.setSelected(false);
                    break;
                case 1:
                    holder.mThumb.setSelected(true);
                    break;
            }
        }

    }

    @Override
    protected void initData() {
        getData(true);

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is clickable only while the trimmed input is non-empty.
                // setCommment checks the trimmed text again before sending.
                if (s.toString().trim().length() > 0) {
                    mSend.setClickable(true);
                    mSend.setBackgroundResource(R.drawable.bg_button_red);
                } else {
                    mSend.setClickable(false);
                    mSend.setBackgroundResource(R.drawable.solid_color17_corner_radius_32);
                }
            }
        });

    }

    @Override
    protected void oNext(String result, String method) {
        BaseResult<ClassifyDetail> baseResult;
        BaseResult<List<Comment>> baseComment;
        BaseResult<ClassifyDetail> baseDel;
        BaseResult<ClassifyInfo> baseThumb;
        BaseResult<Comment> baseCommentNew;
        // Each request path has its own result type. A path not listed here only reaches
        // onRefreshComplete.
        switch (method) {
            case "/discover/info/detail":
                baseResult = JSONObject.parseObject(result, new TypeReference<BaseResult<ClassifyDetail>>() {
                });
                if (baseResult.isStatus()) {
                    cDetail = baseResult.getResult();
                    setView();
                } else {
                    Toaster.show(baseResult.getMsg());
                }
                break;
            case "/discover/info/comment":
                baseCommentNew = JSONObject.parseObject(result, new TypeReference<BaseResult<Comment>>() {
                });
                // After a successful post, the input and the reply target are reset so the next
                // send is a top-level comment.
                if (baseCommentNew.isStatus()) {
                    mInput.setText("");
                    comment_type = 1;
                    comment_id = 0;
                    mInput.setHint("写评论...");
                    if (!RxDataTool.isEmpty(baseCommentNew.getResult())) {
                        // The new comment goes to the top of the list, and the shown count rises
                        // by one locally without a reload.
                        commentList.add(0, baseCommentNew.getResult());
                        adapter.updateListView(commentList);
                        cDetail.setComment_count(cDetail.getComment_count() + 1);
                        holder.mTvComment.setText("评论 (" + cDetail.getComment_count() + ")");
                    }
                }
                Toaster.show(baseCommentNew.getMsg());
                break;
            case "/discover/info/commentlist":
                baseComment = JSONObject.parseObject(result, new TypeReference<BaseResult<List<Comment>>>() {
                });
                if (baseComment.isStatus()) {
                    // page rises only on success, so a failed pull-up asks for the same page again
                    // next time.
                    page++;
                    setCommentView(baseComment.getResult());
                } else {
                    Toaster.show(baseComment.getMsg());
                }
                break;
            case "/discover/info/support":
                baseThumb = JSONObject.parseObject(result, new TypeReference<BaseResult<ClassifyInfo>>() {
                });
                if (baseThumb.isStatus()) {
                    // The server's returned count and state replace the local ones instead of
                    // being toggled on the device.
                    cDetail.getInfo().setSupport_count(baseThumb.getResult().getSupport_count());
                    cDetail.getInfo().setIs_support(baseThumb.getResult().getIs_support());
                    setThumbView();
                }
                Toaster.show(baseThumb.getMsg());
                break;
            case "/discover/info/del":
                baseDel = JSONObject.parseObject(result, new TypeReference<BaseResult<ClassifyDetail>>() {
                });
                if (baseDel.isStatus()) {
                    // The count is taken from the server. pos still points at the row chosen when
                    // the delete started.
                    cDetail.setComment_count(baseDel.getResult().getComment_count());
                    holder.mTvComment.setText("评论 (" + cDetail.getComment_count() + ")");
                    commentList.remove(pos);
                    adapter.updateListView(commentList);
                }
                Toaster.show(baseDel.getMsg());
                // pos is cleared whether or not the delete succeeded.
                pos = -1;
                break;
        }
        // Runs after every branch, so a pull gesture never stays spinning.
        onRefreshComplete();
    }

    private void setCommment() {
        // The keyboard is hidden before the check, so it closes even when an empty comment is
        // rejected.
        RxKeyboardTool.hideSoftInput(this);
        String content = mInput.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            Toaster.show("评论不能为空");
        } else {
            // comment_type and comment_id decide between a top-level comment (1, 0) and a reply (2
            // and the target's id).
            api.setClassifyComment(id, comment_type, comment_id, content);
        }
    }

    @Override
    protected void oError() {
        onRefreshComplete();
    }

    @OnClick({R.id.head_right_title, R.id.btn_detail_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_detail_send:
                setCommment();
                break;
        }
    }

    private void getData(boolean isR) {
        // With no valid id there is nothing to load, so the screen closes.
        if (id > 0) {
            isRefresh = isR;
            if (isR) {
                page = 1;
                api.getClassifyDetail(id);
            } else {
                // The next page is requested and page is raised only when it arrives. After a
                // refresh at page 1, the first pull-up asks for page 2.
                api.getClassifyCommentList(id, page + 1);
            }
        } else {
            finish();
        }
    }

    private void onRefreshComplete() {
        // Ends the gesture only when one is running, since replies also come back from sends,
        // likes and deletes.
        if (mPullToRefresh.isRefreshing()) {
            mPullToRefresh.onRefreshComplete();
        }
    }

    private void setThumb() {
        // Maps the current state to the request: not liked (0) sends 1 and liked (1) sends 2. Any
        // other value sends 0.
        int support_type = 0;
        switch (cDetail.getInfo().getIs_support()) {
            case 0:
                support_type = 1;
                break;
            case 1:
                support_type = 2;
                break;
        }
        api.setClassifyCommentSupport(id, support_type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so that the share flow started from the header
        // icon can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the views of the inflated header and binds them in its constructor against that view.
     * A click on the like view sends a like toggle through setThumb.
     */
    class Holder {
        @BindView(R.id.layout_classify_info_title)
        TextView mTitle;
        @BindView(R.id.layout_classify_info_time)
        TextView mTime;
        @BindView(R.id.layout_classify_info_introduction)
        TextView mIntroduction;
        @BindView(R.id.layout_classify_info_web_view)
        CommonWebView mWebView;
        @BindView(R.id.layout_classify_info_thumb)
        TextView mThumb;
        @BindView(R.id.layout_classify_info_tv_comment)
        TextView mTvComment;
        @BindView(R.id.layout_classify_info_comment_list_view)
        NonScrollListView mListView;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layout_classify_info_thumb)
        public void onClicked() {
            setThumb();
        }
    }


}
