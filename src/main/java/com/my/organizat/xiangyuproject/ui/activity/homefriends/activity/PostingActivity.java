/*
 * Collects a title, body text, one cover image and a grid of further images, then publishes them
 * in two network steps. Picker results arrive in onActivityResult: the cover goes into cover and
 * covers, the rest into images, which the grid adapter renders with a trailing add tile.
 * Submitting runs inputCheck, uploads the cover and grid paths in one request, and oNext feeds the
 * returned URLs into the post request, closing the screen once the post succeeds. The submit
 * button is made unclickable on tap and is re-enabled on every failure path, including oError.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.api.model.FriendsPostingInfo;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.view.FullyGridLayoutManager;
import com.my.organizat.xiangyuproject.uitls.DimensionUtil;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import view.RxDataTool;

public class PostingActivity extends BaseActivity {

    @BindView(R.id.title)
    EditText etTitle;
    @BindView(R.id.content)
    EditText etContent;
    @BindView(R.id.content_count)
    TextView tvContentCount;
    @BindView(R.id.images)
    RecyclerView rvImages;
    @BindView(R.id.image)
    ImageView ivCover;
    @BindView(R.id.btn_delete)
    View btnDelete;
    @BindView(R.id.report)
    ImageView sReport;
    @BindView(R.id.contact)
    ImageView sContact;
    @BindView(R.id.head_right_title)
    TextView mRightTitle;

    /**
     * Grid adapter assigned in initView; the holders' listeners reach it to refresh after a
     * deletion.
     */
    RecyclerView.Adapter<ImageViewHolder> mAdapter;
    //路径集合
    List<LocalMedia> images = new ArrayList<>();
    ImageManager imageManager;

    String txtContentCount = "%1$s/1000";
    String title;
    String content;

    /**
     * Path of the chosen cover, empty when none; inputCheck rejects an empty value and
     * onViewClicked uses it to choose between picking and previewing.
     */
    String cover = "";
    String report;

    int imageChooseCount = 1;
    boolean isCover = true;

    private final int REQUEST_CODE_RECORD = 1010;
    private final int REQUEST_CODE_AFFECTED = 1012;

    /**
     * Holds the cover's LocalMedia so it can be handed to the picker's preview at index 0.
     */
    private List<LocalMedia> covers = new ArrayList<>();

    /**
     * One grid tile; binds its own image and delete views and routes taps to the listeners below,
     * which read the tile's position at click time rather than at bind time.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView ivImage;
        @BindView(R.id.btn_delete)
        View btnDelete;

        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            btnDelete.setOnClickListener(deleteListener);
            itemView.setOnClickListener(clickListener);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tile at index images.size() is the add tile; with 3 images, tapping position
                // 3 opens the picker with a limit of 9 - 3 = 6, any other position previews that
                // image.
                int position = getAdapterPosition();
                if (position == images.size()) {//添加图片按钮
                    imageChooseCount = 9 - images.size();
                    isCover = false;
                    getImg(imageChooseCount, REQUEST_CODE_RECORD);
                } else {
                    PictureSelector.create(PostingActivity.this).externalPicturePreview(position, images);
                }
            }
        };

        View.OnClickListener deleteListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // Removing shifts later items down, so the whole grid is refreshed rather than a
                // single item.
                images.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_homefriends_posting;
    }

    @Override
    protected void initView() {

        imageManager = new ImageManager(mContext);
        setLeftBtnClick(true, getString(R.string.friends_posting_title));

        // Disabling the button first keeps further taps from starting another submission; commit
        // or the network callbacks turn it back on when it fails.
        setRightBtnClick(0, getString(R.string.btn_commit), R.color.app_color_0, (v) -> {
            mRightTitle.setClickable(false);
            commit();
        });

        // Both toggles start selected; inputCheck turns sReport's state into the report flag.
        sReport.setSelected(true);
        sContact.setSelected(true);

        sReport.setOnClickListener((v) -> sReport.setSelected(!sReport.isSelected()));

        sContact.setOnClickListener((v) -> sContact.setSelected(!sContact.isSelected()));

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the body's character count, e.g. 12 characters give "12/1000".
                tvContentCount.setText(String.format(txtContentCount, s.toString().length()));
            }
        });

        rvImages.setLayoutManager(new FullyGridLayoutManager(mContext, 3));
        rvImages.setAdapter(
                mAdapter = new RecyclerView.Adapter<ImageViewHolder>() {
                    @Override
                    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ImageViewHolder(View.inflate(mContext, R.layout.item_recyclerview_addimage, null));
                    }

                    @Override
                    public void onBindViewHolder(ImageViewHolder holder, int position) {
                        // The position just past the images is the add tile, drawn with the add
                        // icon and no delete button.
                        if (position == images.size()) {
                            holder.ivImage.setImageResource(R.mipmap.icon_img_add);
                            holder.btnDelete.setVisibility(View.GONE);
                        } else {
                            // The compressed file is preferred when the picker produced one, the
                            // same choice commit makes when uploading.
                            if (images.get(position).isCompressed()) {
                                imageManager.loadLocalImage(images.get(position).getCompressPath(), holder.ivImage);
                            } else {
                                imageManager.loadLocalImage(images.get(position).getPath(), holder.ivImage);
                            }

                            holder.btnDelete.setVisibility(View.VISIBLE);
                        }
                    }

                    // The count is images plus the add tile, capped at 9: 4 images give 5 tiles, 9
                    // images give 9 tiles and no add tile.
                    @Override
                    public int getItemCount() {
                        //少于9张，显示继续添加的图标
                        return Math.min(images.size() + 1, 9);
                    }
                }
        );
        rvImages.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // 5dp on every side, so neighbouring tiles end up 10dp apart.
                        int space = DimensionUtil.dp2pxWithDensityInt(mContext, 5f);
                        outRect.bottom = space;
                        outRect.top = space;
                        outRect.right = space;
                        outRect.left = space;
                    }
                }
        );

        // The cover's delete button stays hidden until a cover has been picked.
        btnDelete.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String result, String method) {
        Timber.d("=====oNext========= method = %1$s, result = %2$s", method, result);
        // Upload reply: the cover was sent first, so the first returned URL is passed as the cover
        // and the remaining URLs as the post's images; title, content and report come from the
        // last inputCheck.
        if (method.equalsIgnoreCase("/public/upload")) {
            //多图片上传
            BaseResult<List<String>> baseQueryClass = JSONObject.parseObject(result,
                    new TypeReference<BaseResult<List<String>>>() {
                    });
            if (baseQueryClass.isStatus()) {
                List<String> images = baseQueryClass.getResult();
                api.friendsPosting(title, content, images.remove(0), report, "", images);
            } else {
                // Re-enabled when the upload fails; after a successful upload it stays off until the post answers.
                mRightTitle.setClickable(true);
                Toaster.show(baseQueryClass.getMsg());
            }
        }
        // Post reply: on success the activity posts an ExitEvent with value 5 on the default
        // EventBus, then finishes; on failure the button is re-enabled and the server message
        // shown.
        if (method.equalsIgnoreCase("/date/date/post")) {
            BaseResult<FriendsPostingInfo> baseQueryClass = JSONObject.parseObject(result, new TypeReference<BaseResult<FriendsPostingInfo>>() {
            });
            if (baseQueryClass.isStatus()) {
                // Picker cache files are cleared once the post succeeded.
                PictureFileUtils.deleteCacheDirFile(this);
                Toaster.show("发帖成功");
                EventBus.getDefault().post(new ExitEvent<>(5));
                finish();
            } else {
                mRightTitle.setClickable(true);
                Toaster.show(baseQueryClass.getMsg());
            }
        }
    }

    @Override
    protected void oError() {
        // Any request error re-enables the submit button so the user can retry.
        mRightTitle.setClickable(true);
    }

    /**
     * 发帖
     */
    private void commit() {
        // inputCheck also fills title, content and report, which the upload reply later reads when
        // building the post.
        if (inputCheck()) {
            List<String> list = new ArrayList<>();
            // Cover at index 0, then grid images in display order; oNext relies on this order when
            // it splits the returned URLs.
            list.add(cover);
            for (LocalMedia image : images) {
                // Extra images are sent by compressed path when the picker produced one, else the
                // original.
                list.add(image.isCompressed() ? image.getCompressPath() : image.getPath());
            }
            api.requestUpload("1", list);
        } else {
            mRightTitle.setClickable(true);
        }
    }

    private boolean inputCheck() {
        // The title is trimmed before the empty check while the body is kept as typed; checks run
        // title, body, cover, and the first failure shows a message and stops.
        title = etTitle.getText().toString().trim();
        if (RxDataTool.isEmpty(title)) {
            Toaster.show("请输入标题");
            return false;
        }
        content = etContent.getText().toString();
        if (RxDataTool.isEmpty(content)) {
            Toaster.show("请输入内容");
            return false;
        }
        if (RxDataTool.isEmpty(cover)) {
            Toaster.show("请添加主图");
            return false;
        }
        report = sReport.isSelected() ? "1" : "0";
        return true;
    }

    @OnClick({R.id.image, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                // With no cover the tap opens the single-image picker under REQUEST_CODE_AFFECTED;
                // with one it previews the stored cover.
                imageChooseCount = 1;
                isCover = true;
                if (RxDataTool.isNullString(cover)) {
                    getCoverImg(REQUEST_CODE_AFFECTED);
                } else {
                    //预览封面
                    PictureSelector.create(this).externalPicturePreview(0, covers);
                }
                break;
            case R.id.btn_delete:
                // Clearing both cover and covers sends the next tap on the cover to the picker and
                // not to an empty preview.
                cover = "";
                covers.clear();
                ivCover.setImageResource(R.mipmap.icon_img_add);
                btnDelete.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Multi-select gallery with camera and compression, between 1 and maxSelect images, returned
     * to onActivityResult under tag.
     */
    private void getImg(int maxSelect, int tag) {
        PictureSelector.create(mContext).openGallery(PictureMimeType.ofImage()).compress(true).maxSelectNum(maxSelect).minSelectNum(1).isCamera(true).selectionMode(PictureConfig.MULTIPLE).forResult(tag);
    }

    /**
     * Same picker limited to one image in single mode, used for the cover.
     */
    private void getCoverImg(int tag) {
        PictureSelector.create(mContext).openGallery(PictureMimeType.ofImage()).compress(true).maxSelectNum(1).minSelectNum(1).isCamera(true).selectionMode(PictureConfig.SINGLE).forResult(tag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored; only RESULT_OK with a known request code changes state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECORD:
                    // 图片、视频选择结果回调
                    if (PictureSelector.obtainMultipleResult(data) != null) {
                        // Grid picks are appended, so earlier images stay and the add tile's limit
                        // shrinks accordingly.
                        List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);

                        if (mList != null) {
                            images.addAll(mList);
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQUEST_CODE_AFFECTED:
                    // 图片、视频选择结果回调
                    if (PictureSelector.obtainMultipleResult(data) != null) {
                        List<LocalMedia> listCover = PictureSelector.obtainMultipleResult(data);
                        // Only the first pick is used as the cover, taking its compressed path
                        // when present.
                        LocalMedia media = listCover.get(0);
                        if (media.isCompressed()) {
                            cover = media.getCompressPath();
                        } else {
                            cover = media.getPath();
                        }
                        // The cover's LocalMedia is kept for the preview in onViewClicked, which
                        // always opens index 0.
                        covers.add(media);
                        imageManager.loadLocalImage(cover, ivCover);
                        btnDelete.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
