/*
 * Shows the detail screen for one advertisement and its comments, chosen by the "id" and "type"
 * intent extras. Type 1 loads a fixed URL in a web view with the user's voucher and hides the
 * reply bar. Any other type requests the ad detail page by page through api, and oNext sorts each
 * response by its tag to rebuild the header, fill the featured and latest comment lists, and apply
 * likes, posts and deletes. Comment rows share state with the activity: a click records mIsLatest
 * and mItemPosition so the comment-like response can find its row, and the reply button stores the
 * comment that the send button answers.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenbeno.network.exception.ApiException;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.ModeAdvertisement;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.view.DialogDelete;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.uitls.SpannableStringUtil;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.CommonWebView;
import com.my.organizat.xiangyuproject.widget.PullToRefreshNestedScrollView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.ContextUtil;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

import web.miaoxiang.com.umeng_sdk_645.share.shareUtils;

/**
 * @类说明 广告详情
 */
public class PostAndNewsAdvertiseMentActivity extends BaseActivity {

    @BindView(R.id.activity_post_news_advertisement_web_view)
    CommonWebView mWebView;

    @BindView(R.id.head_right_title)
    TextView headRightTitle;

    @BindView(R.id.tv_ad_title)
    TextView tvAdTitle;

    @BindView(R.id.layout_post_news_advertisement_jps_video_player)
    JCVideoPlayerStandard mVideoPlayer;

    @BindView(R.id.tv_ad_thumb)
    TextView tvAdThumb;

    @BindView(R.id.ll_ad_root)
    LinearLayout ll_ad_root;

    @BindView(R.id.ll_ad_reply)
    RelativeLayout ll_ad_reply;


    @BindView(R.id.splendid_ad_comments)
    RecyclerView rvSplendidComments;

    @BindView(R.id.latest_ad_comments)
    RecyclerView rvLatestComments;

    @BindView(R.id.latest_ad_comments_count)
    TextView tvLatestCommentsCount;


    @BindView(R.id.ad_reply)
    EditText adReply;
    @BindView(R.id.btn_ad_send)
    Button btnAdSend;

    @BindView(R.id.scroll_view)
    PullToRefreshNestedScrollView scrollView;

    /**
     * Backs the featured list, filled from getComment_wonderful; a refresh clears both lists, and
     * loading more appends to them.
     */
    List<ModeAdvertisement.CommentNewestBean> mSplendidCommentsList = new ArrayList<>();
    /**
     * Backs the latest list, filled from getComment_newest; a successfully posted comment is
     * inserted at index 0.
     */
    List<ModeAdvertisement.CommentNewestBean> mLatestCommentsList = new ArrayList<>();

    RecyclerView.Adapter<CommentViewHolder> mSplendidCommentsAdapter;
    RecyclerView.Adapter<CommentViewHolder> mLatestCommentsAdapter;

    ImageManager imageManager;
    LayoutInflater inflater;

    /**
     * Page numbers start at 1; requestRefresh(true) resets the value, requestRefresh(false) adds
     * one, and a failed load-more subtracts one again.
     */
    int page = 1;

    int ad_id;
    String user_member_id;
    /**
     * Set by a comment row click and read when the comment-like response arrives, to pick the
     * featured or latest list.
     */
    boolean mIsLatest;
    String replyId = null;
    String reply_member_id = null;
    private String voucher;
    /**
     * Tells the ad-detail handlers whether the request in flight was a refresh (clear the lists)
     * or a load-more (roll page back on failure).
     */
    private boolean isRefresh = false;
    /**
     * Row index of the last clicked comment; it stays -1 until any row is clicked.
     */
    int mItemPosition = -1;

    /**
     * Comes from the "type" extra, defaulting to 2; only type 2 makes pull gestures fetch data.
     */
    private int adType;


    /**
     * The comment chosen as the reply target; null means a top-level comment, and it is reset to
     * null after a successful post.
     */
    private ModeAdvertisement.CommentNewestBean comment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_friends_news_advertisement;
    }

    /**
     * Base address for type 1 mode; initData appends the voucher to it.
     */
    private String adUrl = "https://www.baidu.com";
    private int position;


    /**
     * When a share succeeds, it reports this through api.shareIntegerAdd.
     */
    private shareUtils.ShareSuccessCallBack shareSuccessCallBack = new shareUtils.ShareSuccessCallBack() {
        @Override
        public void setShareSuccess() {
            api.shareIntegerAdd(2);
        }
    };

    /**
     * Set on each successful ad-detail response and null before that, so the share and ad-like
     * clicks check it first.
     */
    private ModeAdvertisement advertisement;

    @Override
    protected void initView() {
        inflater = getLayoutInflater();
        // The voucher is read here, and initData later appends it to the type 1 URL.
        voucher = userInfo.getVoucher();
        imageManager = new ImageManager(mContext);
        setLeftBtnClick(true, "广告详情");
        setHeadTextDrawbleRight();
        // BOTH enables pull-down for a refresh and pull-up to load more.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);

        setRightBtnClick(R.mipmap.ic_toolbar_share, null, R.color.app_color_0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sharing does nothing until the detail has loaded, because the share title comes
                // from the advertisement.
                if (!RxDataTool.isEmpty(advertisement)) {
                    shareUtils shareUtils = new shareUtils(mContext, false,
                            "advertising?id=" + ad_id, advertisement.getAdvertisement()
                            .getTitle(), "有缘总会厢遇");
                    shareUtils.setShareSuccessCallBack(shareSuccessCallBack);
                }
            }
        });
        rvSplendidComments.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so the list moves with the enclosing pull-to-refresh
        // scroll view.
        rvSplendidComments.setNestedScrollingEnabled(false);
        rvSplendidComments.setAdapter(mSplendidCommentsAdapter = new RecyclerView.Adapter<CommentViewHolder>() {
            @Override
            public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // false marks these holders as featured rows, so their clicks look up
                // mSplendidCommentsList.
                return new CommentViewHolder(false, parent, R.layout.item_recyclerview_friends_post_detail_comment);
            }

            @Override
            public void onBindViewHolder(CommentViewHolder holder, int position) {
                holder.setData(mSplendidCommentsList.get(position));
            }

            @Override
            public int getItemCount() {
                return mSplendidCommentsList.size();
            }
        });
        rvLatestComments.setLayoutManager(new LinearLayoutManager(mContext));
        rvLatestComments.setNestedScrollingEnabled(false);
        rvLatestComments.setAdapter(mLatestCommentsAdapter = new RecyclerView.Adapter<CommentViewHolder>() {
            @Override
            public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // true marks these holders as latest rows, so their clicks look up
                // mLatestCommentsList.
                return new CommentViewHolder(true, parent, R.layout.item_recyclerview_friends_post_detail_comment);
            }

            @Override
            public void onBindViewHolder(CommentViewHolder holder, int position) {
                holder.setData(mLatestCommentsList.get(position));
            }

            @Override
            public int getItemCount() {
                return mLatestCommentsList.size();
            }
        });

        rvLatestComments.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every latest comment gets the same top and bottom offset, computed by
                // DimensionUtil from 10.0F.
                outRect.top = outRect.bottom = DimensionUtil.dp2pxWithDensityInt(ContextUtil.getContext(), 10.0F);
            }
        });

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<NestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
                // Outside type 2 no request is sent; the indicator is closed in a post, after this
                // callback returns, so the gesture still ends.
                if (adType == 2) {
                    requestRefresh(true);
                } else {
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            onRefreshComplete();
                        }
                    });
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
                // Pull-up loads the next page only in type 2 and otherwise just closes the
                // indicator.
                if (adType == 2) {
                    requestRefresh(false);
                } else {
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            onRefreshComplete();
                        }
                    });
                }

            }
        });

        //获得焦点变化
        adReply.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The send button is active only while the field has focus and holds text.
                setFoucus(adReply.length() > 0 && hasFocus);
            }
        });
        //监听文字变化
        adReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Disabling before each edit and re-checking after it means the button follows
                // whether the text is empty.
                setFoucus(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setFoucus(adReply.length() > 0);
            }
        });
    }

    /**
     * Enabled state, clickability and background always change together, so the red background
     * means the button works.
     */
    private void setFoucus(boolean focus) {
        if (focus) {
            btnAdSend.setEnabled(true);
            btnAdSend.setClickable(true);
            btnAdSend.setBackgroundResource(R.drawable.bg_button_red);
        } else {
            btnAdSend.setEnabled(false);
            btnAdSend.setClickable(false);
            btnAdSend.setBackgroundResource(R.drawable.solid_color17_corner_radius_32);
        }
    }

    @Override
    protected void initData() {
        user_member_id = appContext.getUserInfo().getId();
        // A missing "id" extra gives ad id 0.
        ad_id = getIntent().getIntExtra("id", 0);
        adType = getIntent().getIntExtra("type", 2);
        if (adType == 1) {
            mWebView.setVisibility(View.VISIBLE);
            // '&' is used when the URL already has a query and '?' otherwise; for example, a URL
            // containing "?" gets "&voucher=" followed by the voucher.
            mWebView.loadUrl(adUrl + (adUrl.contains("?") ? "&voucher=" : "?voucher=") + voucher);

            mVideoPlayer.setVisibility(View.GONE);
            tvAdTitle.setVisibility(View.GONE);
            tvAdThumb.setVisibility(View.GONE);
            ll_ad_reply.setVisibility(View.GONE);
            // In type 1 the content root is shown at once; in comment mode oNext shows it only
            // after the first successful detail response.
            ll_ad_root.setVisibility(View.VISIBLE);

        } else {
            ll_ad_reply.setVisibility(View.VISIBLE);
            requestRefresh(true);
        }


    }

    /**
     * Example: page is 3 and the user pulls up, so page 4 is requested; if that fails, the error
     * handlers put page back to 3.
     */
    private void requestRefresh(boolean refresh) {
        this.isRefresh = refresh;
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        // Its response is handled by oNext or onError under the "/public/ad-detail" tag, where
        // isRefresh is read.
        api.getAdvertisementDetails(ad_id, page);
    }


    @Override
    public void onError(ApiException e, final String tag) {
        super.onError(e, tag);
        // Only ad-detail failures touch paging and the refresh indicator; other failures are left
        // to the base class.
        if (tag.equalsIgnoreCase("/public/ad-detail")) {
            if (!isRefresh) {
                page--;
            }
            onRefreshComplete();
        }
    }

    @OnClick({R.id.btn_ad_send, R.id.tv_ad_thumb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ad_thumb: {
                // Sends 2 (unlike) when the ad is liked and 1 otherwise; is_like and the count
                // change only when the ad-like response arrives.
                if (!RxDataTool.isEmpty(advertisement)) {
                    //1=点赞广告
                    // 2=取消点赞广告
                    api.getAdvertisementDetailsLike(ad_id, advertisement.getIs_like() ? 2 : 1);
                    tvAdThumb.setSelected(advertisement.getIs_like());
                }

            }
            break;
            case R.id.btn_ad_send: {
                String comment = RxDataTool.getTextView(adReply);

                // An empty reply stops here with a toast and no request.
                if (RxDataTool.isEmpty(comment)) {
                    Toaster.show("请输入回复内容");
                    return;
                }

                // Any failure while hiding the keyboard is printed and ignored so the comment is
                // still sent.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(adReply.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Replying to one's own comment is refused before any request is made.
                if (this.comment != null && this.comment.getMember_id().equals(appContext.getUserInfo().getId())) {
                    Toaster.show("不能回复自己的评论");
                    return;
                }
                // The last argument is "0" for a top-level comment and otherwise the member id of
                // the stored reply target.
                api.getAdvertisementDetailsComment(ad_id, comment, (this.comment == null
                        ? "0" : (this.comment.getMember_id().equals(appContext.getUserInfo().getId()) ? "0" :
                        this.comment.getMember_id())));
            }
            break;
        }
    }

    @Override
    protected void oError() {
        Toaster.show(getString(R.string.label_server_error));
    }

    @Override
    protected void oNext(String result, String tag) {
        Timber.i("=====oNext========= method = %1$s, result = %2$s", tag, result);

        if (tag.equalsIgnoreCase("/public/ad-detail")) {
            // fastjson's TypeReference keeps the generic result type so the nested result parses
            // as ModeAdvertisement.
            BaseResult<ModeAdvertisement> response = JSONObject.parseObject(result, new TypeReference<BaseResult<ModeAdvertisement>
                    >() {
            });
            if (response.isStatus()) {
                // A refresh replaces both lists; loading more appends the new page to the rows
                // already shown.
                if (isRefresh) {
                    mLatestCommentsList.clear();
                    mSplendidCommentsList.clear();
                }
                advertisement = response.getResult();
                intView(response.getResult());
                mLatestCommentsList.addAll(response.getResult().getComment_newest());
                mLatestCommentsAdapter.notifyDataSetChanged();
                mSplendidCommentsList.addAll(response.getResult().getComment_wonderful());
                mSplendidCommentsAdapter.notifyDataSetChanged();
                ll_ad_root.setVisibility(View.VISIBLE);
            } else {
                if (!isRefresh) {
                    page--;
                }
                Toaster.show(response.getMsg());
            }
            // The indicator closes whether the status is good or bad.
            onRefreshComplete();

        }

        if (tag.equalsIgnoreCase("/public/ad-comment")) {
            BaseResult<ModeAdvertisement.CommentNewestBean> response = JSONObject.parseObject(result, new TypeReference<BaseResult<ModeAdvertisement
                    .CommentNewestBean>
                    >() {
            });

            if (response.isStatus()) {
                // The new comment appears at the top only when getComment_audit is true; either
                // way a successful post clears the input and the reply target.
                if (response.getResult().getComment_audit()) {
                    mLatestCommentsList.add(0, response.getResult());
                    mLatestCommentsAdapter.notifyDataSetChanged();
                    tvLatestCommentsCount.setText(String.format("最新评论（%s）", response.getResult().getComments()));
                }
                adReply.getText().clear();
                adReply.setHint("说点儿什么...");
                comment = null;
            }
            // The server message is shown for success and failure alike.
            Toaster.show(response.getMsg());
            onRefreshComplete();
        }
        //点赞类型1=点赞广告 2=取消点赞广告
        if (tag.equalsIgnoreCase("/public/ad-like")) {
            BaseResult<ModeAdvertisement.AdvertisementBean> response = JSONObject.parseObject(result, new TypeReference<BaseResult<ModeAdvertisement
                    .AdvertisementBean>>() {
            });
            if (response.isStatus()) {
                if (!RxDataTool.isEmpty(response.getResult())) {
                    // Flips the stored like flag to 0 or 1 and shows the like count returned by
                    // the server.
                    advertisement.setIs_like(advertisement.getIs_like() ? 0 : 1);
                    tvAdThumb.setText(response.getResult().getLike_count());
                    // The selected state is the inverse of is_like, the same convention used by
                    // intView and by the comment rows.
                    tvAdThumb.setSelected(advertisement.getIs_like() ? false : true);
                }

            }
            Toaster.show(response.getMsg());
        }
        //删除评论
        if (tag.equalsIgnoreCase("/public/ad-comment-delete")) {
            BaseResult<String> response = JSONObject.parseObject(result, new TypeReference<BaseResult<String>>() {
            });
            if (response.isStatus()) {
                // After a delete, page 1 is requested again, replacing both lists.
                requestRefresh(true);
            }
            Toaster.show(response.getMsg());
        }
        //点赞评论
        if (tag.equalsIgnoreCase("/public/ad-comment-like")) {
            BaseResult<ModeAdvertisement.CommentNewestBean> response = JSONObject.parseObject(result, new TypeReference<BaseResult<ModeAdvertisement.CommentNewestBean>>() {
            });

            // On failure or an empty result it only shows a toast; otherwise it flips the like
            // flag of the row at mItemPosition and copies the server's give_like count.
            if (!response.isStatus() || response.getResult() == null) {
                Toaster.show(response.getMsg());
            } else if (mIsLatest) {
                Timber.i("点赞状态结果===" + mLatestCommentsList.get(mItemPosition).getIs_like());
                mLatestCommentsList.get(mItemPosition).setIs_like(mLatestCommentsList.get(mItemPosition).getIs_like() ? 0 : 1);
                mLatestCommentsList.get(mItemPosition).setGive_like(response.getResult().getGive_like());
                mLatestCommentsAdapter.notifyDataSetChanged();
            } else {
                mSplendidCommentsList.get(mItemPosition).setIs_like(mSplendidCommentsList.get(mItemPosition).getIs_like() ? 0 : 1);
                mSplendidCommentsList.get(mItemPosition).setGive_like(response.getResult().getGive_like());
                mSplendidCommentsAdapter.notifyDataSetChanged();
            }
        }

        if (tag.equalsIgnoreCase("public/add-integral")) {
            BaseResult<UserInfo> response = JSONObject.parseObject(result, new TypeReference<BaseResult<UserInfo>>() {
            });
            if (response.isStatus()) {
                // The new integral total is saved on the shared user info.
                appContext.getUserInfo().setIntegral(response.getResult().getIntegral());
            }
            Toaster.show(response.getMsg());
        }
    }

    /**
     * Builds the video thumbnail on a background thread and posts it to the main thread through
     * handler; a null thumbnail leaves the player's image unchanged.
     */
    private void setVideoThumbnail(String videoUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap videoThumbnail = JCUtils.createVideoThumbnail(videoUrl, 200, 200);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (videoThumbnail != null) {
                            mVideoPlayer.thumbImageView.setImageBitmap(videoThumbnail);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The activity is built on the main thread, so this handler posts its work to the main looper.
     */
    Handler handler = new Handler();

    private void intView(ModeAdvertisement advertisement) {

        ModeAdvertisement.AdvertisementBean advertisementBean = advertisement.getAdvertisement();
        // Type 2 plays the video; any other type renders the content as HTML with no base URL.
        if (advertisementBean.getAdvertising_type() == 2) {
            //视频
            mVideoPlayer.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            mVideoPlayer.setUp(advertisement.getAdvertisement().getVideo(), "");
            setVideoThumbnail(advertisement.getAdvertisement().getVideo());
        } else {//文字内容
            mVideoPlayer.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            String data = advertisementBean.getContent();
            mWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }

        tvAdTitle.setText(advertisement.getAdvertisement().getTitle());
        tvAdTitle.setVisibility(View.VISIBLE);
        tvAdThumb.setVisibility(View.VISIBLE);
        // The selected state is shown inverted from is_like, matching the ad-like handler.
        tvAdThumb.setSelected(advertisement.getIs_like() ? false : true);
        tvAdThumb.setText(advertisement.getAdvertisement().getLike_count());
        tvAdTitle.setText(advertisementBean.getTitle());
        tvLatestCommentsCount.setText(String.format("最新评论（%s）", advertisement.getAdvertisement().getComments()));
    }

    private void setHeadTextDrawbleRight() {
        // The share icon is set as the left drawable of the header's right title.
        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.icon_x_share);
        headRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null,
                null);
        headRightTitle.setVisibility(View.VISIBLE);

    }

    private void onRefreshComplete() {
        // Because it checks first, callers can call this whether or not a refresh is running.
        if (scrollView.isRefreshing())
            scrollView.onRefreshComplete();
    }

    class CommentViewHolder extends BaseViewHolder<ModeAdvertisement.CommentNewestBean> {
        @BindView(R.id.avatar)
        ImageView ivAvatar;
        @BindView(R.id.name)
        TextView tvName;
        @BindView(R.id.content)
        TextView tvContent;
        @BindView(R.id.time)
        TextView tvTime;
        @BindView(R.id.like)
        TextView tvPraise;
        @BindView(R.id.btn_reply)
        View btnReply;
        @BindView(R.id.btn_delete)
        View btnDelete;

        boolean isLatest = true;
        private DialogDelete dialogDelete;

        CommentViewHolder(boolean isLatest, ViewGroup parent, int id) {
            super(parent, id);
            this.isLatest = isLatest;
            // Fields are bound from itemView, which the super constructor inflates from the given
            // layout.
            ButterKnife.bind(this, itemView);
            btnDelete.setOnClickListener(deleteListener);
            ivAvatar.setOnClickListener(avatarClickListener);
        }

        View.OnClickListener avatarClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile screen with the member id, passing type 0 for the user's own
                // comment and 1 for anyone else's.
                String id = getCommentInfo(isLatest, getAdapterPosition()).getMember_id();
                startActivity(new Intent(PostAndNewsAdvertiseMentActivity.this, EncounterTAActivity.class).putExtra("id", id)
                        .putExtra("type", id.equals(appContext.getUserInfo().getId()) ? 0 : 1));
            }
        };

        View.OnClickListener deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the row's adapter position and hands it back to the callback
                // when the delete is confirmed.
                dialogDelete = new DialogDelete(mContext, callbackImp, getAdapterPosition());
                dialogDelete.show();
            }


            private CallbackImp callbackImp = new CallbackImp() {
                @Override
                public void OnClickDelete(@NonNull Object type) {
                    super.OnClickDelete(type);
                    // The dialog's value is cast to int and stored in the activity's position
                    // field.
                    position = (int) type;
                    // The delete request uses the comment id of the row at the holder's current
                    // adapter position.
                    ModeAdvertisement.CommentNewestBean info = getCommentInfo(isLatest, getAdapterPosition());
                    api.getAdvertisementDetailsCommentDelete(info.getComment_id());
                }
            };
        };

        @Override
        public void setData(ModeAdvertisement.CommentNewestBean data) {
            imageManager.loadCircleImage(data.getPortrait_url(), ivAvatar);
            tvName.setText(data.getMember_nick_name());
            tvPraise.setText(data.getGive_like());
            // Selected shows the inverse of is_like, as on the ad's own like view.
            tvPraise.setSelected(data.getIs_like() ? false : true);
            String content = data.getComment_content();
            String nameTo = data.getReply_member_nick_name();//回复人昵称
            if (TextUtils.isEmpty(nameTo)) {     //没有回复人直接赋值
                tvContent.setText(content);
            } else {                            //有回复人则按照回复的方式显示
                // Example: a reply name "abc" becomes "abc:", giving "回复abc:" plus the content;
                // the colour covers characters 2 to 6, which is the name and colon after the
                // two-character prefix.
                nameTo += ":";
                SpannableString ss = new SpannableString(String.format("回复%s%s", nameTo, content));
                SpannableStringUtil.foregroundColor(ss, 2, nameTo.length() + 2, getResources().getColor(R.color.app_color_1));
                tvContent.setText(ss);
            }
            tvTime.setText(data.getComment_time());
            // Delete is shown only on the user's own comments, and INVISIBLE keeps its space;
            // reply is removed with GONE on those same rows.
            btnDelete.setVisibility(user_member_id.equals(data.getMember_id()) ? View.VISIBLE : View.INVISIBLE);
            btnReply.setVisibility(user_member_id.equals(data.getMember_id()) ? View.GONE : View.VISIBLE);
        }

        @OnClick({R.id.like, R.id.btn_reply})
        public void onViewClicked(View view) {
            // These are stored before the request because the comment-like response is matched to
            // its row only through these activity fields.
            mIsLatest = isLatest;
            mItemPosition = getAdapterPosition();
            ModeAdvertisement.CommentNewestBean info = getCommentInfo(isLatest, getAdapterPosition());
            switch (view.getId()) {
                case R.id.like:
                    //点赞评论 1=点赞, 2=取消点赞
                    Timber.i("===点赞状态1=====" + info.getIs_like());
                    // Sends 2 (unlike) when the comment is liked and 1 otherwise; the flag itself
                    // changes when the response arrives.
                    api.getAdverCommentLike(ad_id, info.getComment_id(), info.getIs_like() ? 2 : 1);
                    tvPraise.setSelected(info.getIs_like());
                    break;
                case R.id.btn_reply:
                    // Only another member's comment can become the reply target, and the hint then
                    // shows that member's nickname.
                    if (!info.getMember_id().equals(appContext.getUserInfo().getId())) {
                        replyId = info.getComment_id();
                        reply_member_id = info.getMember_id() + "";
                        adReply.setHint("回复 " + info.getMember_nick_name());
                        comment = getCommentInfo(isLatest, getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * Returns the comment at that index in the chosen list; -1, which getAdapterPosition gives for
     * a row no longer in the adapter, makes get throw IndexOutOfBoundsException.
     */
    private ModeAdvertisement.CommentNewestBean getCommentInfo(boolean isLatest, int position) {
        if (isLatest) {
            return mLatestCommentsList.get(position);
        } else
            return mSplendidCommentsList.get(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so that share flows started from this screen
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
