/*
 * Shows one news item with its article, video or picture content, its top and bottom ad banners,
 * and two comment lists, and lets the user like, comment, reply, delete and share. initView reads
 * id, type and check from the Intent, inflates the detail layout into a pull-to-refresh scroll
 * view through Holder, and sets up both comment adapters; initData then requests the detail.
 * Requests go through api, and each response comes back in oNext keyed by its endpoint path.
 * thumb_type, thumb_type_comment, comment_type, comment_type_del and pos are set when an action
 * starts and read when its response arrives.
 */
package com.my.organizat.xiangyuproject.ui.activity.homenews;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.NewsPictureAdapter;
import com.my.organizat.xiangyuproject.date.adapter.news.NewsCommentAdapter;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.api.model.Advertisement;
import com.my.organizat.xiangyuproject.date.api.model.Comment;
import com.my.organizat.xiangyuproject.date.api.model.News;
import com.my.organizat.xiangyuproject.date.api.model.NewsDetail;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.WebViewActivity;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.ClassifyDetailDialog;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.PostAndNewsAdvertiseMentActivity;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.MyWebView;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;
import com.my.organizat.xiangyuproject.widget.ResizableImageView;
import com.umeng.socialize.UMShareAPI;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;
import view.RxImageTool;
import view.RxKeyboardTool;

import web.miaoxiang.com.umeng_sdk_645.share.shareUtils;

/**
 * 新闻详情
 */
public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.et_detail_input)
    EditText mInput;
    @BindView(R.id.btn_detail_send)
    Button mSend;
    @BindView(R.id.head_right_iv_one)
    ImageView mRightOne;
    @BindView(R.id.head_right_title)
    TextView mRightTitle;
    @BindView(R.id.activity_news_detail_rl_reply)
    RelativeLayout mRlReply;
    @BindView(R.id.activity_home_advertisement_detail_pull_to_refresh)
    PullToRefreshScrollView mPullToRefresh;

    /**
     * Both lists are created once in initView and then cleared and refilled in place, with
     * updateListView called after each change.
     */
    private List<Comment> commentList;//评论
    private List<Comment> newList;//最新评论
    private NewsCommentAdapter wonderfulAdapter;//精彩
    private NewsCommentAdapter newAdapter;//最新
    /**
     * Holds the views of layout_news_detail, which is inflated separately and added to the
     * pull-to-refresh view, so it has its own bindings apart from the activity's fields.
     */
    private Holder holder;

    /**
     * Comes from the "check" extra. At 0, setView hides the reply bar and the share button, turns
     * off pull-to-refresh, and draws no ads, content or comments.
     */
    private int examine_type = 1;//1：正常，0：审核失败

    private NewsDetail newsDetail;

    private NewsPictureAdapter newsPictureAdapter;

    /**
     * Page of latest comments last requested. A pull-down resets it to 1, and each pull-up
     * increments it before its request, so the first load-more asks for page 2.
     */
    private int page = 1;
    private int id = 0;
    private int type = 0;//分类，1.文章2.视频3.图文
    /**
     * True when the last getData call was a refresh; setLatestComment reads it to choose between
     * replacing newList and appending to it.
     */
    private boolean isRefresh = true;
    /**
     * Becomes 2, with comment_id set to the member id of the comment being answered, when the user
     * replies to someone else's comment. It returns to 1 after a comment or reply succeeds.
     */
    private int comment_type = 1;//1:回复新闻，2：回复评论
    /**
     * Chooses the list a delete applies to: 1 for newList, 2 for commentList. The del response
     * reads it together with pos.
     */
    private int comment_type_del = 1;
    private int thumb_type = 1;//点赞类型，1.内容点赞2.评论点赞
    private int thumb_type_comment = 1;//1,评论 2.精彩评论（用于点赞）
    private int comment_id = 0;
    /**
     * Row index of the comment last liked or deleted; it stays -1 until the first such action.
     */
    private int pos = -1;

    private ClassifyDetailDialog classifyDetailDialog;

    private ImageManager imageManager;


    @Override
    public int getContentViewId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "新闻详情");
        mRightOne.setImageResource(R.mipmap.ic_toolbar_share);
        mRightOne.setVisibility(View.VISIBLE);
        mRightOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsDetail != null) {
                    // Sharing only starts once the detail has loaded. shareSuccessCallBack then
                    // requests integral points.
                    new shareUtils(mContext, false, "news?id=" + id, newsDetail.getNews().getTitle(), "最新的原创、视频、曝光新闻，尽在厢遇").setShareSuccessCallBack(shareSuccessCallBack);
                }
            }
        });

        // If extras are missing, id becomes 0, type becomes 0 (which no content branch in setView
        // handles) and check becomes 1, the normal state.
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        examine_type = getIntent().getIntExtra("check", 1);

        imageManager = new ImageManager(this);

        View view = getLayoutInflater().inflate(R.layout.layout_news_detail, null);
        // Holder binds the inflated tree before it is added to the scroll view, so its fields can
        // be used from here on.
        holder = new Holder(view);
        mPullToRefresh.addView(view);

        commentList = new ArrayList<>();
        newList = new ArrayList<>();
        // Both adapters report row actions through callbackImp. The thumb types 2 and 1 match the
        // cases OnClickParameter uses to choose commentList or newList.
        wonderfulAdapter = new NewsCommentAdapter(this, commentList, 1, callbackImp);
        newAdapter = new NewsCommentAdapter(this, newList, 1, callbackImp);
        wonderfulAdapter.setThumb_type(2);
        newAdapter.setThumb_type(1);
        holder.mWonderfulListView.setAdapter(wonderfulAdapter);
        holder.mLatestListView.setAdapter(newAdapter);

        // The dialog also reports through callbackImp. The comment_type it is given (2 for
        // wonderful, 1 for latest) matches the cases OnClickButtonOne reads into comment_type_del.
        classifyDetailDialog = new ClassifyDetailDialog(this, callbackImp);

        holder.mWonderfulListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The dialog opens only for the user's own comment, found by comparing the user id
                // with the comment's member id turned into a string.
                if (!commentList.isEmpty()) {
                    Comment comment = commentList.get(position);
                    if (appContext.getUserInfo().getId().equals(comment.getMember_id() + "")) {
                        classifyDetailDialog.show();
                        classifyDetailDialog.setComment_type(2);
                        classifyDetailDialog.setPos(position);
                    }
                }
            }
        });

        holder.mLatestListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!newList.isEmpty()) {
                    Comment comment = newList.get(position);
                    if (appContext.getUserInfo().getId().equals(comment.getMember_id() + "")) {
                        classifyDetailDialog.show();
                        classifyDetailDialog.setComment_type(1);
                        classifyDetailDialog.setPos(position);
                    }
                }
            }
        });

        // A pull-down reloads the whole detail from page 1. A pull-up fetches only the next page
        // of latest comments.
        mPullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);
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

    @Override
    protected void initData() {
        getData(true);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Whitespace-only text leaves Send disabled and grey; setComment checks again for
                // blank text.
                if (editable.toString().trim().length() > 0) {
                    mSend.setClickable(true);
                    mSend.setBackgroundResource(R.drawable.bg_button_red);
                } else {
                    mSend.setClickable(false);
                    mSend.setBackgroundResource(R.drawable.solid_color17_corner_radius_32);
                }
            }
        });
    }

    /**
     * Stores the integral string on the shared user info.
     */
    private void saveIntegral(String integral) {
        appContext.getUserInfo().setIntegral(integral);
    }

    @Override
    protected void oNext(String json, String method) {
        // Every case parses the JSON into a BaseResult of the type that endpoint returns. After
        // any path, including unknown ones, the refresh indicator is stopped below.
        switch (method) {
            case "/news/news/detail":
                BaseResult<NewsDetail> result = JSONObject.parseObject(json, new TypeReference<BaseResult<NewsDetail>>() {
                });
                if (result.isStatus()) {
                    // The loaded detail replaces newsDetail, its member integral is saved, and the
                    // whole page is redrawn.
                    newsDetail = result.getResult();
                    Timber.i("积分====" + newsDetail.getMember_integral());
                    saveIntegral(newsDetail.getMember_integral());
                    setView();
                }

                break;
            case "/news/news/thumb":
                BaseResult<News> results = JSONObject.parseObject(json, new TypeReference<BaseResult<News>>() {
                });
                if (results.isStatus()) {
                    // thumb_type holds whatever the last like tap set. 1 updates the news item's
                    // like state and count; 2 updates the row at pos in the list chosen by
                    // thumb_type_comment.
                    switch (thumb_type) {
                        case 1:

                            newsDetail.getNews().setSupport_status(results.getResult().getSupport_status());
                            newsDetail.getNews().setThumb_count(results.getResult().getThumb_count());
                            setThumbView();
                            break;

                        case 2:
                            switch (thumb_type_comment) {
                                case 1:
                                    newList.get(pos).setComment_likes(results.getResult().getThumb_count());
                                    newList.get(pos).setSupport_status(results.getResult().getSupport_status());
                                    newAdapter.updateListView(newList);
                                    break;
                                case 2:
                                    commentList.get(pos).setComment_likes(results.getResult().getThumb_count());
                                    commentList.get(pos).setSupport_status(results.getResult().getSupport_status());
                                    wonderfulAdapter.updateListView(commentList);
                                    break;
                            }
                            break;
                    }
                }
                // The server message is shown whether or not the like succeeded.
                Toaster.show(results.getMsg());
                break;
            case "/news/news/detail-list":
                BaseResult<List<Comment>> resu = JSONObject.parseObject(json, new TypeReference<BaseResult<List<Comment>>>() {
                });
                if (resu.isStatus()) {
                    // A pull-up page of latest comments; setLatestComment appends it because the
                    // pull-up set isRefresh to false.
                    setLatestComment(resu.getResult());
                } else {
                    Toaster.show(resu.getMsg());
                }
                break;
            case "/news/news/comment":
            case "/news/news/answer-comment":
                BaseResult<Comment> resl = JSONObject.parseObject(json, new TypeReference<BaseResult<Comment>>() {
                });
                if (resl.isStatus()) {
                    // On success, the input is cleared and the reply state resets, so the next
                    // send posts a plain comment. The new comment goes in at index 0, at the top
                    // of the latest list.
                    mInput.setText("");
                    comment_type = 1;
                    comment_id = 0;
                    mInput.setHint("写评论...");
                    if (!RxDataTool.isEmpty(resl.getResult())) {
                        newList.add(0, resl.getResult());
                        newAdapter.updateListView(newList);
                    }
                }
                Toaster.show(resl.getMsg());

                break;
            case "/news/news/del":
                BaseResult<String> resll = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
                });
                if (resll.isStatus()) {
                    switch (comment_type_del) {
                        case 1:
                            // A row is removed only when pos lies inside the chosen list;
                            // otherwise the list stays as it is.
                            if (pos > -1 && pos < newList.size()) {
                                newList.remove(pos);
                                newAdapter.updateListView(newList);
                            }
                            break;
                        case 2:
                            if (pos > -1 && pos < commentList.size()) {
                                commentList.remove(pos);
                                wonderfulAdapter.updateListView(commentList);
                            }
                            break;
                    }
                }
                Toaster.show(resll.getMsg());
                break;
            // Response to the share-integral request; the integral returned in the user info
            // replaces the stored one.
            case "public/add-integral":
                BaseResult<UserInfo> resultj = JSONObject.parseObject(json, new TypeReference<BaseResult<UserInfo>>() {
                });
                if (resultj.isStatus()) {
                    appContext.getUserInfo().setIntegral(resultj.getResult().getIntegral());
                }
                break;
        }
        onRefreshComplete();
    }

    private void setThumbView() {
        // Selected state shows whether the user has liked the item (support_status 1), and the
        // text shows thumb_count.
        if (newsDetail.getNews().getSupport_status() == 1) {
            holder.mThumb.setSelected(true);
        } else {
            holder.mThumb.setSelected(false);
        }
        holder.mThumb.setText(newsDetail.getNews().getThumb_count() + "");
    }

    private void setView() {

        if (newsDetail != null) {
            holder.mTitle.setText(newsDetail.getNews().getTitle());
            holder.mTime.setText(newsDetail.getNews().getTime());
            // This browse count stays visible only when review failed. In the normal branch,
            // setThumbView replaces it with the like count.
            holder.mThumb.setText(newsDetail.getNews().getBrowse_count() + "");

            if (examine_type == 0) {
                //审核失败，隐藏回复界面
                mRlReply.setVisibility(View.GONE);
                mRightOne.setVisibility(View.GONE);
                mPullToRefresh.setMode(PullToRefreshBase.Mode.DISABLED);
            } else {
                holder.mCommentLatest.setText("最新评论(" + newsDetail.getCount() + ")");
                holder.mThumb.setVisibility(View.VISIBLE);
                holder.mCommentWonderful.setVisibility(View.VISIBLE);
                holder.mCommentLatest.setVisibility(View.VISIBLE);

                // Each banner shows only when its ad exists, and the cover loads with a size of
                // 90dp.
                if (!RxDataTool.isEmpty(newsDetail.getTop())) {
                    imageManager.loadUrlImage(newsDetail.getTop().getCover(), holder.mAdTop, RxImageTool.dp2px(90f));
                    holder.mRlAdTop.setVisibility(View.VISIBLE);
                } else {
                    holder.mRlAdTop.setVisibility(View.GONE);
                }

                if (!RxDataTool.isEmpty(newsDetail.getDown())) {
                    imageManager.loadUrlImage(newsDetail.getDown().getCover(), holder.mAdFoot, RxImageTool.dp2px(90f));
                    holder.mRlAdFoot.setVisibility(View.VISIBLE);
                } else {
                    holder.mRlAdFoot.setVisibility(View.GONE);
                }

                setThumbView();

                // type comes from the Intent: 1 loads the HTML into the web view, 2 shows only the
                // video, and 3 shows the HTML, a column of images, and the video if there is one.
                // Any other value draws no content.
                switch (type) {
                    case 1://文章

                        holder.mWvContent.loadDataWithBaseURL(null, newsDetail.getNews().getNews_content(), "text/html", "UTF-8", null);
                        break;
                    case 2://视频
                        setVideoView();
                        break;
                    case 3://图文

                        holder.mWvContent.loadDataWithBaseURL(null, newsDetail.getNews().getNews_content(), "text/html", "UTF-8", null);
                        if (newsDetail.getNews().getImgs() != null && !newsDetail.getNews().getImgs().isEmpty()) {
                            // Earlier images are removed first so that a pull-down reload does not
                            // add them twice.
                            holder.mPicListView.removeAllViews();
                            for (int i = 0; i < newsDetail.getNews().getImgs().size(); i++) {
                                ResizableImageView resizableImageView = new ResizableImageView(this);
                                // holds the image index for the preview click
                                TextView textView = new TextView(this);
                                // This TextView is never added to the layout. Its tag only carries
                                // index i into the click listener, so tapping the third image
                                // opens the preview at index 2.
                                textView.setTag(i);

                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // Margins are 12dp at the sides and 9dp above and below.
                                lp.setMargins(RxImageTool.dip2px(12), RxImageTool.dip2px(9), RxImageTool.dip2px(12), RxImageTool.dip2px(9));

                                resizableImageView.setLayoutParams(lp);
                                imageManager.loadUrlImage(newsDetail.getNews().getImgs().get(i).getPath(), resizableImageView, 500);
                                resizableImageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // The preview list is rebuilt from newsDetail at click
                                        // time, so it reflects the detail as loaded at that
                                        // moment.
                                        List<LocalMedia> localMediaList = new ArrayList<>();
                                        for (int i = 0; i < newsDetail.getNews().getImgs().size(); i++) {
                                            LocalMedia localMedia = new LocalMedia();
                                            localMedia.setPath(newsDetail.getNews().getImgs().get(i).getPath());
                                            localMediaList.add(localMedia);
                                        }
                                        PictureSelector.create(NewsDetailActivity.this).externalPicturePreview((int) textView.getTag(), "/xiangy", localMediaList);

                                    }
                                });
                                holder.mPicListView.addView(resizableImageView);

                            }
                        }
                        setVideoView();
                        break;
                }
                // Wonderful comments are replaced outright. setLatestComment also replaces the
                // latest ones, because only getData(true) requests the detail, and that call sets
                // isRefresh to true.
                commentList.clear();
                commentList.addAll(newsDetail.getWonderful_comment());
                wonderfulAdapter.updateListView(commentList);
                setLatestComment(newsDetail.getNew_comment());
            }
        }
    }

    private void setVideoView() {
        // The player becomes visible only for a non-empty video URL, and it is given an empty
        // title.
        if (!StringUtils.isEmpty(newsDetail.getNews().getNews_video())) {
            holder.videoPlayer.setVisibility(View.VISIBLE);
            holder.videoPlayer.setUp(newsDetail.getNews().getNews_video(), "");
            setVideoThumbnail();
        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so the runnables posted
     * to it run there.
     */
    Handler handler = new Handler();

    private void setVideoThumbnail() {
        // The 200x200 thumbnail is decoded from the video URL off the main thread, then set on the
        // player through handler. A null result leaves the player's thumbnail unchanged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap videoThumbnail = JCUtils.createVideoThumbnail(newsDetail.getNews().getNews_video(), 200, 200);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (videoThumbnail != null)
                            holder.videoPlayer.thumbImageView.setImageBitmap(videoThumbnail);
                    }
                });
            }
        }).start();
    }

    private void setLatestComment(List<Comment> list) {
        // A refresh replaces the latest comments and a pull-up appends to them. For example, page
        // 2's comments go after page 1's.
        if (isRefresh) {
            newList.clear();
        }
        newList.addAll(list);
        newAdapter.updateListView(newList);
    }

    /**
     * A failed request only stops the refresh indicator; fields set before the request, such as
     * page, keep their values.
     */
    @Override
    protected void oError() {
        onRefreshComplete();
    }


    /**
     * Inner class, so its click handler can read the activity's newsDetail and id and start
     * activities.
     */
    class Holder {

        @BindView(R.id.layout_news_detail_iv_ad_top)
        ImageView mAdTop;
        @BindView(R.id.layout_news_detail_rl_ad_top)
        RelativeLayout mRlAdTop;
        @BindView(R.id.layout_news_detail_tv_title)
        TextView mTitle;
        @BindView(R.id.layout_news_detail_tv_time)
        TextView mTime;
        @BindView(R.id.layout_news_detail_wv_content)
        MyWebView mWvContent;
        @BindView(R.id.layout_news_detail_tv_thumb)
        TextView mThumb;
        @BindView(R.id.layout_news_detail_iv_ad_foot)
        ImageView mAdFoot;
        @BindView(R.id.layout_news_detail_rl_ad_foot)
        RelativeLayout mRlAdFoot;
        @BindView(R.id.layout_news_detail_tv_comment_wonderful)
        TextView mCommentWonderful;
        @BindView(R.id.layout_news_detail_lv_comment_wonderful)
        NonScrollListView mWonderfulListView;
        @BindView(R.id.layout_news_detail_tv_comment_latest)
        TextView mCommentLatest;
        @BindView(R.id.layout_news_detail_lv_comment_latest)
        NonScrollListView mLatestListView;
        @BindView(R.id.layout_news_detail_ns_pic_list_view)
        LinearLayout mPicListView;
        @BindView(R.id.layout_news_detail_jps_video_player)
        JCVideoPlayerStandard videoPlayer;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.layout_news_detail_iv_ad_top, R.id.layout_news_detail_tv_thumb, R.id.layout_news_detail_iv_ad_foot})
        public void onClicked(View view) {
            switch (view.getId()) {
                case R.id.layout_news_detail_iv_ad_top:

                    dealAdd(newsDetail.getTop());

                    break;
                case R.id.layout_news_detail_tv_thumb:
                    // thumb_type is set to 1 before the request, so the response updates the news
                    // item. support_status 0 sends 1 (like); any other value sends 0 (unlike).
                    thumb_type = 1;
                    if (newsDetail.getNews().getSupport_status() == 0) {
                        setThum(id, 1);
                    } else {
                        setThum(id, 0);
                    }
                    break;
                case R.id.layout_news_detail_iv_ad_foot:

                    dealAdd(newsDetail.getDown());

                    break;
            }
        }

        /**
         * processing_type 1 opens links in WebViewActivity, and 2 opens ad_id in
         * PostAndNewsAdvertiseMentActivity. A null ad or any other type does nothing.
         */
        private void dealAdd(Advertisement advertisement) {
            if (advertisement != null) {
                switch (advertisement.getProcessing_type()) {
                    case 1://连接
                        startActivity(new Intent(NewsDetailActivity.this, WebViewActivity.class).putExtra("title", "详情").putExtra("type", 0).putExtra("url", advertisement.getLinks()));
                        break;
                    case 2://帖子
                        startActivity(new Intent(NewsDetailActivity.this, PostAndNewsAdvertiseMentActivity.class).putExtra("id", advertisement.getAd_id()));
                        break;
                }


            }
        }
    }


    /**
     * One callback serves both adapters and the dialog. Each override stores the fields that oNext
     * later reads to apply the response.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object title) {
            super.OnClickParameter(title);
            Comment comment = (Comment) title;
            if (comment != null) {
                // The user's own comments are refused by comparing ids as strings. Otherwise the
                // hint names the author, and the next send becomes a reply to that member id.
                if (appContext.getUserInfo().getId().equals(comment.getMember_id() + "")) {
                    Toaster.show("不能回复自己的评论");
                } else {
                    mInput.setHint("回复" + comment.getMember_nick_name());
                    comment_type = 2;
                    comment_id = comment.getMember_id();
                }

            }
        }

        @Override
        public void OnClickParameter(@NonNull Object type, int pos) {
            super.OnClickParameter(type, pos);
            // thumb_type 2, the list and pos are stored before the request so the response updates
            // the same row. The new status flips the row's state: 1 sends 0, anything else sends
            // 1.
            thumb_type = 2;
            thumb_type_comment = (int) type;
            NewsDetailActivity.this.pos = pos;
            switch (thumb_type_comment) {
                case 1:
                    Comment latest = newList.get(NewsDetailActivity.this.pos);
                    if (latest.getSupport_status() == 1) {
                        setThum(latest.getComment_id(), 0);
                    } else {
                        setThum(latest.getComment_id(), 1);
                    }

                    break;
                case 2:
                    Comment wonderful = commentList.get(NewsDetailActivity.this.pos);
                    if (wonderful.getSupport_status() == 1) {
                        setThum(wonderful.getComment_id(), 0);
                    } else {
                        setThum(wonderful.getComment_id(), 1);
                    }
                    break;
            }
        }

        @Override
        public void OnClickButtonOne(@NonNull Object type, int pos) {
            super.OnClickButtonOne(type, pos);
            // The list and row are stored for the del response, and that row's comment_id is sent.
            comment_type_del = (int) type;
            NewsDetailActivity.this.pos = pos;
            switch (comment_type_del) {
                case 1:
                    api.deleteNewsDetailComment(newList.get(NewsDetailActivity.this.pos).getComment_id());
                    break;
                case 2:
                    api.deleteNewsDetailComment(commentList.get(NewsDetailActivity.this.pos).getComment_id());
                    break;
            }
        }

        @Override
        public void OnClickSelect(@NonNull Object id) {
            super.OnClickSelect(id);
            // The id arrives as an Integer and is passed on as a string. The type extra is 0 when
            // it is the current user and 1 otherwise.
            int member = (int) id;
            startActivity(new Intent(NewsDetailActivity.this, EncounterTAActivity.class)
                    .putExtra("id", member + "")
                    .putExtra("type", appContext.getUserInfo().getId().equals(member + "") ? 0 : 1));
        }
    };

    private shareUtils.ShareSuccessCallBack shareSuccessCallBack = new shareUtils.ShareSuccessCallBack() {
        @Override
        public void setShareSuccess() {
            // The response to this request arrives in oNext under public/add-integral.
            api.shareIntegerAdd(1);
        }
    };


    private void setThum(int nid, int status) {
        // Callers set thumb_type first. It is sent as the kind of like and read again when the
        // response arrives.
        api.setNewsDetailThumb(nid, thumb_type, status);
    }


    @OnClick({R.id.btn_detail_send, R.id.head_right_iv_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_detail_send://发送
                setComment();
                break;

        }
    }

    /**
     * 发布评论
     */
    private void setComment() {
        // Text is trimmed, and blank input only shows a toast. comment_type chooses between
        // posting a comment and replying to comment_id. The keyboard hides right after sending,
        // before any response.
        String comment = mInput.getText().toString().trim();
        if (StringUtils.isEmpty(comment)) {
            Toaster.show("请输入评论内容");
        } else {

            switch (comment_type) {
                case 1:
                    api.setNewsDetailComment(id, comment, comment_type);
                    break;
                case 2:
                    api.replyNewsDetailComment(id, comment, comment_id, comment_type);
                    break;
            }

            RxKeyboardTool.hideSoftInput(this);
        }
    }

    /**
     * 获取新闻详情
     */
    private void getData(boolean isR) {
        // true resets page to 1 and fetches the full detail, which includes the first latest
        // comments. false fetches only the next comment page.
        this.isRefresh = isR;
        if (isR) {
            page = 1;
            api.getNewsDetail(id, type);
        } else {
            page += 1;
            api.getNewsDetailCommentList(id, page);
        }
    }

    /**
     * 取消刷新
     */
    private void onRefreshComplete() {
        // oNext also runs for like, comment and delete responses that started no refresh, so the
        // indicator is completed only while it is active.
        if (mPullToRefresh.isRefreshing()) {
            mPullToRefresh.onRefreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's videos so that playback does not continue after the page is
        // closed.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to UMShareAPI so that share flows started through shareUtils can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
