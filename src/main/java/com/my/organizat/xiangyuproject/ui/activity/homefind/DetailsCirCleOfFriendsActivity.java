/*
 * Shows one circle post (a "dynamic") with its comments and, when the viewer is the poster, the
 * users who liked it. From here the viewer can like, comment, reply, delete their own comments and
 * delete their own post. Requests go through api and their JSON replies arrive in oNext, which
 * dispatches on the endpoint path. Loading runs as a chain, detail then support list (poster only)
 * then a comment page, driven by requestRefresh and the shared page and isRefresh fields. Each
 * change to the post is posted on EventBus as ExitEvent 17, and oError restores buttons and rolls
 * back paging. The reply target and the pending deletion are tracked as indexes into comments.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zenbeno.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.SupportUserAdapter;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.CirCleDetailsCommentAdapter;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.CirCleComment;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.CircleDynamic;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.SupportUser;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.view.DialogDelete;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.NineGridView;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;
import com.my.organizat.xiangyuproject.widget.PreImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import view.RxDataTool;

/**
 *
 * <b>详情</b> </br>
 **/

public class DetailsCirCleOfFriendsActivity extends BaseActivity {

    /**
     * Pull-to-refresh scroll container. initView adds the inflated detail layout to it as its
     * content.
     */
    @BindView(R.id.activity_home_advertisement_detail_pull_to_refresh)
    PullToRefreshScrollView sv;
    /**
     * Bound in initView to the inflated detail layout; it holds the header, like, liker and
     * comment views.
     */
    private ViewHolder holder;
    @BindView(R.id.et_detail_input)
    EditText etDetailInput;
    @BindView(R.id.btn_detail_send)
    Button btnDetailSend;
    @BindString(R.string.circle_details)
    String title;

    private CirCleDetailsCommentAdapter adapter;
    private ImageManager mImagemanager;
    /**
     * Latest post detail from the server. The like, comment-add and comment-delete handlers change
     * its counts in place and post it again.
     */
    private CircleDynamic dynamic;
    private SupportUserAdapter supportUserAdapter;
    /**
     * Read from the intent extras "id" and "member". Wherever memberId is compared with the
     * current user's id, the result turns poster-only features on or off.
     */
    private String dynamicId;
    private String memberId;
    private String myId;
    private UserInfo userInfo;
    /**
     * Created only when the viewer is the poster (memberId equals myId). The support-list handler
     * and the liker update in the like handler use it.
     */
    private List<SupportUser> supportUsers;
    private List<CirCleComment> comments;
    /**
     * Like request type: ViewHolder.onViewClicked sets 2 when the post is already liked and 1
     * otherwise.
     */
    private int type = 1;
    /**
     * True while a full reload runs. The comment and support-list handlers then clear their lists
     * before adding, and a failed reply leaves page as it is instead of decrementing it.
     */
    private boolean isRefresh = false;
    /**
     * One-based comment page. requestRefresh increments it before a load-more request, and a
     * failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * liked[1] is shown while the viewer has liked the post, liked[0] otherwise.
     */
    private String[] liked = {"点赞", "已赞"};

    /**
     * 1 sends a plain comment; 2 sends a reply to comments.get(pos). The value goes unchanged into
     * the comment request.
     */
    private int replyType = 1;
    /**
     * Index into comments of the reply target.
     */
    private int pos = 0;
    /**
     * Index into comments of the comment pending deletion.
     */
    private int delPos = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_home_find_details_cir_cle_of_friends;
    }

    @Override
    protected void initView() {
        // The user, the intent extras and the holder must exist before the adapters and listeners
        // below are created, because those read them.
        userInfo = appContext.getUserInfo();
        myId = userInfo.getId();
        mImagemanager = new ImageManager(mContext);
        try {
            dynamicId = getIntent().getStringExtra("id");
            memberId = getIntent().getStringExtra("member");
        } catch (Exception e) {
            e.getMessage();
        }
        // The detail layout is inflated on its own and bound through ViewHolder before being added
        // to sv.
        View view = View.inflate(mContext, R.layout.layout_home_find_details_circle_of_friends_details, null);
        holder = new ViewHolder(view);
        sv.addView(view);
        setLeftBtnClick(true, title);

        comments = new ArrayList<>();
        // The liker grid is set up only for the poster. Tapping a liker opens that member's
        // profile.
        if (memberId.equals(myId)) {
            supportUsers = new ArrayList<>();
            supportUserAdapter = new SupportUserAdapter(mContext, supportUsers);
            holder.nsvLikedUser.setAdapter(supportUserAdapter);
            holder.nsvLikedUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (supportUsers.size() != 0) {
                        SupportUser supportUser = supportUsers.get(i);
                        if (!RxDataTool.isEmpty(supportUser))
                            startActivity(new Intent(DetailsCirCleOfFriendsActivity.this, EncounterTAActivity.class).putExtra("id", supportUser.getMember_id()));
                    }
                }
            });
        }

        // The comment adapter gets the shared callback, which handles image preview, the delete
        // dialog and opening profiles from comment rows.
        adapter = new CirCleDetailsCommentAdapter(mContext, comments, userInfo, callback);
        holder.nslComments.setAdapter(adapter);

        // Tapping another user's comment turns the next send into a reply: replyType becomes 2,
        // pos becomes the row and the hint shows their nickname followed by a colon. Tapping one's
        // own comment leaves the reply state unchanged.
        holder.nslComments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (!comments.isEmpty()) {
                    CirCleComment cirCleComment = comments.get(i);
                    if (!RxDataTool.isEmpty(cirCleComment)) {
                        if (!cirCleComment.getMember_id().equals(myId)) {
                            etDetailInput.getText().clear();
                            replyType = 2;
                            pos = i;
                            String replyNickName = cirCleComment.getMember_nick_name() + ":";
                            etDetailInput.setHint(replyNickName);
                        }

                    }
                }
            }
        });

        // Pull down restarts the whole chain from the detail request. Pull up loads the next
        // comment page.
        sv.setMode(PullToRefreshBase.Mode.BOTH);
        sv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                requestRefresh(true, true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                requestRefresh(false, false);
            }
        });

        // The send button is enabled only while the input has text. On a focus change the field
        // must also have focus.
        etDetailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                setFoucus(etDetailInput.length() > 0 && b);
            }
        });

        // The button is disabled before every edit and re-enabled afterwards if any text remains.
        etDetailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setFoucus(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setFoucus(etDetailInput.length() > 0);
            }
        });

    }

    /**
     * Enabled state, clickability and background always change together.
     */
    private void setFoucus(boolean b) {
        if (b) {
            btnDetailSend.setEnabled(true);
            btnDetailSend.setClickable(true);
            btnDetailSend.setBackgroundResource(R.drawable.bg_button_red);
        } else {
            btnDetailSend.setEnabled(false);
            btnDetailSend.setClickable(false);
            btnDetailSend.setBackgroundResource(R.drawable.solid_color17_corner_radius_32);

        }
    }

    @Override
    protected void initData() {
        // Starts the load chain with a detail request, the same call pull-down makes.
        requestRefresh(true, true);
    }


    /**
     * Shared by the comment adapter, the delete dialogs and the nine-grid cell clicks.
     */
    private CallbackImp callback = new CallbackImp() {
        @Override
        public void OnClickButtonOne(@NonNull Object value, int position) {
            super.OnClickButtonOne(value, position);
            // value must be a List of LocalMedia, and position is an index into it.
            List<LocalMedia> localMedias = (List<LocalMedia>) value;
            preBigIma(localMedias, position);
        }

        @Override
        public void OnClickDelete(@NonNull Object value) {
            super.OnClickDelete(value);
            int posi = (int) value;
            // -1 is the value the dynamic's own delete button passes to the dialog. Any other
            // value is taken as an index into comments.
            if (posi == -1)
                api.getCircleDetailsDeleteDynamic(dynamicId, memberId);
            else {
                CirCleComment comment = comments.get(posi);
                api.getCircleDetailsDeleteComment(dynamicId, myId, comment.getComment_id());
            }
        }

        @Override
        public void OnClickParameter(@NonNull Object value) {
            super.OnClickParameter(value);
            int positon = (int) value;
            // Stored in delPos so the comment_del response removes this index. The delete dialog is
            // offered only for the current user's own comments.
            delPos = positon;
            CirCleComment comment = comments.get(positon);
            if (userInfo.getId().equals(comment.getMember_id()))
                new DialogDelete(mContext, callback, positon).show();
        }

        // value is a member id String. The "type" extra is a boolean telling whether that id is
        // the current user.
        @Override
        public void OnClickParameter(@NonNull Object value, int position) {
            super.OnClickParameter(value, position);
            String mId = (String) value;
            startActivity(new Intent(DetailsCirCleOfFriendsActivity.this, EncounterTAActivity.class).putExtra("id", mId).putExtra("type", mId.equals(appContext.getUserInfo().getId())));
        }
    };

    /**
     * The if blocks test the method path one after another; only the block whose path matches does
     * any work.
     */
    @Override
    protected void oNext(String json, String method) {
        BaseResult<CircleDynamic> result;
        // Whether or not the detail succeeds, requestRefresh(false, true) continues the chain:
        // page resets to 1, then the likers (poster) or the comments are fetched.
        if (method.equalsIgnoreCase("/discover/dynamic/detail")) {

            result = JSONObject.parseObject(json, new TypeReference<BaseResult<CircleDynamic>>() {
            });
            if (result.isStatus()) {
                dynamic = result.getResult();
                setInfo(dynamic);
                // Event code 17 carries the updated dynamic to listeners. A null content (the del
                // branch) means the dynamic whose id is in msg was deleted.
                ExitEvent<CircleDynamic> cleCommentExitEvent = new ExitEvent<>(17);
                int love = dynamic.getDynamic_browse_count();
                dynamic.setDynamic_browse_count(love);
                cleCommentExitEvent.content = dynamic;
                EventBus.getDefault().post(cleCommentExitEvent);
            } else {
                Toaster.show(result.getMsg());
            }
            requestRefresh(false, true);
        }

        if (method.equalsIgnoreCase("/discover/dynamic/comment")) {
            BaseResult<List<CirCleComment>> result1 = JSONObject.parseObject(json,
                    new TypeReference<BaseResult<List<CirCleComment>>>() {
                    });
            if (result1.isStatus()) {
                // On a refresh the list is replaced from page 1. On a load-more, for example of
                // page 3, the results are appended.
                if (isRefresh) {
                    page = 1;
                    comments.clear();
                }
                comments.addAll(result1.getResult());
                adapter.updateListView(comments);
            } else {
                // Undoes the increment that requestRefresh made before a load-more, so the same
                // page is asked for next time.
                if (!isRefresh)
                    page--;
                Toaster.show(result1.getMsg());
            }
            // Ends the pull spinner on success and on failure alike.
            onRefreshComplete();
        }

        if (method.equalsIgnoreCase("/discover/dynamic/comment_add")) {
            BaseResult<CirCleComment> result1 = JSONObject.parseObject(json,
                    new TypeReference<BaseResult<CirCleComment>>() {
                    });
            if (result1.isStatus()) {
                // The new comment goes to the top. Reply state and hint are reset so the next send
                // is a plain comment, and the comment count goes up by one.
                comments.add(0, result1.getResult());
                adapter.updateListView(comments);
                etDetailInput.getText().clear();
                replyType = 1;
                etDetailInput.setHint("说点什么...");
                ExitEvent<CircleDynamic> cleCommentExitEvent = new ExitEvent<>(17);
                dynamic.setDynamic_comment_count(dynamic.getDynamic_comment_count() + 1);
                cleCommentExitEvent.content = dynamic;
                EventBus.getDefault().post(cleCommentExitEvent);
            } else {
                Toaster.show(result1.getMsg());
            }
        }

        // The comment page is requested after this block whatever the status, so comments still
        // load when the liker list fails.
        if (method.equalsIgnoreCase("/discover/dynamic/support_list")) {
            BaseResult<List<SupportUser>> result1;
            result1 = JSONObject.parseObject(json, new TypeReference<BaseResult<List<SupportUser>>>() {
            });
            if (result1.isStatus()) {
                if (isRefresh) {
                    supportUsers.clear();
                }
                supportUsers.addAll(result1.getResult());

                supportUserAdapter.updateListView(supportUsers);
                isShowSupportUser();
            } else {
                if (!isRefresh)
                    page--;
                Toaster.show(result1.getMsg());
            }
            api.getCircleComment(page, dynamicId);
        }
        // On success the count and is_support flip from their values before the request. For
        // example, liked with a count of 5 becomes 4 with is_support 0. For the poster, the viewer
        // is then added to the front of the liker grid or their entries are removed from it.
        if (method.equalsIgnoreCase("/discover/dynamic/support")) {

            result = JSONObject.parseObject(json, new TypeReference<BaseResult<CircleDynamic>>() {
            });
            if (result.isStatus()) {
                ExitEvent<CircleDynamic> cleCommentExitEvent = new ExitEvent<>(17);
                int love = dynamic.getDynamic_love_count();
                love = dynamic.getIs_support() ? love - 1 : love + 1;
                dynamic.setDynamic_love_count(love);
                dynamic.setIs_support(dynamic.getIs_support() ? 0 : 1);
                setInfo(dynamic);
                cleCommentExitEvent.content = dynamic;
                EventBus.getDefault().post(cleCommentExitEvent);
                if (memberId.equals(userInfo.getId())) {
                    SupportUser supportUser = new SupportUser();
                    supportUser.setMember_id(appContext.getUserInfo().getId());
                    supportUser.setPortrait_url(appContext.getUserInfo().getUrl());
                    if (dynamic.getIs_support()) {
                        supportUsers.add(0, supportUser);
                    } else {
                        for (int i = 0; i < supportUsers.size(); i++) {
                            if (supportUsers.get(i).getMember_id().equals(appContext.getUserInfo().getId())) {
                                supportUsers.remove(i);
                            }
                        }
                    }
                    supportUserAdapter.updateListView(supportUsers);
                    isShowSupportUser();
                }

            } else {
                // The button was flipped before the request in onViewClicked. Here the label,
                // selection and colour are restored from the unchanged dynamic.
                holder.tvLiked.setSelected(dynamic.getIs_support());
                holder.tvLiked.setText(dynamic.getIs_support() ? liked[1] : liked[0]);
                holder.tvLiked.setTextColor(holder.tvLiked.isSelected() ? mContext.getResources().getColor(R.color.app_color_14) : mContext.getResources().getColor(R.color.app_color_20));
                Toaster.show(result.getMsg());
            }
            // The like button, disabled when it was tapped, is re-enabled after either outcome.
            holder.tvLiked.setFocusable(true);
            holder.tvLiked.setClickable(true);
        }

        // A deleted post is reported with null content and its id in msg, and then the activity
        // closes.
        if (method.equalsIgnoreCase("/discover/dynamic/del")) {

            result = JSONObject.parseObject(json, new TypeReference<BaseResult<CircleDynamic>>() {
            });
            if (result.isStatus()) {
                Toaster.show(result.getMsg());
                ExitEvent<CircleDynamic> cleCommentExitEvent = new ExitEvent<>(17);
                cleCommentExitEvent.content = null;
                cleCommentExitEvent.msg = dynamicId;
                EventBus.getDefault().post(cleCommentExitEvent);
                finish();
            } else {
                Toaster.show(result.getMsg());
            }
        }
        if (method.equalsIgnoreCase("/discover/dynamic/comment_del")) {

            BaseResult<CirCleComment> result1 = JSONObject.parseObject(json,
                    new TypeReference<BaseResult<CirCleComment>>() {
                    });
            if (result1.isStatus()) {
                // delPos was set in OnClickParameter before the delete dialog opened.
                comments.remove(delPos);
                // Keeps the reply target on the same comment when an earlier row is removed. For
                // example, with pos 3 and delPos 1, pos becomes 2.
                if (replyType == 2 && delPos < pos)
                    pos--;
                adapter.notifyDataSetChanged();
                Toaster.show(result1.getMsg());
                ExitEvent<CircleDynamic> cleCommentExitEvent = new ExitEvent<>(17);
                dynamic.setDynamic_comment_count(dynamic.getDynamic_comment_count() - 1);
                cleCommentExitEvent.content = dynamic;
                EventBus.getDefault().post(cleCommentExitEvent);
            } else {
                Toaster.show(result1.getMsg());
            }
        }
    }

    /**
     * Hides the liker row when no likers are left.
     */
    private void isShowSupportUser() {
        if (supportUsers.size() > 0) {
            holder.rlLiked.setVisibility(View.VISIBLE);
        } else {
            holder.rlLiked.setVisibility(View.GONE);
        }
    }

    /**
     * For a reply, the member and comment ids come from comments.get(pos); for a plain comment
     * both are empty strings. The request is sent only when the input has text, and the send
     * button stays disabled until the text changes again.
     */
    @OnClick(R.id.btn_detail_send)
    public void onViewClicked(View view) {
        String replyMemberId = "", commentId = "";
        if (replyType == 2) {
            CirCleComment comment = comments.get(pos);
            replyMemberId = "" + comment.getMember_id();
            commentId = "" + comment.getComment_id();
        }
        if (!StringUtils.isEmpty(RxDataTool.getEdtext(etDetailInput))) {
            api.getCircleDetailsComment(dynamicId, appContext.getUserInfo().getId(), etDetailInput.getText().toString(), replyMemberId, commentId, replyType);
            setFoucus(false);
        }
    }

    /**
     * A null dynamic hides the whole detail container. Content type 3 hides all media, and any
     * other type goes through setImg. The delete button is shown only to the poster.
     */
    private void setInfo(CircleDynamic dynamic) {

        if (!RxDataTool.isEmpty(dynamic)) {
            holder.ll_circle_details_container.setVisibility(View.VISIBLE);
            mImagemanager.loadCircleImage(dynamic.getPortrait_url(), holder.ivPortraits);
            if (!RxDataTool.isEmpty(dynamic.getDynamic_content())) {
                holder.tvCircleContent.setText(dynamic.getDynamic_content());
                holder.tvCircleContent.setVisibility(View.VISIBLE);
            } else
                holder.tvCircleContent.setVisibility(View.GONE);

            holder.tvTime.setText(dynamic.getDynamic_add_time());
            holder.tvNickname.setText(dynamic.getMember_nick_name());
            if (dynamic.getContent_type() == 3) {
                holder.ngvPics.setVisibility(View.GONE);
                holder.ivOne.setVisibility(View.GONE);
                holder.ivVideo.setVisibility(View.GONE);
            } else {
                setImg(dynamic);
            }
            holder.tvLiked.setSelected(dynamic.getIs_support());
            holder.tvLiked.setText(dynamic.getIs_support() ? liked[1] : liked[0]);
            holder.tvLiked.setTextColor(holder.tvLiked.isSelected() ? mContext.getResources().getColor(R.color.app_color_14) : mContext.getResources().getColor(R.color.app_color_20));
            holder.tvIsLocationOrDetails.setText(dynamic.getDynamic_address());
            if (memberId.equals(userInfo.getId()))
                holder.tvDelete.setVisibility(View.VISIBLE);
            else holder.tvDelete.setVisibility(View.GONE);
        } else holder.ll_circle_details_container.setVisibility(View.GONE);
    }

    /**
     * After a failed request, restores the like button's focusability and clickability and the
     * send button state, and ends a pending refresh.
     */
    @Override
    protected void oError() {
        // Re-enables the like button and resets the send button from the current input length.
        holder.tvLiked.setFocusable(true);
        holder.tvLiked.setClickable(true);
        setFoucus(etDetailInput.length() > 0);
        // Rolls back page only for a pull-up load-more, which is the case where sv is refreshing
        // and isRefresh is false.
        if (sv.isRefreshing() && !isRefresh)
            page--;
        onRefreshComplete();
    }


    /**
     * A non-static inner class, so its click handler can read the activity's dynamic, api,
     * memberId and callback.
     */
    class ViewHolder {
        @BindView(R.id.iv_portraits)
        ImageView ivPortraits;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ngv_pics)
        NineGridView ngvPics;
        @BindView(R.id.tv_details_delete)
        TextView tvDelete;
        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.tv_isLocation_or_details)
        TextView tvIsLocationOrDetails;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.tv_liked)
        TextView tvLiked;
        @BindView(R.id.nsv_liked_user)
        NonScrollGridView nsvLikedUser;
        @BindView(R.id.nsl_comments)
        NonScrollListView nslComments;
        @BindView(R.id.rl_liked)
        LinearLayout rlLiked;
        @BindView(R.id.tv_circle_content)
        TextView tvCircleContent;
        @BindView(R.id.iv_oneimage)
        PreImageView ivOne;
        @BindView(R.id.ll_circle_details_container)
        LinearLayout ll_circle_details_container;

        /**
         * ButterKnife.bind fills the fields below from view and attaches the click handler.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_liked, R.id.tv_details_delete, R.id.tv_isLocation_or_details, R.id.iv_portraits})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_liked:
                    // The like state is shown before the reply arrives, and the button stays
                    // disabled until oNext or oError re-enables it. Type 2 is sent when the post
                    // is currently liked.
                    type = dynamic.getIs_support() ? 2 : 1;
                    tvLiked.setSelected(dynamic.getIs_support() ? false : true);
                    tvLiked.setText(dynamic.getIs_support() ? liked[0] : liked[1]);
                    tvLiked.setFocusable(false);
                    tvLiked.setClickable(false);
                    tvLiked.setTextColor(dynamic.getIs_support() ? mContext.getResources().getColor(R.color.app_color_20) : mContext.getResources().getColor(R.color.app_color_14));
                    api.getCircleSupport(memberId, dynamicId, type);
                    break;
                case R.id.iv_portraits:
                    // Opens the poster's profile, with the "type" extra 0 for the viewer's own
                    // post and 1 otherwise.
                    startActivity(new Intent(DetailsCirCleOfFriendsActivity.this, EncounterTAActivity.class).putExtra("type", memberId.equals(myId) ? 0 : 1).putExtra("id", memberId));
                    break;
                case R.id.tv_details_delete:
                    // -1 marks deletion of the dynamic itself, not of a comment.
                    new DialogDelete(mContext, callback, -1).show();
                    break;
            }

        }
    }

    /**
     * With isFirst, only the detail is requested, and its handler calls back with (false, true).
     * Otherwise a refresh resets page to 1 and starts with the likers for the poster or with the
     * comments, and a load-more increments page and fetches that page.
     */
    private void requestRefresh(boolean isFirst, boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isFirst)
            api.getCircleDetails(memberId, dynamicId);
        else {
            if (isRefresh) {
                page = 1;

                if (memberId.equals(userInfo.getId()))
                    api.getCircleDetailsSupport(dynamicId);
                else api.getCircleComment(page, dynamicId);
            } else {
                page++;
                api.getCircleComment(page, dynamicId);
            }
        }
    }

    //刷新状态
    private void onRefreshComplete() {

        if (sv.isRefreshing())
            sv.onRefreshComplete();
    }

    /**
     * Builds a display list and a preview list side by side, one entry per file, each given a
     * fixed 163 by 163 size. A single file with content type 1 uses the cover as a Picture of type
     * 2 and shows the video icon.
     */
    private void setImg(CircleDynamic dynamic) {
        if (!RxDataTool.isEmpty(dynamic.getDynamic_file())) {
            List<Picture> imageInfos = new ArrayList<>();
            final List<LocalMedia> preBigImgs = new ArrayList<>();
            for (int i = 0; i < dynamic.getDynamic_file().size(); i++) {
                if (dynamic.getDynamic_file().size() == 1) {
                    if (dynamic.getContent_type() == 1) {
                        holder.ivVideo.setVisibility(View.VISIBLE);
                        imageInfos.add(new Picture(2, dynamic.getDynamic_cover(), 163, 163));
                    } else {
                        holder.ivVideo.setVisibility(View.GONE);
                        imageInfos.add(new Picture(1, dynamic.getDynamic_file().get(i), 163, 163));
                    }
                } else {
                    holder.ivVideo.setVisibility(View.GONE);
                    imageInfos.add(new Picture(1, dynamic.getDynamic_file().get(i), 163, 163));
                }
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(dynamic.getDynamic_file().get(i));
                preBigImgs.add(localMedia);
            }

            if (imageInfos.size() == 0) {
                holder.ngvPics.setVisibility(View.GONE);
                holder.ivOne.setVisibility(View.GONE);
                holder.ivVideo.setVisibility(View.GONE);
            }
            // One item is shown in ivOne, sized by handlerOneImage. More than one goes to the
            // nine-grid, where each cell opens the preview at its own index.
            if (imageInfos.size() == 1) {
                holder.ngvPics.setVisibility(View.GONE);
                holder.ivOne.setVisibility(View.VISIBLE);
                holder.ivOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        preBigIma(preBigImgs, 0);
                    }
                });
                handlerOneImage(imageInfos.get(0));
            } else {
                holder.ngvPics.setVisibility(View.VISIBLE);
                holder.ivOne.setVisibility(View.GONE);
                holder.ngvPics.setImagesData(imageInfos);
                // The listeners are attached after setImagesData, so the grid is expected to hold
                // one child per file.
                for (int i = 0; i < dynamic.getDynamic_file().size(); i++) {
                    final int finalI = i;
                    holder.ngvPics.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callback.OnClickButtonOne(preBigImgs, finalI);
                        }
                    });
                }
            }
        } else {
            holder.ngvPics.setVisibility(View.GONE);
            holder.ivOne.setVisibility(View.GONE);
            holder.ivVideo.setVisibility(View.GONE);
        }
    }

    //预览图片
    private void preBigIma(List<LocalMedia> localMedias, int position) {
        // A single item with content type 1 plays its path as a video; every other case opens the
        // image preview at position.
        if (localMedias.size() == 1) {
            if (dynamic.getContent_type() == 1) {
                PictureSelector.create(mContext).externalPictureVideo(localMedias.get(0).getPath());
            } else {
                PictureSelector.create(mContext).externalPicturePreview(position, localMedias);
            }
        } else {
            PictureSelector.create(mContext).externalPicturePreview(position, localMedias);
        }
    }

    /**
     * Fits one image to the screen width while keeping its aspect ratio, then loads it at the
     * computed height.
     */
    private void handlerOneImage(Picture image) {
        int maxWidth, imageWidth, imageHeight, totalWidth;
        totalWidth = DimensionUtil.getScreenWidth(mContext);
        maxWidth = totalWidth;
        imageWidth = (int) DimensionUtil.dp2px(mContext, image.getWidth());
        imageHeight = (int) DimensionUtil.dp2px(mContext, image.getHeight());
        // A portrait or square image has its height clamped to the screen width, and a landscape
        // image has its width clamped. For example, 163 by 163 dp at density 3 gives 489 px; on a
        // 400 px wide screen the height becomes 400 and the width 400*163/163 = 400. Integer
        // division truncates.
        if (image.getWidth() <= image.getHeight()) // 如果是竖图
        {
            if (imageHeight > maxWidth) {
                imageHeight = maxWidth;
                imageWidth = imageHeight * image.getWidth() / image.getHeight();
            }
        } else // 横图
        {

            if (imageWidth > maxWidth) {
                imageWidth = maxWidth;
                imageHeight = imageWidth * image.getHeight() / image.getWidth();
            }
        }

        // The computed size must be applied before loading, since the same imageHeight is passed
        // to setImageUrl.
        ViewGroup.LayoutParams layoutparams = holder.ivOne.getLayoutParams();
        layoutparams.height = imageHeight;
        layoutparams.width = imageWidth;
        holder.ivOne.setLayoutParams(layoutparams);
        holder.ivOne.setClickable(true);
        holder.ivOne.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.ivOne.setImageUrl(image.getPath(), imageHeight, image.getType());
    }

}
