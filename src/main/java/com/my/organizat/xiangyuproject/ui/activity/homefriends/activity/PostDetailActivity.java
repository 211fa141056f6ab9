/*
 * Shows one friends-board post with its author, wish-list tags, images, like and collection state
 * and two comment lists, and lets the user comment, reply, like comments, delete their own
 * comments and collect the post. Requests go out through api and every answer comes back to oNext
 * keyed by request path; each branch parses the JSON, updates fields and views, and often sends
 * the next request. The first detail load fetches the accepted types, and that answer loads
 * comment page 1; pull-up then pages further. Fields such as page, replyId, mItemPosition and
 * mIsLatest carry what a click chose over to the response that arrives later. CommentViewHolder
 * rows read the activity's lists and call api directly.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.CommentInfo;
import com.my.organizat.xiangyuproject.date.api.model.FriendsPostDetailInfo;
import com.my.organizat.xiangyuproject.date.api.model.FriendsPostDetailResult;
import com.my.organizat.xiangyuproject.date.api.model.FriendsPostDetailTypeInfo;
import com.my.organizat.xiangyuproject.date.api.model.TagInfo;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homeencounter.EncounterTAActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.NumLimitEdiTextWhacher;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.mypublish.view.DialogDelete;
import com.my.organizat.xiangyuproject.uitls.DialogUtil;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.uitls.SpannableStringUtil;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.PullToRefreshNestedScrollView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

import preview.ImageInfo;
import preview.NineGridView;
import preview.NineGridViewAdapter;
import preview.interfaces.ImageLoaderImp;

import timber.log.Timber;

import view.RxDataTool;
import view.RxImageTool;

import web.miaoxiang.com.umeng_sdk_645.share.shareUtils;

public class PostDetailActivity extends BaseActivity {
    @BindView(R.id.head_right_title)
    TextView headRightTitle;
    @BindView(R.id.type)
    View vType;
    @BindView(R.id.collected)
    CheckBox cbCollected;
    @BindView(R.id.avatars)
    ImageView ivAvatar;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.lvl)
    TextView tvLvl;
    @BindView(R.id.time)
    TextView tvTime;
    @BindView(R.id.like)
    TextView tvLike;
    @BindView(R.id.images)
    NineGridView ngvImages;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.content)
    TextView tvContent;
    @BindView(R.id.my_base_info)
    TagCloudView tcvMyBaseInfo;
    @BindView(R.id.my_label)
    TagCloudView tcvMyLabel;
    @BindView(R.id.my_self_evaluation)
    TagCloudView tcvMySelfEvaluation;
    @BindView(R.id.ta_base_info)
    TagCloudView tcvTaBaseInfo;
    @BindView(R.id.ta_label)
    TagCloudView tcvTaLabel;
    @BindView(R.id.ta_type)
    TagCloudView tcvTaType;
    @BindView(R.id.ta_appearance)
    TagCloudView tcvTaAppearance;
    @BindView(R.id.other_info)
    TextView tvOtherInfo;
    @BindView(R.id.wonderful_comments_count)
    TextView wonderfulCommentsCount;
    @BindView(R.id.splendid_comments)
    RecyclerView rvSplendidComments;
    @BindView(R.id.latest_comments_count)
    TextView tvLatestCommentsCount;
    @BindView(R.id.latest_comments)
    RecyclerView rvLatestComments;
    @BindView(R.id.scroll_view)
    PullToRefreshNestedScrollView scrollView;
    @BindView(R.id.reply)
    EditText etReply;
    @BindView(R.id.btn_sends)
    Button btnDetailSend;
    @BindView(R.id.ll_input)
    RelativeLayout llInput;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Set in initView and used by showChooseTypeDialog to inflate the tag dialog.
     */
    LayoutInflater inflater;

    /**
     * Post id taken from the "id" intent extra; every request about this post sends it.
     */
    String date_id;
    /**
     * Signed-in user's id, compared with member ids to choose delete or reply per comment and the
     * "type" extra (0 for self, 1 for others).
     */
    String user_member_id;
    /**
     * Last loaded post detail; it stays null until the first successful detail response, and the
     * share and header avatar clicks read it.
     */
    private FriendsPostDetailInfo info;
    /**
     * Tag options for collecting, fetched with requestTag(6) the first time the user collects, and
     * reused after that.
     */
    List<TagInfo> mAllTypeList;
    /**
     * The latest tag-choice dialog, kept so the collection response can dismiss it.
     */
    Dialog mChooseTypeDialog;
    ImageManager imageManager;
    /**
     * isLike mirrors whether the user liked the post and changes only when a like response
     * succeeds; mIsLatest records which list the last clicked comment row belongs to.
     */
    boolean isLike, mIsLatest;
    /**
     * Adapter position of the last clicked comment row, -1 until a row is clicked; the
     * replies-support branch uses it to find the row to update.
     */
    int mItemPosition = -1;
    NineGridViewAdapter mImagesAdapter;
    RecyclerView.Adapter<CommentViewHolder> mSplendidCommentsAdapter, mLatestCommentsAdapter;
    /**
     * Accepted types shown by the type popup; while it is empty, each detail load requests the
     * types again.
     */
    List<FriendsPostDetailTypeInfo> mTypeList = new ArrayList<>();
    List<ImageInfo> images = new ArrayList<>();
    List<CommentInfo> mSplendidCommentsList = new ArrayList<>();
    List<CommentInfo> mLatestCommentsList = new ArrayList<>();
    /**
     * Next comment page to request, reset to 1 for a fresh load and raised by one after each
     * non-null page arrives.
     */
    int page = 1;
    /**
     * Both null means a send posts a top-level comment; the reply button sets them and a
     * successful send clears them.
     */
    String replyId = null;
    String reply_member_id = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homefriends_post_detail;
    }

    @Override
    protected void initView() {

        // If either lookup throws, the exception is swallowed and initView continues with the ids
        // still null.
        try {
            user_member_id = appContext.getUserInfo().getId();
            date_id = getIntent().getStringExtra("id");
        } catch (Exception e) {
            e.getMessage();
        }

        etReply.addTextChangedListener(new NumLimitEdiTextWhacher(300, etReply, null, mContext));


        inflater = getLayoutInflater();
        imageManager = new ImageManager(mContext);
        setLeftBtnClick(true, getString(R.string.friends_home_title));
        // BOTH enables pull-down, which reloads the detail, and pull-up, which loads the next
        // comment page, as wired below.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);

        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.ic_toolbar_share);
        headRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
        headRightTitle.setCompoundDrawablePadding(4);
        // The share link is built from the post id, and the title is read from info when tapped.
        headRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new shareUtils(mContext, false, "friends?id=" + date_id,
                        info.getTitle(), "有缘总会厢遇");
            }
        });

        rvSplendidComments.setLayoutManager(new LinearLayoutManager(mContext));
        // Disabling nested scrolling lets this list move with the enclosing scroll view instead of
        // scrolling on its own.
        rvSplendidComments.setNestedScrollingEnabled(false);
        // The adapter reads mSplendidCommentsList live, so code that changes the list must call
        // notifyDataSetChanged. Its holders get isLatest false, so their clicks index this list.
        rvSplendidComments.setAdapter(mSplendidCommentsAdapter = new RecyclerView.Adapter<CommentViewHolder>() {
            @Override
            public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        // Same layout as above, but holders get isLatest true so their clicks look up
        // mLatestCommentsList.
        rvLatestComments.setAdapter(mLatestCommentsAdapter = new RecyclerView.Adapter<CommentViewHolder>() {
            @Override
            public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
                // Adds 10dp above and below each latest-comment row, so two neighbouring rows end
                // up 20dp apart.
                outRect.top = outRect.bottom =
                        DimensionUtil.dp2pxWithDensityInt(ContextUtil.getContext(), 10);
            }
        });

        // Pull-down asks for the detail again, and oNext chains from there to comment page 1;
        // pull-up asks for whatever page currently holds, which oNext has already advanced.
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<NestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
                api.friendsPostDetail(date_id);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
                api.friendsPostDetailCommentsList(date_id, page);
            }
        });


        etReply.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Send is enabled only while the field has focus and holds text; losing focus
                // always disables it.
                setFoucus(etReply.length() > 0 && hasFocus);
            }
        });
        etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Send is disabled before every edit and enabled again afterwards only if text
                // remains, so clearing the field leaves it disabled.
                setFoucus(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setFoucus(etReply.length() > 0);
            }
        });

    }

    /**
     * Switches enabled, clickable and background together: true gives the red active button, false
     * the grey disabled one.
     */
    private void setFoucus(boolean focus) {
        if (focus) {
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
        // First load; its response starts the chain that fetches the types and the first page of
        // comments.
        api.friendsPostDetail(date_id);
    }

    @OnClick({R.id.type, R.id.collected_frame, R.id.btn_sends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type:
                showTypeDialog(vType);
                break;
            case R.id.collected_frame:
                // A checked box means the post is collected, so this asks to uncollect (2, no
                // tags). Otherwise the tag options are fetched once and the choice dialog opens.
                // The box itself flips only when the collection response succeeds.
                if (cbCollected.isChecked()) {
                    api.friendsPostDetailCollect(date_id, 2, null);
                } else {
                    if (RxDataTool.isEmpty(mAllTypeList)) {
                        api.requestTag(6);
                    } else {
                        showChooseTypeDialog();
                    }
                }
                break;
            case R.id.btn_sends:
                String reply = RxDataTool.getTextView(etReply);
                // Empty input shows a toast and returns before any request is made.
                if (RxDataTool.isEmpty(reply)) {
                    Toaster.show("请输入回复内容");
                    return;
                } else {
                    try {
                        // Hides the keyboard before sending; any failure is printed and the send
                        // still goes ahead.
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(etReply.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                // With both reply fields null this posts a top-level comment. Send stays disabled
                // until a later text change or onError enables it again.
                api.friendsPostDetailComment(date_id, reply_member_id, replyId, reply);
                setFoucus(false);

                break;
        }
    }


    @Override
    protected void oNext(String json, String method) {
        Timber.i("=====oNext========= method = %1$s, result = %2$s", method, json);
        if (method.equalsIgnoreCase("/date/date/dateil")) {
            BaseResult<FriendsPostDetailInfo> result =
                    JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsPostDetailInfo>>() {
                    });
            if (result.isStatus()) {
                // The page root is shown only once a detail has succeeded.
                llRoot.setVisibility(View.VISIBLE);
                try {
                    info = result.getResult();
                    imageManager.loadCircleImage(info.getPortrait_url(), ivAvatar);
                    tvName.setText(info.getMember_nick_name());
                    tvLvl.setText(info.getMember_rank());
                    // The latest-comments heading is hidden while the count is zero; its text
                    // embeds the count, e.g. 3 gives "最新评论(3)".
                    tvLatestCommentsCount.setVisibility(info.getComment_count() > 0 ? View.VISIBLE : View.GONE);
                    tvLatestCommentsCount.setText(String.format("最新评论(%1$s)", "" + info.getComment_count()));

                    // The listener is set before setChecked below so the label follows the state
                    // from this load onward.
                    cbCollected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            cbCollected.setText(b ? "已收藏" : "收藏");
                        }
                    });
                    boolean isShowCollected = info.getC_button() == 1;      //是否显示收藏按钮
                    if (isShowCollected) {
                        cbCollected.setVisibility(View.VISIBLE);
                        boolean isCollected = info.getIs_collection() == 1;
                        // Setting the opposite state first forces a real change, so the listener
                        // always rewrites the label. Example: the post is collected and the box is
                        // already checked; the first call unchecks it ("收藏") and the second checks
                        // it again ("已收藏").
                        cbCollected.setChecked(!isCollected);
                        cbCollected.setChecked(isCollected);
                    } else {
                        cbCollected.setVisibility(View.INVISIBLE);
                    }
                    // The audit flag gates the like view and the share button here, and the reply
                    // input further down.
                    tvLike.setVisibility(info.getAudit() ? View.VISIBLE : View.GONE);
                    headRightTitle.setVisibility(info.getAudit() ? View.VISIBLE : View.GONE);

                    tvTime.setText(info.getCreate_time());
                    tvTitle.setText(info.getTitle());
                    tvContent.setText(info.getContent());
                    //九宫格图片
                    NineGridView.mImageLoader = new ImageLoaderImp() {
                        @Override
                        public void onDisplayImage(Context context, final ImageView imageView, String url) {
                            imageManager.loadUrlImage(url, imageView, RxImageTool.dp2px(36));
                        }
                    };
                    // Clearing first keeps a reload from duplicating images. Each server image URL
                    // is used for both the thumbnail and the large image.
                    images.clear();
                    for (com.my.organizat.xiangyuproject.date.api.model.ImageInfo info : info.getImages()) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setThumbnailUrl(info.getImages_url());
                        imageInfo.setBigImageUrl(info.getImages_url());
                        images.add(imageInfo);
                    }
                    // Tapping an image opens the PictureSelector preview over every large URL,
                    // starting at the tapped index.
                    ngvImages.setAdapter(mImagesAdapter = new NineGridViewAdapter(mContext, images) {
                        @Override
                        protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                            super.onImageItemClick(context, nineGridView, index, imageInfo);
                            List<LocalMedia> list = new ArrayList<>();
                            for (ImageInfo info : imageInfo) {
                                LocalMedia media = new LocalMedia();
                                media.setPath(info.getBigImageUrl());
                                list.add(media);
                            }
                            PictureSelector.create(PostDetailActivity.this)
                                    .externalPicturePreview(index, list);
                        }
                    });
                    tvLike.setText(info.getLike_count());
                    // Only "1" counts as liked. The click sends "2" to unlike when liked and "1"
                    // otherwise, and isLike flips only when the support response succeeds.
                    isLike = "1".equals(info.getIs_like());
                    tvLike.setSelected(isLike);
                    tvLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Timber.i("====点赞==" + info.getIs_like());
                            api.friendsPostDetailLike(date_id, isLike ? "2" : "1");
                        }
                    });
                    // Tags alternate between fields and "丨" separators. When tag1 or occupation is
                    // empty, both it and its separator become empty strings but still take places
                    // in the list, e.g. an empty occupation adds two "" entries.
                    List<String> mMyBaseInfoList = new ArrayList<>();
                    mMyBaseInfoList.addAll(Arrays.asList(
                            info.getMember_gender(),
                            "丨",
                            info.getMember_age() + "岁",
                            "丨",
                            info.getMarriage(),
                            "丨",
                            info.getXz(),
                            "丨",
                            info.getMember_weight() + "kg",
                            "丨",
                            info.getMember_height() + "cm",
                            "丨",
                            RxDataTool.isEmpty(info.getMember_tag1()) ? "" : info.getMember_tag1(),
                            RxDataTool.isEmpty(info.getMember_tag1()) ? "" : "丨",
                            RxDataTool.isEmpty(info.getMember_occupation()) ? "" : info.getMember_occupation(),
                            RxDataTool.isEmpty(info.getMember_occupation()) ? "" : "丨",
                            info.getMember_tag3(),
                            "丨",
                            info.getMember_tag4(),
                            "丨",
                            info.getMember_tag2(),
                            "丨",
                            info.getMember_city()));
                    tcvMyBaseInfo.setTags(mMyBaseInfoList);
                    tcvMyLabel.setTags(info.getMember_tag7());        //我的标签
                    tcvMySelfEvaluation.setTags(info.getMember_tag5());   //我的自我评价
                    List<String> mTaBaseInfoList = new ArrayList<>();
                    // Ranges join min and max with a dash, e.g. age_min 20 and age_max 30 give
                    // "20-30岁".
                    mTaBaseInfoList.addAll(Arrays.asList(
                            info.getMarriage(),
                            "丨",
                            info.getAge_min() + "-" + info.getAge_max() + "岁",
                            "丨",
                            info.getWeight_min() + "-" + info.getWeight_max() + "kg",
                            "丨",
                            info.getHeight_min() + "-" + info.getHeight_max() + "cm",
                            "丨",
                            info.getTag1(),
                            "丨",
                            info.getTag3(),
                            "丨",
                            info.getTag4(),
                            "丨",
                            info.getTag2(),
                            "丨",
                            info.getCity()));
                    tcvTaBaseInfo.setTags(mTaBaseInfoList);   //TA的基本信息
                    tcvTaLabel.setTags(info.getTag7());        //TA的标签
                    tcvTaType.setTags(info.getTag6());       //TA的类型
                    tcvTaAppearance.setTags(info.getTag8());  //TA的外貌特征
                    tvOtherInfo.setText(info.getOther());    //其他
                    // Splendid comments arrive inside the detail and replace the list in full;
                    // their heading is hidden when none are present.
                    mSplendidCommentsList.clear();
                    mSplendidCommentsList.addAll(info.getWonderful_comment());
                    wonderfulCommentsCount.setVisibility(mSplendidCommentsList.size() > 0 ? View.VISIBLE : View.GONE);
                    mSplendidCommentsAdapter.notifyDataSetChanged();

                    llInput.setVisibility(info.getAudit() ? View.VISIBLE : View.GONE);
                    tvLike.setVisibility(info.getAudit() ? View.VISIBLE : View.GONE);

                    // On a first load mTypeList is empty, so the types are requested and their
                    // response loads comment page 1. Later loads, with the types known, fetch page
                    // 1 directly but only when the audit flag is true. If the type answer is
                    // empty, every detail load asks again.
                    if (RxDataTool.isEmpty(mTypeList)) {
                        api.friendsPostDetailType(date_id, 1);
                    } else if (info.getAudit()) {
                        page = 1;
                        api.friendsPostDetailCommentsList(date_id, page);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toaster.show(result.getMsg());
            }
            // Stops the pull indicator on both success and failure of the detail.
            scrollView.onRefreshComplete();
        }
        if (method.equalsIgnoreCase("/date/date/comment")) {
            BaseResult<List<CommentInfo>> result =
                    JSONObject.parseObject(json, new TypeReference<BaseResult<List<CommentInfo>>>() {
                    });
            if (result.isStatus()) {
                List<CommentInfo> list = result.getResult();
                if (list != null) {
                    // Page 1 replaces the list and later pages append to it. A null list leaves
                    // page unchanged, so the next pull asks for the same page. Example: page 1
                    // arrives, page becomes 2, a pull-up fetches page 2, then page becomes 3.
                    if (page == 1)
                        mLatestCommentsList.clear();
                    ++page;
                    mLatestCommentsList.addAll(list);
                    tvLatestCommentsCount.setVisibility(mLatestCommentsList.size() > 0 ? View.VISIBLE : View.GONE);
                    mLatestCommentsAdapter.notifyDataSetChanged();
                }
            } else {
                Toaster.show(result.getMsg());
            }
            onRefreshComplete();
        }
        // Stores the accepted types and then loads comment page 1, whatever the audit flag says.
        // When the list is empty, the server message is kept for showTypeDialog to show.
        if (method.equalsIgnoreCase("/date/date/accepted-type")) {
            BaseResult<List<FriendsPostDetailTypeInfo>> result =
                    JSONObject.parseObject(json, new TypeReference<BaseResult<List<FriendsPostDetailTypeInfo>>>() {
                    });
            if (result.isStatus()) {
                List<FriendsPostDetailTypeInfo> list = result.getResult();
                if (list != null) {
                    mTypeList.clear();
                    mTypeList.addAll(list);
                }
                page = 1;
                api.friendsPostDetailCommentsList(date_id, page);
                if (mTypeList.isEmpty()) {
                    tostPublishMsg = result.getMsg();
                }
            } else {
                Toaster.show(result.getMsg());
            }
        }
        if (method.equalsIgnoreCase("public/tag")) {
            BaseResult<List<TagInfo>> result =
                    JSONObject.parseObject(json, new TypeReference<BaseResult<List<TagInfo>>>() {
                    });
            // With options present the choice dialog opens; with none the post is collected
            // straight away with an empty tag list.
            if (result.isStatus()) {
                mAllTypeList = result.getResult();
                if (!RxDataTool.isEmpty(mAllTypeList)) {
                    showChooseTypeDialog();
                } else {
                    api.friendsPostDetailCollect(date_id, 1, new ArrayList<String>());
                }
            } else {
                Toaster.show(result.getMsg());
            }

        }
        if (method.equalsIgnoreCase("/date/date/collection")) {//收藏或取消收藏
            BaseResult<FriendsPostDetailResult> result =
                    JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsPostDetailResult>>() {
                    });
            // Success flips the box, and the checked listener rewrites the label. After a collect
            // the tag dialog is closed; after an uncollect nothing needs closing.
            if (result.isStatus()) {
                cbCollected.setChecked(!cbCollected.isChecked());
                Toaster.show(result.getMsg());
                if (cbCollected.isChecked() && mChooseTypeDialog != null) {
                    mChooseTypeDialog.dismiss();
                }
            } else {
                Toaster.show(result.getMsg());
            }
        }
        if (method.equalsIgnoreCase("/date/date/comment-add")) {//评论
            BaseResult<FriendsPostDetailResult> result =
                    JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsPostDetailResult>>() {
                    });
            if (result.isStatus()) {
                FriendsPostDetailResult fResult = result.getResult();
                if (fResult != null) {
                    // The new comment goes to the top of the latest list only when the server
                    // returned a date id and comment_audit is 1; otherwise only the message is
                    // shown. The count is raised locally, e.g. from 4 to 5, without reloading.
                    if (!TextUtils.isEmpty(fResult.getDate_id()) && fResult.getComment_audit() == 1) {
                        mLatestCommentsList.add(0, fResult);
                        mLatestCommentsAdapter.notifyDataSetChanged();
                        info.setComment_count(info.getComment_count() + 1);
                        tvLatestCommentsCount.setText(String.format("最新评论(%1$s)", "" + info.getComment_count()));
                        tvLatestCommentsCount.setVisibility(mLatestCommentsList.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                }
                Toaster.show(result.getMsg());
                // Cleared only on success, so a failed send keeps the typed text. The reply target
                // goes too, so the next send is a top-level comment.
                etReply.setText("");
                replyId = null;
                reply_member_id = null;
                etReply.setHint("说点什么吧");
            } else {
                Toaster.show(result.getMsg());
            }
        }
        if (method.equalsIgnoreCase("/date/date/support")) {//点赞与取消点赞
            BaseResult<FriendsPostDetailResult> result =
                    JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsPostDetailResult>>() {
                    });
            // The like count shown comes from the server; isLike is toggled locally to match.
            if (result.isStatus()) {
                isLike = !isLike;
                tvLike.setText(result.getResult().getLike_count());
                tvLike.setSelected(isLike);
                Toaster.show(result.getMsg());
            } else {
                Toaster.show(result.getMsg());
            }
        }
        if (method.equalsIgnoreCase("/date/date/replies-support")) {//回复的点赞
            BaseResult<FriendsPostDetailResult> result =
                    JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsPostDetailResult>>() {
                    });
            // Only a successful response carries a result; a failure shows its message.
            if (!result.isStatus()) {
                Toaster.show(result.getMsg());
                return;
            }
            Timber.i("上传参数===" + ("1".equals(result.getResult().getIs_like())) + "=====改变====" + mItemPosition + "===点赞次数===="
                    + result.getResult().getLike_count() + "=====是否点赞===" + result.getResult().getIs_like());

            // Updates the row that was clicked last, in the list it came from. is_like is set to
            // "1" only when the result type is "1", and to "0" otherwise.
            if (mIsLatest) {
                mLatestCommentsList.get(mItemPosition).setIs_like("1".equals(result.getResult().getType()) ? "1" : "0");
                mLatestCommentsList.get(mItemPosition).setLike_count(result.getResult().getLike_count());
                mLatestCommentsAdapter.notifyDataSetChanged();
            } else {
                mSplendidCommentsList.get(mItemPosition).setIs_like("1".equals(result.getResult().getType()) ? "1" : "0");
                mSplendidCommentsList.get(mItemPosition).setLike_count(result.getResult().getLike_count());
                mSplendidCommentsAdapter.notifyDataSetChanged();
            }
        }
        if (method.equalsIgnoreCase("/date/date/comment-del")) {//删除评论
            BaseResult<FriendsPostDetailResult> result =
                    JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsPostDetailResult>>() {
                    });
            // After a delete the whole detail is reloaded, which rebuilds both comment lists by
            // the chain described above.
            if (result.isStatus()) {
                Toaster.show(result.getMsg());
                api.friendsPostDetail(date_id);
            } else {
                Toaster.show(result.getMsg());
            }
        }
    }


    /**
     * Stops the indicator only if a pull is running, because comment pages also load without a
     * pull.
     */
    private void onRefreshComplete() {
        if (scrollView.isRefreshing())
            scrollView.onRefreshComplete();
    }

    @Override
    public void onError(ApiException e, String method) {
        // The detail and comment paths stop the pull indicator. The send button is always
        // re-checked because a send disables it before its request.
        super.onError(e, method);
        if (method.equalsIgnoreCase("/date/date/dateil")) {
            scrollView.onRefreshComplete();
        }
        if (method.equalsIgnoreCase("/date/date/comment")) {
            onRefreshComplete();
        }
        setFoucus(etReply.length() > 0);
    }

    @Override
    protected void oError() {
        Toaster.show(getString(R.string.label_server_error));
    }

    /**
     * Message from an empty accepted-type response; it stays null until such a response arrives.
     */
    private String tostPublishMsg;

    /**
     * Shows the accepted types as "name(count)" in a two-column grid inside a 280dp popup. The
     * popup sits horizontally centred just below the anchor, and the window is dimmed to alpha 0.4
     * until it is dismissed. With no types, only the stored message is shown.
     */
    private void showTypeDialog(View anchor) {
        if (mTypeList.isEmpty()) {
            Toaster.show(tostPublishMsg);
            return;
        }

        GridView gridView = new GridView(mContext);
        gridView.setNumColumns(2);
        gridView.setPadding(
                DimensionUtil.dp2pxWithDensityInt(mContext, 32),
                DimensionUtil.dp2pxWithDensityInt(mContext, 23),
                DimensionUtil.dp2pxWithDensityInt(mContext, 32),
                DimensionUtil.dp2pxWithDensityInt(mContext, 9));
        gridView.setAdapter(new BaseAdapter() {

            // Row padding is converted once per adapter, not once for each row.
            int padding = DimensionUtil.dp2pxWithDensityInt(mContext, 7);

            @Override
            public View getView(int i, View convertView, ViewGroup viewGroup) {
                TextView textView;
                // Reuses the recycled TextView when one is given, so only the text changes per
                // row.
                if (convertView == null) {
                    textView = new TextView(mContext);
                    textView.setLayoutParams(new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setPadding(0, padding, 0, padding);
                    textView.setTextColor(getResources().getColor(R.color.app_color_8));
                    textView.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.size_12));
                    textView.setClickable(false);
                } else {
                    textView = (TextView) convertView;
                }
                FriendsPostDetailTypeInfo info = mTypeList.get(i);
                textView.setText(String.format("%1$s(%2$s)", info.getTag_name(), info.getSum_count()));
                return textView;
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public Object getItem(int i) {
                // Returns null for every position; nothing here asks the adapter for items.
                return null;
            }

            @Override
            public int getCount() {
                return mTypeList.size();
            }
        });

        // Fixed 280dp wide and focusable, with a background drawable set below.
        PopupWindow popupWindow = new PopupWindow(gridView, DimensionUtil.dp2pxWithDensityInt(mContext, 280),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_rect_radius10_solid_white));

        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        // x centres the popup on the screen, e.g. a 1080px screen and 280dp at density 3 (840px)
        // give x = 120; y is the anchor's screen top plus its measured height.
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY,
                (DimensionUtil.getScreenWidth(mContext) -
                        DimensionUtil.dp2pxWithDensityInt(mContext, 280)) / 2,
                location[1] + anchor.getMeasuredHeight());
        // Restores full window alpha when the popup closes, undoing the dimming above.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Builds the tag dialog from mAllTypeList; taps toggle each tag's selected state and
     * background. OK sends the values of the selected tags and leaves the dialog open until the
     * collection response dismisses it; Cancel dismisses it at once.
     */
    private void showChooseTypeDialog() {
        View view = inflater.inflate(R.layout.dialog_friends_choose_tags, null);
        final TagCloudView tagCloudView = (TagCloudView) view.findViewById(R.id.tag_cloud_view);
        tagCloudView.setTags(MyBaseInfoActivity.getAllTagNames(mAllTypeList));
        tagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                View view = tagCloudView.getChildAt(position);
                if (view.isSelected()) {
                    view.setSelected(false);
                    view.setBackgroundResource(R.drawable.selector_rect_radius16_solid_color17);
                } else {
                    view.setSelected(true);
                    view.setBackgroundResource(R.drawable.selector_rect_radius16_solid_color7);
                }
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseTypeDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> mTagsSelected = new ArrayList<>();
                // Child i of the cloud is matched with entry i of mAllTypeList by index, so both
                // must hold the same number of items in the same order.
                for (int i = 0; i < mAllTypeList.size(); i++) {
                    if (tagCloudView.getChildAt(i).isSelected()) {
                        mTagsSelected.add(mAllTypeList.get(i).getValue());
                    }
                }
                api.friendsPostDetailCollect(date_id, 1, mTagsSelected);
            }
        });
        // Each call makes a new dialog and keeps it in the field for the cancel button and the
        // collection response.
        mChooseTypeDialog = DialogUtil.showCustomDialog(mContext, view);
        mChooseTypeDialog.show();
    }

    private int position;

    /**
     * One comment row, used by both lists. isLatest picks the list that getCommentInfo reads, and
     * getAdapterPosition is read at click time so the row stays correct after inserts.
     */
    class CommentViewHolder extends BaseViewHolder<CommentInfo> {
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
        TextView btnReply;
        @BindView(R.id.btn_delete)
        View btnDelete;

        private DialogDelete dialogDelete;

        boolean isLatest = true;

        /**
         * Opens DialogDelete for this row. When confirmed, it deletes the comment at the holder's
         * adapter position at that moment, sending the user's id and the comment's replies id; the
         * deletion response then reloads the detail.
         */
        View.OnClickListener deleteListener = new View.OnClickListener() {

            private CallbackImp callbackImp = new CallbackImp() {
                @Override
                public void OnClickDelete(@NonNull Object value) {
                    super.OnClickDelete(value);
                    position = (int) value;
                    CommentInfo info = getCommentInfo(isLatest, getAdapterPosition());
                    api.friendsPostDetailCommentDelete(date_id, user_member_id, info.getReplies_id());
                }
            };

            @Override
            public void onClick(View view) {
                dialogDelete = new DialogDelete(mContext, callbackImp, getAdapterPosition());
                dialogDelete.show();
            }
        };

        /**
         * Opens the commenter's profile, with type 0 when it is the signed-in user and 1
         * otherwise.
         */
        View.OnClickListener avatarClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = getCommentInfo(isLatest, getAdapterPosition()).getMember_id();
                startActivity(new Intent(PostDetailActivity.this, EncounterTAActivity.class)
                        .putExtra("id", id)
                        .putExtra("type", user_member_id.equals(id) ? 0 : 1));
            }
        };

        CommentViewHolder(boolean isLatest, ViewGroup parent, int res) {
            super(parent, res);
            this.isLatest = isLatest;
            // Binding has to come before the listeners because it is what fills btnDelete and
            // ivAvatar.
            ButterKnife.bind(this, itemView);
            btnDelete.setOnClickListener(deleteListener);
            ivAvatar.setOnClickListener(avatarClickListener);
        }

        @Override
        public void setData(CommentInfo data) {
            imageManager.loadCircleImage(data.getPortrait_url(), ivAvatar);
            tvName.setText(data.getMember_nick_name());
            tvPraise.setText(data.getLike_count());
            String content = data.getReplies_content();
            String nameTo = data.getMember_nick_name_to();
            // A reply is shown as "回复" plus name, colon and content, with the name and colon
            // coloured. Example: nameTo "ab" and content "hi" give "回复ab:hi", coloured from index
            // 2 to 5.
            if (TextUtils.isEmpty(nameTo)) {
                tvContent.setText(content);
            } else {
                nameTo = nameTo + ":";
                SpannableString ss = new SpannableString("回复" + nameTo + content);
                SpannableStringUtil.foregroundColor(ss, 2, nameTo.length() + 2, getResources().getColor(R.color.app_color_1));
                tvContent.setText(ss);
            }

            tvTime.setText(data.getReplies_create_time());
            // The user's own comments show delete and hide reply, and others do the reverse;
            // INVISIBLE keeps the delete button's space in the layout.
            btnDelete.setVisibility(user_member_id.equals(data.getMember_id()) ? View.VISIBLE : View.INVISIBLE);
            btnReply.setVisibility(user_member_id.equals(data.getMember_id()) ? View.GONE : View.VISIBLE);
            tvPraise.setSelected("1".equals(data.getIs_like()));
        }

        @OnClick({R.id.like, R.id.btn_reply})
        public void onViewClicked(View view) {
            mIsLatest = isLatest;
            mItemPosition = getAdapterPosition();
            CommentInfo info = getCommentInfo(isLatest, getAdapterPosition());
            switch (view.getId()) {
                case R.id.like:
                    Timber.i("上传参数===" + ("1".equals(info.getIs_like())) + "===点赞===" + info.getLike_count() + "======"
                            + mItemPosition + "===点赞状态=====" + info.getIs_like() + "item===" + getLayoutPosition()
                            + "layout position===" + getAdapterPosition());
                    api.friendsPostDetailCommentLike(info.getReplies_id(), "1".equals(info.getIs_like()) ? 2 : 1);
                    break;
                case R.id.btn_reply:
                    replyId = info.getReplies_id();
                    reply_member_id = info.getMember_id();
                    etReply.setHint("回复 " + info.getMember_nick_name());
                    break;
            }
        }
    }

    /**
     * Picks the latest or splendid list and returns the entry at that position.
     */
    private CommentInfo getCommentInfo(boolean isLatest, int position) {
        return isLatest ? mLatestCommentsList.get(position) : mSplendidCommentsList.get(position);
    }

    @OnClick(R.id.ic_touxiang)
    public void onViewClicked() {
        startActivity(new Intent(this, EncounterTAActivity.class)
                .putExtra("id", info.getMember_id())
                .putExtra("type", user_member_id.equals(info.getMember_id()) ? 0 : 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so the share flow started from the share button
        // gets its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
}
