/*
 * Lets the user edit their portrait set: one cover image in ivAddOrPicture plus extra pictures in
 * a grid that ends with an "add more" tile. Portraits from the ModelUserCard extra are loaded
 * while type is "0". Newly picked local images become Picture type 1, and already-stored URLs
 * become type 4. On save, local files are uploaded first, and the /public/upload reply merges the
 * returned URLs with the kept ones before sending the list to edit-portrait. With type now "1",
 * that reply posts an ExitEvent with code 18, sets the user's url to the cover and finishes.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.PictureAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ModelUserCard;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.EditAvatar;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import view.RxDataTool;
import view.RxImageTool;

/**
 * Implements OnClickListener for the heading's save text, passed to setRightBtnClick in initView.
 */
public class EditAvatarActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_add_or_picture)
    ImageView ivAddOrPicture;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.ngv_pics)
    NonScrollGridView ngvPics;
    @BindView(R.id.head_right_title)
    TextView mHeadingRight;
    @BindString(R.string.update_pro)
    String title;
    private ModelUserCard userCard;
    /**
     * Request code for the multi-select grid picker; onActivityResult routes by it.
     */
    private final int REQUEST_CODE_RECORD = 1010;
    /**
     * Request code for the single-image cover picker.
     */
    private final int REQUEST_CODE_AFFECTED = 1012;
    /**
     * Media for grid preview and deletion; position i here must match position i in piclists,
     * because the delete callback and the preview use the same index in both.
     */
    private List<LocalMedia> mediaLists = new ArrayList<>();
    /**
     * Grid entries; the entry added first by setImg has type 0 and acts as the "add more" tile,
     * and later pictures are inserted just before it.
     */
    private List<Picture> piclists;

    private PictureAdapter pictureAdapter;
    /**
     * "0" while loading existing portraits, so setInfo fills the widgets; "1" once a save is sent,
     * so setInfo posts the result and finishes.
     */
    String type = "0";
    private List<EditAvatar.PortraitBean> lisPro;
    /**
     * 封面的数组集合
     */
    private List<LocalMedia> coverMediaLists;
    /**
     * 封面
     */
    private Picture coverPicture;

    private ImageManager imageManager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_edit_avatar;
    }

    @Override
    protected void initView() {
        // The extra may be absent; the isEmpty checks below guard a null card or empty image list.
        userCard = (ModelUserCard) getIntent().getSerializableExtra("model");
        piclists = new ArrayList<>();
        // Must run before setInfo, which uses the coverPicture, coverMediaLists, imageManager and
        // pictureAdapter created there.
        setImg();
        lisPro = new ArrayList<>();
        if (!RxDataTool.isEmpty(userCard) && !RxDataTool.isEmpty(userCard.getImgData())) {
            for (int i = 0; i < userCard.getImgData().size(); i++) {
                EditAvatar.PortraitBean portraitBean = new EditAvatar.PortraitBean();
                // The first stored URL becomes the header "1" and so the cover; e.g. three URLs
                // give headers 1, 0, 0.
                portraitBean.setPortrait_header(i == 0 ? "1" : "0");
                portraitBean.setPortrait_url(userCard.getImgData().get(i));
                lisPro.add(portraitBean);
            }
        }
        type = "0";
        setInfo(lisPro);
        setLeftBtnClick(true, title);
        setRightBtnClick(0, "保存", R.color.app_color_0, this);
        ngvPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Timber.e("=========onItemClick========" + position);
                if (!piclists.isEmpty()) {
                    Picture img = piclists.get(position);
                    switch (img.getType()) {
                        case 0://点击的是"添加更多"
                            // The limit counts the tile too; e.g. two pictures plus the tile
                            // leaves 6 - 3 = 3 more selectable.
                            getImg(6 - piclists.size(), REQUEST_CODE_RECORD);
                            break;
                        case 1://点击的是添加图片
                        case 4:
                            // Preview uses mediaLists at the grid position, which relies on the
                            // two lists being aligned.
                            PictureSelector.create(EditAvatarActivity.this).externalPicturePreview(position, mediaLists);
                            break;
                    }
                }

            }
        });
    }

    private void setImg() {
        piclists.add(new Picture());
        imageManager = new ImageManager(this);
        coverMediaLists = new ArrayList<>();
        coverPicture = new Picture();
        if (pictureAdapter == null) {
            pictureAdapter = new PictureAdapter(this, piclists, callback, 5);
        } else {

            pictureAdapter.notifyDataSetChanged();
        }
        ngvPics.setAdapter(pictureAdapter);
    }

    /**
     * The adapter reports a grid position to delete; the same index is removed from both lists to
     * keep them aligned.
     */
    private CallbackImp callback = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object value) {
            super.OnClickParameter(value);
            int pos = (int) value;
            piclists.remove(pos);
            mediaLists.remove(pos);
            pictureAdapter.updateListView(piclists);
        }
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String json, String method) {
        Timber.i("======================editAvatar========" + json + "===========");
        // Upload reply: the uploaded URLs are merged with the kept remote ones and sent as the new
        // portrait list.
        if (method.equalsIgnoreCase("/public/upload")) {
            Timber.i("======================upload========" + json + "===========");
            final BaseResult<List<String>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<String>>>() {
            });
            if (result.isStatus()) {
                // Clears the picker's cache directory only after a successful upload.
                PictureFileUtils.deleteCacheDirFile(this);
                ArrayList<EditAvatar.PortraitBean> portraitBeen = new ArrayList<>();
                for (int i = 0; i < piclists.size(); i++) {
                    // Kept remote grid pictures (type 4) are resent as non-header entries.
                    if (piclists.get(i).getType() == 4) {
                        portraitBeen.add(new EditAvatar.PortraitBean(piclists.get(i).getPath(), "0"));
                    }

                }
                if (coverPicture.getType() == 4) {
                    // A kept remote cover goes to the front with header "1".
                    portraitBeen.add(0, new EditAvatar.PortraitBean(coverPicture.getPath(), "1"));
                }


                // URLs come back in the order onClick put into fileList, where a local cover is
                // added first; e.g. local cover plus two grid files gives [c, g1, g2], and c is
                // placed first as header.
                for (int j = 0; j < result.getResult().size(); j++) {
                    if (coverPicture.getType() == 1 && j == 0) {
                        portraitBeen.add(0, new EditAvatar.PortraitBean(result.getResult().get(0), "1"));
                    } else {
                        portraitBeen.add(new EditAvatar.PortraitBean(result.getResult().get(j), "0"));
                    }
                }
                // Switches to "1" so the edit-portrait reply makes setInfo post and finish instead
                // of refilling the grid.
                type = "1";
                api.getDefoutAvatarOrEditeIt(type, portraitBeen);
            } else {
                // A failed upload re-enables the save button so the user can retry.
                setCommitBtn(true);
                Toaster.show(result.getMsg());
            }
        }
        if (method.equalsIgnoreCase("/member/personal-homepage/edit-portrait")) {
            // The save button is re-enabled whatever the outcome.
            setCommitBtn(true);
            BaseResult<List<EditAvatar.PortraitBean>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<EditAvatar.PortraitBean>>>() {
            });
            if (result.isStatus()) {
                setInfo(result.getResult());

            } else {
                Toaster.show(result.getMsg());
            }
        }
    }

    /**
     * Builds avatars with the header "1" URL moved to the front; an empty list does nothing.
     */
    private void setInfo(List<EditAvatar.PortraitBean> result) {
        if (result.size() > 0) {

            List<String> avatars = new ArrayList<>();
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getPortrait_header().equals("1")) {
                    avatars.add(0, result.get(i).getPortrait_url());
                } else {
                    avatars.add(result.get(i).getPortrait_url());

                }
                // Only the initial load fills the cover and grid, so a save reply does not
                // duplicate entries.
                if (type.equals("0")) {
                    LocalMedia localMedia = new LocalMedia();
                    if (result.get(i).getPortrait_header().equals("1")) {
                        coverPicture.setType(4);
                        coverPicture.setPath(result.get(i).getPortrait_url());
                        imgDelete.setVisibility(View.VISIBLE);
                        imageManager.loadUrlImage(result.get(i).getPortrait_url(), ivAddOrPicture, RxImageTool.dp2px(36));
                        if (coverMediaLists.size() < 1) {
                            coverMediaLists.clear();
                        }
                        localMedia.setPath(result.get(i).getPortrait_url());
                        coverMediaLists.add(localMedia);
                    } else {
                        localMedia.setPath(result.get(i).getPortrait_url());
                        mediaLists.add(localMedia);
                        // Inserted before the trailing tile, and mediaLists gets the same item
                        // just above to keep both lists aligned.
                        piclists.add(piclists.size() - 1, new Picture(4, result.get(i).getPortrait_url()));
                        Timber.i("=====size===" + piclists.size());
                        pictureAdapter.updateListView(piclists);
                    }
                }

            }

            // The list is non-empty here, so avatars.get(0) exists; it is the header URL, or the
            // first URL if none is marked.
            if (type.equals("1")) {
                ExitEvent<List<String>> exitEvent = new ExitEvent<>(18, avatars);
                EventBus.getDefault().post(exitEvent);
                appContext.getUserInfo().setUrl(avatars.get(0));
                finish();
            }

        }
    }

    @Override
    protected void oError() {

    }

    /**
     * Multi-select gallery with camera and 1:1 crop; max comes from the remaining grid space.
     */
    private void getImg(int max, final int requestCode) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(1, 1)
                // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)  // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .maxSelectNum(max)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .isCamera(true)// 是否显示拍照按钮
                .selectionMode(2)// 多选
                .forResult(requestCode);
    }

    /**
     * Single-select variant for the cover.
     */
    private void getCoverImg(final int requestCode) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(1, 1)
                // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)  // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .isCamera(true)// 是否显示拍照按钮
                .selectionMode(1)// 单选
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> mediaLists;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECORD:
                    mediaLists = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < mediaLists.size(); i++) {
                        // Path preference is cropped, then compressed, then original.
                        if (mediaLists.get(i).isCut()) {
                            piclists.add(piclists.size() - 1, new Picture(1, mediaLists.get(i).getCutPath()));
                        } else if (mediaLists.get(i).isCompressed()) {
                            piclists.add(piclists.size() - 1, new Picture(1, mediaLists.get(i).getCompressPath()));
                        } else {
                            piclists.add(piclists.size() - 1, new Picture(1, mediaLists.get(i).getPath()));
                        }
                        Timber.e("==============REQUEST_CODE_RECORD============" + mediaLists.get(i).getPath());
                    }
                    // Appended in the same order as the piclists insertions above, keeping
                    // positions aligned.
                    this.mediaLists.addAll(mediaLists);
                    pictureAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_CODE_AFFECTED:
                    mediaLists = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < mediaLists.size(); i++) {
                        // Each picked item sets the cover to a local file (type 1); the picker
                        // allows one.
                        coverPicture.setType(1);
                        if (mediaLists.get(i).isCut()) {
                            coverPicture.setPath(mediaLists.get(i).getCutPath());
                        } else if (mediaLists.get(i).isCompressed()) {
                            coverPicture.setPath(mediaLists.get(i).getCompressPath());
                        } else {
                            coverPicture.setPath(mediaLists.get(i).getPath());
                        }
                        coverMediaLists.addAll(mediaLists);
                        imageManager.loadLocalImage(coverPicture.getPath(), ivAddOrPicture);
                        imgDelete.setVisibility(View.VISIBLE);
                        Timber.e("==============REQUEST_CODE_RECORD============" + mediaLists.get(i).getPath());
                    }

                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Dimmed until a reply arrives in oNext; restored at once when no cover is set.
        setCommitBtn(false);
        List<String> fileList = new ArrayList<>();
        ArrayList<EditAvatar.PortraitBean> portraitBeen = new ArrayList<>();
        // An empty path means no cover; deleting the cover sets it to "".
        if (RxDataTool.isEmpty(coverPicture) || coverPicture.getPath().equals("")) {
            setCommitBtn(true);
            Toaster.show("请选择您要上传的头像");
        } else {

            // A local cover must be uploaded, so it is added first and its URL ends up at index 0
            // of the reply; a remote cover is reused as header "1".
            if (coverPicture.getType() == 1) {
                fileList.add(coverPicture.getPath());
            } else if (coverPicture.getType() == 4) {
                portraitBeen.add(new EditAvatar.PortraitBean(coverPicture.getPath(), "1"));
            }
            // The loop also sees the add tile, but type 0 matches neither branch and is skipped.
            for (int i = 0; i < piclists.size(); i++) {
                if (piclists.get(i).getType() == 1) {
                    fileList.add(piclists.get(i).getPath());
                } else if (piclists.get(i).getType() == 4) {
                    portraitBeen.add(new EditAvatar.PortraitBean(piclists.get(i).getPath(), "0"));
                }
            }

            // Any local file forces the upload step first, and oNext adds the remote ones; with
            // only remote pictures the edit request is sent directly.
            if (fileList.size() > 0) {
                api.requestUpload("1", fileList);
            } else if (!RxDataTool.isEmpty(portraitBeen)) {
                type = "1";
                api.getDefoutAvatarOrEditeIt(type, portraitBeen);
            }
        }


    }

    /**
     * Shows the button's state only by focusability and alpha, 1 for enabled and 0.5 for dimmed.
     */
    private void setCommitBtn(boolean b) {
        if (b) {
            mHeadingRight.setFocusable(true);
            mHeadingRight.setAlpha(1f);
        } else {
            mHeadingRight.setFocusable(false);
            mHeadingRight.setAlpha(0.5f);
        }
    }

    @OnClick({R.id.iv_add_or_picture, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_or_picture:
                // Type 0 means no cover is set, so the picker opens; otherwise the current cover
                // is previewed.
                if (coverPicture.getType() == 0) {
                    getCoverImg(REQUEST_CODE_AFFECTED);
                } else {
                    PictureSelector.create(this).externalPicturePreview(0, coverMediaLists);
                    imgDelete.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_delete:
                // Resets the cover to its empty state; the "" path makes onClick refuse to save
                // until a new cover is picked.
                coverMediaLists.clear();

                coverPicture.setType(0);
                imgDelete.setVisibility(View.GONE);
                type = "1";
                coverPicture.setPath("");
                ivAddOrPicture.setImageResource(R.mipmap.icon_img_add);
                break;
        }
    }
}
