/*
 * Shows one advertisement in one of two modes. Type 1 loads an external URL in the web view and
 * hides the comment input. Type 2 fetches the ad from the server page by page and shows a video or
 * HTML body, the like state, a comment list, and comment posting, deleting and sharing. initView
 * reads the intent extras, inflates the content into the pull-to-refresh view and wires the
 * listeners, and initData then picks the mode. Server responses reach oNext, which tells them
 * apart by endpoint path. There they update advertisement, listNewsComments and the adapter, using
 * the page and isRefresh pair set by requestRefresh and the selectPosition set by callbackImp.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zenbeno.network.exception.ApiException;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.AdvertisementCommentAdapter;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.ModeAdvertisement;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.view.DialogDelete;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.CommonWebView;
import com.my.organizat.xiangyuproject.widget.NonScrollListView;
import com.umeng.socialize.UMShareAPI;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import view.RxDataTool;

import web.miaoxiang.com.umeng_sdk_645.share.shareUtils;

/**
 * 功能:广告详情页面
 */
public class AdvertisementActivity extends BaseActivity {

    @BindString(R.string.circle_advertisement) String title;
    @BindView(R.id.activity_home_advertisement_detail_pull_to_refresh) PullToRefreshScrollView prsDetailPullToRefresh;
    @BindView(R.id.head_right_title) TextView headRightTitle;
    @BindView(R.id.btn_detail_send) Button btnDetailSend;
    @BindView(R.id.et_detail_input) EditText etDetailInput;
    @BindView(R.id.rl_comment_input) RelativeLayout rl_comment_input; // 输入评论布局
    private ViewHolder holder;
    private ImageManager imageManager;
    /**
     * Falls back to 0 when the intent carries no "id" extra.
     */
    private int adId;
    private int adType = 2; //1. 广告结果页 2.必请结果页面
    private String adUrl;
    /**
     * Starts at 1. Pull-up raises it before each request, and oNext lowers it again when a
     * load-more response fails.
     */
    private int page = 1;
    private List<ModeAdvertisement.CommentNewestBean> listNewsComments;
    private AdvertisementCommentAdapter adapter;
    private ModeAdvertisement.CommentNewestBean comment; // 为空时回复文章，否则回复该条评论
    /**
     * Tells oNext whether the latest detail request was a first-page reload, whose result replaces
     * the list rather than being appended to it.
     */
    private boolean isRefresh = false;
    private int selectPosition; // 点击的item的position
    /**
     * Stays null until the first successful detail response, so every handler that reads it first
     * checks RxDataTool.isEmpty.
     */
    private ModeAdvertisement advertisement; // 当前广告数据
    /**
     * Read in initData and appended to the type 1 URL as a query parameter.
     */
    private String voucher;



    @Override
    public int getContentViewId() {
        return R.layout.activity_homefind_advertisement;
    }

    @Override
    protected void initView() {
        try {
            adId = getIntent().getIntExtra("id", 0);
            adType = getIntent().getIntExtra("type", 2);
            adUrl = getIntent().getStringExtra("url");
        } catch (Exception e) {
            e.getMessage();
        }

        // The scrollable content is inflated separately and added into the pull-to-refresh view,
        // so its views are bound through ViewHolder rather than through the activity binding.
        View view = View.inflate(this, R.layout.layout_home_find_advertisement, null);
        prsDetailPullToRefresh.addView(view);
        holder = new ViewHolder(view);
        setLeftBtnClick(true, title);
        setHeadTextDrawbleRight();

        listNewsComments = new ArrayList<>();
        // The adapter gets the same list instance this class mutates, plus callbackImp, whose
        // methods cast the value they receive to an int position.
        adapter = new AdvertisementCommentAdapter(mContext, listNewsComments, userInfo, callbackImp);
        holder.nslComments.setAdapter(adapter);

        imageManager = new ImageManager(mContext);


        // In BOTH mode, pull-down reloads page 1 and pull-up loads the next page. Type 1 has no
        // server paging, so either gesture just stops the spinner.
        prsDetailPullToRefresh.setMode(PullToRefreshBase.Mode.BOTH); //  设置下拉刷新
        prsDetailPullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (adType == 2)
                    requestRefresh(true);
                else
                    onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (adType == 2)
                    requestRefresh(false);
                else
                    onRefreshComplete();
            }
        });

        holder.tvLiked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setIsLike(false) previews the toggled state before the request. The request
                // sends 2 when the ad is currently liked and 1 otherwise. For example, if is_like
                // is true, the label shows "点赞" and 2 is sent, while the model flag itself changes
                // only when the response succeeds.
                if (!RxDataTool.isEmpty(advertisement)) {
                    setIsLike(false);  // 点赞功能
                    api.getAdvertisementDetailsLike(adId, advertisement.getIs_like() ? 2 : 1);
                }

            }
        });

        holder.nslComments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping another user's comment makes it the reply target and puts their nickname
                // in the hint. Tapping your own comment clears the target, so the next send
                // comments on the ad itself.
                if (!listNewsComments.isEmpty()) {
                    comment = listNewsComments.get(position);
                    if (!appContext.getUserInfo().getId().equals(comment.getMember_id())) {
                        etDetailInput.setHint("回复:" + comment.getMember_nick_name());
                    } else { // 按的是我发的评论
                        comment = null;
                    }
                }

            }
        });

        headRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RxDataTool.isEmpty(advertisement)) {
                    // A new share helper is built on every tap, using a path with adId and the ad
                    // title, and it reports success through shareSuccessCallBack.
                    shareUtils = new shareUtils(mContext, false, "advertising?id=" + adId, advertisement.getAdvertisement().getTitle(), "有缘总会厢遇");
                    shareUtils.setShareSuccessCallBack(shareSuccessCallBack);
                }
            }
        });

        etDetailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The send button is enabled only while the input has focus and contains text.
                setFoucus(etDetailInput.length() > 0 && hasFocus);
            }
        });

        etDetailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Disabling before each change and re-enabling afterwards keeps the button state
                // in line with whether the text is empty after the edit.
                setFoucus(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setFoucus(etDetailInput.length() > 0);
            }
        });

    }

    /**
     * 动态设置是否获取焦点
     *
     * @param isFoucus false 不可点击状态
     *                 true 可点击状态
     */
    private void setFoucus(boolean isFoucus) {
        // Enabled, clickable and background are switched together so the button looks and behaves
        // the same way in both states.
        if (isFoucus) {
            btnDetailSend.setEnabled(true);
            btnDetailSend.setClickable(true);
            btnDetailSend.setBackgroundResource(R.drawable.bg_button_red);

        } else {
            btnDetailSend.setEnabled(false);
            btnDetailSend.setClickable(false);
            btnDetailSend.setBackgroundResource(R.drawable.solid_color17_corner_radius_32);

        }
    }

    /**
     * When isRequest is false, the state opposite to the model's flag is drawn, as an optimistic
     * preview, and the model is left alone. When it is true, the model's flag is flipped and the
     * new value is drawn. For example, with the flag false, the preview shows "已赞", and on success
     * the flag becomes 1, read back as true, so "已赞" stays.
     */
    private void setIsLike(boolean isRequest) {
        if (!isRequest) {
            holder.tvLiked.setText(advertisement.getIs_like() ? "点赞" : "已赞");
            holder.tvLiked.setTextColor(advertisement.getIs_like() ? getResources().getColor(R.color.app_color_20) : getResources().getColor(R.color.app_color_14));
            holder.tvLiked.setSelected(!advertisement.getIs_like());
        } else {
            // setIs_like takes an int, so the flipped boolean is passed as 1 for liked and 0 for
            // not liked.
            advertisement.setIs_like(!advertisement.getIs_like() ? 1 : 0);
            holder.tvLiked.setText(advertisement.getIs_like() ? "已赞" : "点赞");
            holder.tvLiked.setTextColor(advertisement.getIs_like() ? getResources().getColor(R.color.app_color_14) : getResources().getColor(R.color.app_color_20));
            holder.tvLiked.setSelected(advertisement.getIs_like());
        }
    }

    /**
     * Redraws the like label from the model's unchanged flag, which undoes the preview after a
     * failed like request.
     */
    private void showLikeState() {
        holder.tvLiked.setText(advertisement.getIs_like() ? "已赞" : "点赞");
        holder.tvLiked.setTextColor(advertisement.getIs_like() ? getResources().getColor(R.color.app_color_14) : getResources().getColor(R.color.app_color_20));
        holder.tvLiked.setSelected(advertisement.getIs_like());
    }


    @Override
    protected void initData() {
        voucher = userInfo.getVoucher();
        if (adType == 1) {
            // Adds voucher with "&" if the URL already has a query and with "?" otherwise. For
            // example, a URL ending in "?a=1" becomes "?a=1&voucher=" followed by the voucher.
            holder.mWebView.loadUrl(adUrl + (adUrl.contains("?") ? "&voucher=" : "?voucher=") + voucher);
            holder.ivVideo.setVisibility(View.GONE);
            holder.tvTitle.setVisibility(View.GONE);
            holder.mWebView.setVisibility(View.VISIBLE);
            rl_comment_input.setVisibility(View.GONE);
        } else {
            // Type 2 loads page 1 and shows the comment input. The content container appears only
            // after a successful response.
            requestRefresh(true);
            rl_comment_input.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void oNext(String result, String method) {
        // The response blocks below are separate ifs keyed on the endpoint path, compared
        // case-insensitively, so each response runs only its own block.
        if (method.equalsIgnoreCase("/public/ad-detail")) {
            BaseResult<ModeAdvertisement> model = JSONObject.parseObject(result, new TypeReference<BaseResult<ModeAdvertisement>>() {
            });
            if (model.isStatus()) {
                holder.ll_ad_container.setVisibility(View.VISIBLE);
                // A reload clears the old comments first. A load-more response keeps them and
                // appends the new page, and either way it replaces advertisement and redraws the
                // header.
                if (isRefresh) {
                    listNewsComments.clear();
                }

                advertisement = model.getResult();
                /**
                 * 广告视频
                 */
                intView(model.getResult());

                listNewsComments.addAll(model.getResult().getComment_newest());
                adapter.updateListView(listNewsComments);
            } else {
                // A failed load-more steps page back so the next pull-up asks for the same page
                // again.
                if (!isRefresh)
                    page--;
                Toaster.show(model.getMsg());
            }
            // The spinner is stopped after both success and failure.
            onRefreshComplete();
        }

        if (method.equalsIgnoreCase("/public/ad-comment")) {
            BaseResult<ModeAdvertisement.CommentNewestBean> model = JSONObject.parseObject(result, new TypeReference<BaseResult<ModeAdvertisement.CommentNewestBean>>() {
            });
            if (model.isStatus()) {
                // A new comment is put at the top only when getComment_audit is true. Any success
                // clears the input, resets the hint and drops the reply target.
                if (model.getResult().getComment_audit()) {
                    listNewsComments.add(0, model.getResult());
                    adapter.updateListView(listNewsComments);
                }
                etDetailInput.getText().clear();
                etDetailInput.setHint("说点儿什么...");
                comment = null;
            }
            Toaster.show(model.getMsg());
        }

        if (method.equalsIgnoreCase("/public/ad-like")) {
            BaseResult<String> model = JSONObject.parseObject(result, new TypeReference<BaseResult<String>>() {
            });
            // On success the model flag is flipped to match the preview. On failure showLikeState
            // redraws the unchanged flag.
            if (model.isStatus()) {
                if (!RxDataTool.isEmpty(advertisement)) {
                    setIsLike(true);
                }
            } else if (!RxDataTool.isEmpty(advertisement)) {
                showLikeState();
            }
            Toaster.show(model.getMsg());
        }

        if (method.equalsIgnoreCase("/public/ad-comment-delete")) { // 删除自己评论
            BaseResult<String> model = JSONObject.parseObject(result, new TypeReference<BaseResult<String>>() {
            });
            if (model.isStatus()) {
                // Removes the row at the index recorded when the delete was requested, so the list
                // must keep the same order until this response arrives.
                listNewsComments.remove(selectPosition);
                adapter.updateListView(listNewsComments);
            }
            Toaster.show(model.getMsg());
        }

        // Unlike the other paths, this one is compared without a leading slash.
        if (method.equalsIgnoreCase("public/add-integral")) {
            BaseResult<UserInfo> model = JSONObject.parseObject(result, new TypeReference<BaseResult<UserInfo>>() {
            });
            if (model.isStatus()) {
                // The points value returned after sharing is copied into the app-wide user info.
                appContext.getUserInfo().setIntegral(model.getResult().getIntegral()); // 修改分享之后的用户积分
            }
            Toaster.show(model.getMsg());
        }
    }

    @Override
    protected void oError() {

    }

    /**
     * Created while the activity is constructed on the main thread, so the runnables posted to it
     * run on the main thread.
     */
    Handler handler = new Handler();

    /***
     * 获取视频封面
     *
     * @param url 视频地址
     */
    private void setVideoThumbnail(final String url) {
        // Extracting the frame runs on a worker thread. The bitmap is then handed back through
        // handler because views may be changed only on the UI thread. A null bitmap leaves the
        // player's current thumbnail in place.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = JCUtils.createVideoThumbnail(url, 200, 200);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            holder.ivVideo.thumbImageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();

    }


    /**
     * Advertising type 2 shows the player with the video URL and starts loading its thumbnail. Any
     * other type renders the HTML content in the web view. Both paths then fill the advertiser
     * header and the like label from the model.
     */
    private void intView(ModeAdvertisement model) {
        ModeAdvertisement.AdvertisementBean adBean = model.getAdvertisement();
        /**
         * 数据赋值
         */
        if (adBean.getAdvertising_type() == 2) {
            holder.ivVideo.setVisibility(View.VISIBLE);
            holder.mWebView.setVisibility(View.GONE);
            //初始化视频
            holder.ivVideo.setUp(model.getAdvertisement().getVideo(), "");
            //视频截图
            setVideoThumbnail(model.getAdvertisement().getVideo());
            //广告视频
            holder.tvTitle.setText(adBean.getTitle());
            holder.tvTitle.setVisibility(View.VISIBLE);

        } else {
            holder.ivVideo.setVisibility(View.GONE);
            holder.mWebView.setVisibility(View.VISIBLE);
            holder.tvTitle.setVisibility(View.GONE);
            //广告图文
            String newContent = adBean.getContent();
            // With a null base URL the HTML loads as about:blank, so relative links inside the
            // content have no host to resolve against.
            holder.mWebView.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);

        }

        /**
         * 加载头像,广告商的信息
         */
        imageManager.loadUserCircleImage(adBean.getCover(), holder.ivProtaits);
        holder.tvTime.setText(adBean.getCreate_time());
        holder.tvName.setText(adBean.getAdvertiser_name());
        holder.tvLiked.setText(model.getIs_like() ? "已赞" : "点赞"); // 是否已经点赞
        holder.tvLiked.setTextColor(model.getIs_like() ? getResources().getColor(R.color.app_color_14) : getResources().getColor(R.color.app_color_20));
        holder.tvLiked.setSelected(model.getIs_like());
    }

    @Override
    public void onError(ApiException exception, String method) {
        super.onError(exception, method);
        if (method.equalsIgnoreCase("/public/ad-detail")) {
            onRefreshComplete();
        }
        if (method.equalsIgnoreCase("/public/ad-like") && !RxDataTool.isEmpty(advertisement)) {
            showLikeState();
        }
    }

    /**
     * 设置头部右边 分享的icon
     */
    private void setHeadTextDrawbleRight() {
        // The icon goes into the first (left) drawable slot of the title view, which is then made
        // visible.
        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.icon_x_share);
        headRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
        headRightTitle.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_detail_send)
    public void onViewClicked() {
        // Replying to your own comment is refused. Otherwise the request carries the reply
        // target's member id, or "0" when commenting on the ad itself.
        if (!RxDataTool.isEmpty(comment) && comment.getMember_id().equals(appContext.getUserInfo().getId())) {
            Toaster.show("不能回复自己的评论哦");
        } else {
            api.getAdvertisementDetailsComment(adId, etDetailInput.getText().toString(), RxDataTool.isEmpty(comment) ? "0" : comment.getMember_id());
        }
    }

    /**
     * 请求服务器数据
     */

    private void requestRefresh(boolean isRefresh) {
        // Stored so oNext knows whether to clear the list when the response arrives.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        api.getAdvertisementDetails(adId, page);
    }

    /**
     * 停止加载
     */
    private void onRefreshComplete() {
        // Checked first because requestRefresh is also called from initData, when no refresh
        // gesture is active.
        if (prsDetailPullToRefresh.isRefreshing()) {
            prsDetailPullToRefresh.onRefreshComplete();
        }
    }

    /**
     * OnClickParameter records the row position and opens a delete dialog that receives this same
     * callback. OnClickDelete records the position again and requests deletion of that row's
     * comment id, and oNext removes the row on success.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object value) {
            super.OnClickParameter(value);
            // Logs the previous position, since selectPosition is only overwritten on the next
            // line.
            Timber.i("===dialog=====i=" + selectPosition);
            selectPosition = (int) value;
            DialogDelete dialogDelete = new DialogDelete(mContext, callbackImp, selectPosition);
            dialogDelete.show();
        }

        @Override
        public void OnClickDelete(@NonNull Object object) {
            super.OnClickDelete(object);
            selectPosition = (int) object;
            Timber.i("========i=" + selectPosition);
            api.getAdvertisementDetailsCommentDelete(listNewsComments.get(selectPosition).getComment_id());
        }
    };

    /**
     * 布局控件
     */
    static class ViewHolder {
        @BindView(R.id.layout_circle_advertisement_jps_video_player) JCVideoPlayerStandard ivVideo; // 视频播放
        @BindView(R.id.tv_advertisement_liked) TextView tvLiked;
        @BindView(R.id.nsl_comments) NonScrollListView nslComments;
        @BindView(R.id.webView) CommonWebView mWebView;
        @BindView(R.id.iv_portraits) ImageView ivProtaits;
        @BindView(R.id.tv_advertisement_time) TextView tvTime;
        @BindView(R.id.tv_advertisement_name) TextView tvName;
        @BindView(R.id.tv_advertisement_title) TextView tvTitle;
        @BindView(R.id.ll_ad_container) LinearLayout ll_ad_container; // 内容父布局

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaced with a new instance on every share tap.
     */
    private shareUtils shareUtils;
    /**
     * 分享结果回调
     * 判断是否加积分
     */
    private shareUtils.ShareSuccessCallBack shareSuccessCallBack = new shareUtils.ShareSuccessCallBack() {
        @Override
        public void setShareSuccess() {
            // Requests points for a successful share with argument 2.
            api.shareIntegerAdd(2);
        }
    };

    /**
     * 分享返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result of activities started by the share SDK back to it so its share
        // callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
