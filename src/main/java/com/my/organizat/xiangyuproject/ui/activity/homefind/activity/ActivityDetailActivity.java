/*
 * Shows one activity's detail screen. The activity id from the launching intent drives a detail
 * request at start and on each pull-down, and the parsed reply is kept in activityModel and drawn
 * by setView. setView picks which rows to show from the activity type, and picks the status image
 * and button state from the activity status, comparing the current time in whole seconds with the
 * model's *_time2 values. Taps on sign-up and vote go through clickSign and clickVote, which
 * either open another screen or ask the server whether signing is allowed. That reply returns
 * through oNext and opens the sign-up screen with request code 101, whose result reloads the
 * detail.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.ActivityCheck;
import com.my.organizat.xiangyuproject.date.api.model.ActivityModel;
import com.my.organizat.xiangyuproject.uitls.HtmlTagFilderUtils;
import com.my.organizat.xiangyuproject.widget.CommonWebView;
import com.my.organizat.xiangyuproject.widget.LinearProgress;
import com.umeng.socialize.UMShareAPI;

import timber.log.Timber;

import web.miaoxiang.com.umeng_sdk_645.share.shareUtils;

/**
 * 活动详情
 */

public class ActivityDetailActivity extends BaseActivity {

    @BindView(R.id.activity_ac_detail_sign_up)
    TextView mSignUp;
    @BindView(R.id.activity_ac_detail_vote)
    TextView mVote;
    @BindView(R.id.head_right_iv_one)
    ImageView mRightIvOne;
    @BindView(R.id.activity_ac_detail_title)
    TextView mTitle;
    @BindView(R.id.activity_ac_detail_tip)
    ImageView mTip;
    @BindView(R.id.activity_ac_detail_ll_sign)
    LinearLayout mLlSign;
    @BindView(R.id.activity_ac_detail_ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.activity_ac_detail_tv_people)
    TextView mTvPeople;
    @BindView(R.id.activity_ac_detail_lp_people)
    LinearProgress mLpPeople;
    @BindView(R.id.activity_ac_detail_lp_male)
    LinearProgress mLpMale;
    @BindView(R.id.activity_ac_detail_lp_female)
    LinearProgress mLpFemale;
    @BindView(R.id.activity_ac_detail_ll_people)
    LinearLayout mlLlPeople;
    @BindView(R.id.activity_ac_detail_tv_time)
    TextView mTvTime;
    @BindView(R.id.activity_ac_detail_tv_address)
    TextView mTvAddress;
    @BindView(R.id.activity_ac_detail_ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.activity_ac_detail_tv_cost)
    TextView mTvCost;
    @BindView(R.id.activity_ac_detail_ll_cost)
    LinearLayout mLlCost;
    @BindView(R.id.activity_ac_detail_tv_vote_time)
    TextView mTvVoteTime;
    @BindView(R.id.activity_ac_detail_ll_vote_time)
    LinearLayout mLlVoteTime;
    @BindView(R.id.activity_ac_detail_tv_refund)
    TextView mTvRefund;
    @BindView(R.id.activity_ac_detail_ll_refund)
    LinearLayout mLlRefund;
    @BindView(R.id.activity_ac_detail_tv_contact)
    TextView mTvContact;
    @BindView(R.id.activity_ac_detail_web_view)
    CommonWebView mWebView;
    @BindView(R.id.activity_home_find_activity_detail_pull_to_refresh)
    PullToRefreshScrollView mScroll;

    /**
     * Activity id from the launching intent, or 0 when the extra is absent; any value of 0 or
     * below makes initData and the pull-down close the screen instead of sending a request.
     */
    private int id;
    /**
     * Last successfully parsed detail; null until the first good reply, so the share icon does
     * nothing before then. A failed reply leaves the previous value in place.
     */
    private ActivityModel activityModel;

    @Override
    public int getContentViewId() {
        return R.layout.activity_ac_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);

        setLeftBtnClick(true, "活动中心");
        mRightIvOne.setImageResource(R.mipmap.icon_x_share);
        mRightIvOne.setVisibility(View.VISIBLE);
        mRightIvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityModel != null) {
                    // The share object is created only for its constructor's effect and is not
                    // kept; the path is built from the id, so id 42 gives activity?id=42, and the
                    // description is the activity content with HTML tags stripped.
                    new shareUtils(mContext, false, "activity?id=" + id, "快来参加厢遇新活动：" + activityModel.getActivity_title(), HtmlTagFilderUtils.delHTMLTag(activityModel.getActivity_content()));
                }
            }
        });


        // Only pulling down from the top is enabled, so pull-up is disabled and the empty pull-up
        // callback below does no work.
        mScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Same guard as initData: a refresh without a valid id closes the screen.
                if (id > 0)
                    api.getActivityDetail(id);
                else
                    finish();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }


    @Override
    protected void initData() {
        if (id > 0)
            api.getActivityDetail(id);
        else
            finish();
    }

    @Override
    protected void oNext(String json, String method) {
        Timber.e(method + "====" + json);
        // The method string is the endpoint path; replies from any other endpoint match no case
        // and are ignored.
        switch (method) {
            case "/member/activity/details":
                BaseResult<ActivityModel> model = JSONObject.parseObject(json, new TypeReference<BaseResult<ActivityModel>>() {
                });
                // On failure the old activityModel and the views stay as they were, and only the
                // server message is shown.
                if (model.isStatus()) {
                    activityModel = model.getResult();
                    setView();

                } else {
                    Toaster.show(model.getMsg());
                }
                // Runs after success and failure alike so the pull spinner always stops; the sign
                // check reply does not touch the spinner.
                onRefreshComplete();
                break;
            case "/discover/activity/sign_where":
                BaseResult<ActivityCheck> cResult = JSONObject.parseObject(json, new TypeReference<BaseResult<ActivityCheck>>() {
                });
                if (cResult.isStatus()) {
                    ActivityCheck activityCheck = cResult.getResult();
                    // Only status 1 opens the sign-up screen, passing the current activityModel;
                    // request code 101 makes onActivityResult reload the detail on return. Any
                    // other status shows the server's message.
                    if (activityCheck.getStatus() == 1)
                        startActivityForResult(new Intent(this, ActivitySignUpActivity.class)
                                .putExtra("model", activityModel), 101);
                    else {
                        Toaster.show(activityCheck.getMessage());
                    }

                } else {
                    Toaster.show(cResult.getMsg());
                }

                break;
        }
    }

    /**
     * Stops the spinner only while a refresh is showing, so the first load from initData leaves
     * the widget alone.
     */
    private void onRefreshComplete() {
        if (mScroll.isRefreshing()) {
            mScroll.onRefreshComplete();
        }
    }

    @Override
    protected void oError() {
    }

    /**
     * Draws activityModel in three passes: rows chosen by type, then the status image and button
     * state, then the HTML content into the web view. Does nothing while activityModel is null.
     */
    private void setView() {
        if (activityModel != null) {
            mTitle.setText(activityModel.getActivity_title());
            // Type 1 shows signed counts against male and female quotas, type 2 shows the sign and
            // vote periods with both buttons, and type 3 shows one total count plus the detail
            // rows. Any other value shows only the title, status and content.
            switch (activityModel.getActivity_type()) {
                case 1:
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // Example: 3 men and 4 women signed against quotas of 10 and 10 gives the text
                    // 7/20, and only the 7 is coloured, because the span runs over the length of
                    // the signed count.
                    int cunrrentNum = activityModel.getActivity_partake_male_sign() + activityModel.getActivity_partake_female_sign();
                    int totalNum = activityModel.getActivity_partake_male() + activityModel.getActivity_partake_female();

                    spannableStringBuilder.append(cunrrentNum + "/" + totalNum);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_color_1));
                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, String.valueOf(cunrrentNum).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    mTvPeople.setText(spannableStringBuilder);


                    // The first argument differs per bar: 1 for the male bar, 2 for the female
                    // bar, and 3 for the total bar in setSignPeople.
                    mLpMale.setProgressView(1, activityModel.getActivity_partake_male_sign(), activityModel.getActivity_partake_male());
                    mLpFemale.setProgressView(2, activityModel.getActivity_partake_female_sign(), activityModel.getActivity_partake_female());
                    mTvPeople.setVisibility(View.VISIBLE);
                    mLlSign.setVisibility(View.VISIBLE);
                    mlLlPeople.setVisibility(View.VISIBLE);
                    setViewSec();
                    break;
                case 2:
                    //两种都有
                    setSignPeople();
                    // Shows the formatted start and end strings separated by tabs and a divider
                    // character; the comparisons elsewhere use the *_time2 values instead.
                    mTvTime.setText(activityModel.getActivity_sign_start_time() + "\t\t\u3161\t\t" + activityModel.getActivity_sign_end_time());
                    mTvVoteTime.setText(activityModel.getActivity_vote_start_time() + "\t\t\u3161\t\t" + activityModel.getActivity_vote_end_time());
                    mLlTime.setVisibility(View.VISIBLE);
                    mLlVoteTime.setVisibility(View.VISIBLE);
                    mSignUp.setVisibility(View.VISIBLE);
                    mVote.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    setSignPeople();
                    setViewSec();
                    break;
            }

            // Status 1 dims and disables both buttons. Statuses 2 and 3 set the buttons from the
            // current time and differ only in the image, and the order of image and button setup
            // has no effect on the buttons. Other values change neither.
            switch (activityModel.getActivity_status()) {
                case 1:
                    Glide.with(mContext).load(R.mipmap.icon_activity_no_start).into(mTip);
                    mSignUp.setAlpha(0.6f);
                    mVote.setAlpha(0.6f);
                    mSignUp.setClickable(false);
                    mVote.setClickable(false);
                    mVote.setText("我要投票");
                    break;
                case 2:
                    Glide.with(mContext).load(R.mipmap.icon_activfity_ing).into(mTip);
                    setSignView();
                    setVoteView();
                    break;
                case 3:
                    setSignView();
                    setVoteView();
                    //已结束
                    Glide.with(mContext).load(R.mipmap.icon_activity_over).into(mTip);
                    break;
            }

            // The content is HTML text from the reply, loaded as UTF-8 with no base URL or history
            // URL.
            mWebView.loadDataWithBaseURL(null, activityModel.getActivity_content(),
                    "text/html", "UTF-8", null);
        }
    }

    /**
     * Fills the time, address, cost, refund and contact rows for types 1 and 3. It shows sign-up
     * and hides the vote button, since setVoteView only acts on type 2.
     */
    private void setViewSec() {
        mTvTime.setText(activityModel.getActivity_sign_start_time() + "\t\t\u3161\t\t" + activityModel.getActivity_sign_end_time());
        mTvAddress.setText(activityModel.getActivity_address());
        // Charge type 1 shows points (积分), 2 a deposit (保证金) and 3 a sign-up fee (报名费); any other
        // value leaves the earlier cost text in place.
        switch (activityModel.getActivity_charge_type()) {
            case 1:
                mTvCost.setText(activityModel.getActivity_integral() + "积分");
                break;
            case 2:
                mTvCost.setText(activityModel.getActivity_bond() + "(保证金)");
                break;
            case 3:
                mTvCost.setText(activityModel.getActivity_sign_money() + "(报名费)");
                break;
        }
        // 0 shows 否 (no) and 1 shows 是 (yes); other values leave the refund text unchanged.
        switch (activityModel.getActivity_bond_retreat()) {
            case 0:
                mTvRefund.setText("否");
                break;
            case 1:
                mTvRefund.setText("是");
                break;
        }
        mTvContact.setText(activityModel.getActivity_contact());

        mLlTime.setVisibility(View.VISIBLE);
        mLlAddress.setVisibility(View.VISIBLE);
        mLlCost.setVisibility(View.VISIBLE);
        mLlRefund.setVisibility(View.VISIBLE);
        mSignUp.setVisibility(View.VISIBLE);
        mVote.setVisibility(View.GONE);
    }


    /**
     * A limit flag of 0 shows the plain count in the app colour, for example 12人. A flag of 1
     * shows a bar of the count against the limit count. mLlSign is shown in every case.
     */
    private void setSignPeople() {
        switch (activityModel.getActivity_sign_partake_limit()) {
            case 0:
                mTvPeople.setTextColor(getResources().getColor(R.color.app_color_1));

                mTvPeople.setText(activityModel.getActivity_partake_count() + "人");
                mTvPeople.setVisibility(View.VISIBLE);
                break;
            case 1:
                mLpPeople.setProgressView(3, activityModel.getActivity_partake_count(), activityModel.getActivity_sign_partake_limit_count());
                mLpPeople.setVisibility(View.VISIBLE);
                break;
        }
        mLlSign.setVisibility(View.VISIBLE);
    }

    /**
     * Before sign-up opens, only the alpha is lowered and clickability is left as set earlier.
     * From the start time on, the label reads 我的报名 if the user has signed and 我要报名 if not, and the
     * button becomes clickable.
     */
    private void setSignView() {
        // Whole seconds since the epoch, the same unit the *_time2 comparisons assume.
        long mSecond = System.currentTimeMillis() / 1000;
        if (mSecond < activityModel.getActivity_sign_start_time2()) {
            mSignUp.setAlpha(0.6f);
        } else {
            if (activityModel.getActivity_is_sign() == 1) {
                mSignUp.setText("我的报名");
            } else {
                mSignUp.setText("我要报名");
            }
            mSignUp.setClickable(true);
        }
    }

    /**
     * Only type 2 has voting; for other types mVote is left alone. Past the vote end the label
     * becomes 投票详情, otherwise 我要投票. The button is clickable even before voting starts, in which
     * case clickVote only shows a toast.
     */
    private void setVoteView() {
        if (activityModel.getActivity_type() == 2) {
            long mSecond = System.currentTimeMillis() / 1000;
            if (mSecond < activityModel.getActivity_vote_start_time2()) {
                mVote.setAlpha(0.6f);
            } else {
                mVote.setAlpha(1f);
                if (mSecond > activityModel.getActivity_vote_end_time2()) {
                    mVote.setText("投票详情");
                } else {
                    mVote.setText("我要投票");
                }
            }
            mVote.setClickable(true);
        }
    }

    /**
     * Before sign-up starts, only a toast is shown. After sign-up ends, only users who have signed
     * reach the vote detail, with their sign_id. Within the window, signed users go there too, and
     * others trigger the server check whose reply oNext handles.
     */
    private void clickSign() {

        long mSecond = System.currentTimeMillis() / 1000;
        if (mSecond < activityModel.getActivity_sign_start_time2()) {
            Toaster.show("报名还未开始");
        } else {
            if (mSecond > activityModel.getActivity_sign_end_time2()) {
                //报名已截止
                if (activityModel.getActivity_is_sign() != 1) {
                    Toaster.show("报名已结束");
                } else {
                    startActivity(new Intent(this, ActivityVoteDetailActivity.class)
                            .putExtra("id", id).putExtra("sign_id", activityModel.getSign_id()));

                }
            } else {
                if (activityModel.getActivity_is_sign() == 1) {
                    startActivity(new Intent(this, ActivityVoteDetailActivity.class)
                            .putExtra("id", id).putExtra("sign_id", activityModel.getSign_id()));
                } else {
                    api.checkActivitySign(id);
                }
            }
        }


    }

    /**
     * Before voting starts, only a toast is shown; at any later time, past the end or not, the
     * vote screen opens with the activity id.
     */
    private void clickVote() {
        long mSecond = System.currentTimeMillis() / 1000;
        if (mSecond < activityModel.getActivity_vote_start_time2()) {
            Toaster.show("投票还未开始");
        } else {
            if (mSecond > activityModel.getActivity_vote_end_time2()) {
                //投票已结束
                startActivity(new Intent(this, ActivityVoteActivity.class)
                        .putExtra("id", id));
            } else {
                startActivity(new Intent(this, ActivityVoteActivity.class)
                        .putExtra("id", id));
            }
        }
    }

    /**
     * Bound to three views, but only sign-up and vote have a case here, so a tap on the share icon
     * does nothing through this method.
     */
    @OnClick({R.id.activity_ac_detail_sign_up, R.id.activity_ac_detail_vote, R.id.head_right_iv_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_ac_detail_sign_up:
                clickSign();
                break;
            case R.id.activity_ac_detail_vote:
                clickVote();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the sign-up screen. Setting refreshing only shows the spinner (the refresh
        // listener fires after a pull gesture), so the detail is reloaded here as the listener
        // does; its reply stops the spinner. Every other code goes to the share SDK.
        if (requestCode == 101) {
            mScroll.setRefreshing(true);
            api.getActivityDetail(id);
        } else
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
