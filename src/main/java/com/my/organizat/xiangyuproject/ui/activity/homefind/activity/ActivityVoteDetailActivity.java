/*
 * Shows one entry's detail in a voting activity. initView reads the id and sign_id extras and sets
 * up sharing, initData requests the detail, and oNext parses each response by its request path
 * before setView fills the screen. setView shows vote count, rank and a vote button to other
 * users, while for the current user it hides or shows them by activity type and can offer an edit
 * button. Voting disables the vote view until the vote response returns; a successful vote, like
 * coming back from the edit screen, requests the detail again. Taps on pictures in the field list,
 * on the cover or on voter avatars open picture previews or the voter's profile.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.ActivityVoteDetailAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ActivityFiled;
import com.my.organizat.xiangyuproject.date.api.model.ActivityModel;
import com.my.organizat.xiangyuproject.date.api.model.ActivityVoteDetailModel;
import com.my.organizat.xiangyuproject.date.api.model.Member;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.uitls.SpannableStringUtil;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxImageTool;

import web.miaoxiang.com.umeng_sdk_645.share.shareUtils;

/**
 * 活动投票详情
 */
public class ActivityVoteDetailActivity extends BaseActivity {

    @BindView(R.id.head_right_iv_one)
    ImageView mRightIvOne;
    @BindView(R.id.activity_ac_vote_detail_tv_name)
    TextView mName;
    @BindView(R.id.activity_ac_vote_detail_tv_number)
    TextView mNumber;
    @BindView(R.id.activity_ac_vote_detail_tv_count)
    TextView mCount;
    @BindView(R.id.activity_ac_vote_detail_tv_rank)
    TextView mRank;
    @BindView(R.id.activity_ac_vote_detail_tv_intro)
    TextView mIntro;
    @BindView(R.id.activity_ac_vote_detail_ns_list_view)
    NonScrollListView mListView;
    @BindView(R.id.activity_ac_vote_detail_tv_vote)
    TextView mVote;
    @BindView(R.id.activity_ac_vote_detail_iv_cover)
    ImageView mCover;
    @BindView(R.id.activity_ac_vote_detail_ll_vote_people)
    LinearLayout mLlVotePeople;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.v_history_vote)
    TextView vHistoryVote;
    /**
     * Rebuilt on every setView whose data has a submitted field list; callbackImp reads the tapped
     * rows back through it.
     */
    private ActivityVoteDetailAdapter adapter;
    /**
     * Both come from the launching Intent with default 0. Each detail request is skipped while id
     * is 0, and sign_id also forms the share path.
     */
    private int id = 0;
    private int sign_id = 0;
    /**
     * Holds the last non-null entry data and is not cleared when a later response has none. The
     * share text and the edit screen use it, while activityMember always holds the latest,
     * possibly null, data.
     */
    private ActivityModel model;
    private ImageManager imageManager;
    /**
     * Voter avatars from the latest response; it is cleared together with mLlVotePeople before
     * each refill so avatars are not added twice.
     */
    private List<Member> memberList;
    private ActivityModel activityMember;
    @BindView(R.id.activity_ac_vote_detail_tv_edit)
    TextView activityAcVoteDetailTvEdit;

    /**
     * Stays empty until a detail response with data reaches setView.
     */
    private String activity_title = "";
    @Override
    public int getContentViewId() {
        return R.layout.activity_ac_vote_detail;
    }

    @Override
    protected void initView() {

        // Missing extras leave both values at 0, which makes initData skip the request and leaves
        // the screen unfilled.
        id = getIntent().getIntExtra("id", 0);
        sign_id = getIntent().getIntExtra("sign_id", 0);

        // Sharing waits for a detail response to set activity_title, so a tap before data arrives
        // does nothing. The text uses model, the last member data that arrived.
        mRightIvOne.setImageResource(R.mipmap.icon_x_share);
        mRightIvOne.setVisibility(View.VISIBLE);
        mRightIvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(activity_title) && model != null) {
                    new shareUtils(mContext, false, "person?id=" + sign_id, "我是" + model.getSign_no() + "号,正在参加" + activity_title + ",请为我投一票", "我正在厢遇参加：" + activity_title + "，快来为我投票吧。");
                }
            }
        });
        imageManager = new ImageManager(this);
        memberList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        if (id > 0) {
            api.getActivityVoteManDetail(id, sign_id);
        }
    }

    /**
     *数据填充
     */
    private void setView() {
        // If the response carried no entry data, the screen is left as it was, except that oNext
        // has already emptied the avatar row.
        if (activityMember != null) {
            mName.setText(activityMember.getMember_nick_name());
            mNumber.setText("编号 "+activityMember.getSign_no());

            // The member id is a number but is compared as text with the user id, so 15 matches
            // only the string "15". The owner gets a left button labelled as their sign-up; others
            // get a vote label.
            if ((activityMember.getMember_id() + "").equals(userInfo.getId())) {
                setLeftBtnClick(true,"我的报名");

                // For the owner, only activity type 2 shows count, rank and gap. Any other type
                // hides the vote view, divider, vote history, rank and gap text.
                if (activityMember.getActivity_type() == 2) {
                    mCount.setText("票数 " + activityMember.getSign_vote_count() + "票");
                    mRank.setText("排名 "+activityMember.getRanking());
                    final String first = "离上一名还差  ";

                    // For last_sum 12 the text reads 离上一名还差  12  票. The count's text and the
                    // colour app_color_29 are handed to SpannableStringUtil.foregroundColor to
                    // mark that part.
                    SpannableString ss = new SpannableString(first + activityMember.getLast_sum() + "  票");
                    SpannableStringUtil.foregroundColor(ss, activityMember.getLast_sum() + "", getResources().getColor(R.color.app_color_29));

                    mIntro.setText(ss);
                    mRank.setVisibility(View.VISIBLE);
                    mIntro.setVisibility(View.VISIBLE);
                    mVote.setVisibility(View.VISIBLE);
                } else {
                    mVote.setVisibility(View.GONE);

                    vLine.setVisibility(View.GONE);
                    vHistoryVote.setVisibility(View.GONE);
                    mRank.setVisibility(View.GONE);
                    mIntro.setVisibility(View.GONE);
                }
                // The owner's edit button appears only when activity_status is 2; non-owners never
                // see it.
                if (activityMember.getActivity_status()==2){
                    activityAcVoteDetailTvEdit.setVisibility(View.VISIBLE);
                }else {
                    activityAcVoteDetailTvEdit.setVisibility(View.GONE);
                }

            } else {
                // Non-owners always see count, rank, gap and the vote view, whatever the activity
                // type.
                setLeftBtnClick(true,"投票");
                mCount.setText("票数 " + activityMember.getSign_vote_count() + "票");
                mRank.setText("排名 "+activityMember.getRanking());
                final String first = "离上一名还差  ";
                SpannableString ss = new SpannableString(first + activityMember.getLast_sum() + "  票");
                SpannableStringUtil.foregroundColor(ss, activityMember.getLast_sum() + "", getResources().getColor(R.color.app_color_29));

                mIntro.setText(ss);
                mRank.setVisibility(View.VISIBLE);
                mIntro.setVisibility(View.VISIBLE);
                mVote.setVisibility(View.VISIBLE);
                activityAcVoteDetailTvEdit.setVisibility(View.GONE);

                vLine.setVisibility(View.VISIBLE);
                vHistoryVote.setVisibility(View.VISIBLE);

            }
            // Expects a non-null cover because equals is called on it; an empty string hides the
            // cover view.
            if (!activityMember.getCover().equals("")) {
                mCover.setVisibility(View.VISIBLE);
                imageManager.loadUrlImage(activityMember.getCover(), mCover, RxImageTool.dip2px(163.0f));
            } else {
                mCover.setVisibility(View.GONE);
            }


            // Setting the title here is what lets the share listener from initView act.
            activity_title = activityMember.getActivity_title();


            // The submitted fields are copied into a new list, so dropping the first one leaves
            // activityMember's own list untouched.
            List<ActivityFiled> activityFileds = new ArrayList<>();
            if (activityMember.getSign_commit_field()!=null){
                activityFileds.addAll(activityMember.getSign_commit_field());
                if (activityMember.getSign_commit_field().size()>0){
                    // A leading photo or photomore field with key cover is dropped because the
                    // cover already shows in mCover. For example, fields [cover photo, name,
                    // phone] show as [name, phone]. Only index 0 is checked.
                    if ((activityMember.getSign_commit_field().get(0).getField_attribute().equals("photo")||activityMember.getSign_commit_field().get(0).getField_attribute().equals("photomore"))&&
                            activityMember.getSign_commit_field().get(0).getField_key().equals("cover")){
                        activityFileds.remove(0);
                    }
                }

                // A new adapter is made per response; when the response has no field list, the
                // list view keeps the previous one.
                adapter = new ActivityVoteDetailAdapter(ActivityVoteDetailActivity.this, activityFileds,callbackImp);
                mListView.setAdapter(adapter);
            }


            // Each avatar is a 40dp square with 6dp side margins, appended to mLlVotePeople.
            if (!memberList.isEmpty()) {
                for (final Member member : memberList) {
                    ImageView img = new ImageView(this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(RxImageTool.dp2px(40.0f), RxImageTool.dp2px(40.0f));
                    lp.setMargins(RxImageTool.dp2px(6.0f), 0, RxImageTool.dp2px(6.0f), 0);
                    img.setLayoutParams(lp);
                    imageManager.loadCircleImage(member.getPortrait_url(), img);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Timber.e("========onClick==========" + member.getMember_id());
                            // type tells the profile screen whether the tapped voter is the
                            // current user; the id is passed as a string.
                            startActivity(new Intent(ActivityVoteDetailActivity.this, EncounterTAActivity.class).putExtra("type", (member.getMember_id() + "").equals(appContext.getUserInfo().getId())).putExtra("id", member.getMember_id() + ""));

                        }
                    });
                    mLlVotePeople.addView(img);
                }
            }
           }
    }

    @Override
    protected void oNext(String json, String method) {
        Timber.e(method + "====" + json);
        switch (method) {

            case "/discover/activity/vote_detail":
                BaseResult<ActivityVoteDetailModel> result = JSONObject.parseObject(json, new TypeReference<BaseResult<ActivityVoteDetailModel>>() {
                });
                if (result.isStatus()) {

                    // Old avatars go first so that setView's appending starts from an empty row.
                    memberList.clear();
                    mLlVotePeople.removeAllViews();

                    activityMember = result.getResult().getData();
                    memberList.addAll(result.getResult().getAvatar_list());
                    // model is replaced only when data exists, so a response without data keeps
                    // the previous model for sharing and editing.
                    if (activityMember!=null){
                        model = result.getResult().getData();
                    }
                       setView();
                }else {
                    Toaster.show(result.getMsg());
                }
                break;

            case "/discover/activity/vote_vote":
                BaseResult<String> resul = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
                });
                // The vote view is re-enabled whatever the outcome, and the server message is
                // shown in both cases; only a success refetches count and rank.
                mVote.setClickable(true);
                if (resul.isStatus()){
                    if (id > 0) {
                        api.getActivityVoteManDetail(id, sign_id);
                    }
                }
                Toaster.show(resul.getMsg());
                break;
        }


    }
    /**
     * Gets picture taps from the adapter: object is the picture's index inside the row and
     * position is the row. Photo rows preview a one-item list holding the tapped picture,
     * photomore rows preview every picture of the row starting at the tapped one, and other row
     * types do nothing.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void onPageSelected(@NonNull Object object, int position) {
            super.onPageSelected(object, position);
            int pos = (int) object;
            // A negative row position opens nothing.
            if (position > -1) {
                List<LocalMedia> localMediaList = new ArrayList<>();
                switch (adapter.getItem(position).getField_attribute()) {
                    case "photo":
                        localMediaList.clear();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(adapter.getItem(position).getPictureList().get(pos).getPath());
                        localMediaList.add(localMedia);
                        PictureSelector.create(mContext)
                                .externalPicturePreview(pos, "/xiangy", localMediaList);
                        break;
                    case "photomore":
                        localMediaList.clear();
                        for (int il = 0; il < adapter.getItem(position).getPictureList().size(); il++) {
                            LocalMedia localMediaMore = new LocalMedia();
                            localMediaMore.setPath(adapter.getItem(position).getPictureList().get(il).getPath());
                            localMediaList.add(localMediaMore);
                        }
                        PictureSelector.create(mContext)
                                .externalPicturePreview(pos, localMediaList);
                        break;
                }
            }
        }
    };
    @Override
    protected void oError() {

    }

    @OnClick({R.id.head_right_iv_one, R.id.activity_ac_vote_detail_tv_vote,R.id.activity_ac_vote_detail_iv_cover, R.id.activity_ac_vote_detail_tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_right_iv_one:
                break;
            case R.id.activity_ac_vote_detail_tv_edit://编辑
                if (model!=null){
                    // Request code 101 marks the edit screen, so onActivityResult refetches when
                    // it returns.
                    startActivityForResult(new Intent(this, ActivitySignUpActivity.class).putExtra("model", model),101);
                }
                break;
            case R.id.activity_ac_vote_detail_tv_vote:
                // mVote stays unclickable until the vote response reaches oNext, which blocks a
                // second vote request in the meantime.
                api.voteActivityVote(id, sign_id,appContext.getUserInfo().getId());
                mVote.setClickable(false);
                break;
            case R.id.activity_ac_vote_detail_iv_cover:
                toBPic();
                break;
        }
    }

    /**
     * Reads activityMember without a null check, so it relies on a detail response with data
     * having arrived. It previews the cover alone, at index 0.
     */
    private void toBPic() {
        if (!StringUtils.isEmpty(activityMember.getCover())) {
            List<LocalMedia> localMediaList = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(activityMember.getCover());
            localMediaList.add(localMedia);
            PictureSelector.create(this)
                    .externalPicturePreview(0, "/xiangy", localMediaList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the edit screen, even a cancel, refetches the detail; all other results
        // go to the share SDK's handler.
        if (requestCode==101){
            if (id > 0) {
                api.getActivityVoteManDetail(id, sign_id);
            }
        }else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

    }
}
