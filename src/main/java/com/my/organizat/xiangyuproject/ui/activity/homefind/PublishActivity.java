/*
 * Lets the user write a post of text, pictures or one video, with optional location, visibility
 * and recommend flags, and publishes it. The post type and any initial file paths come from the
 * launching intent. piclists holds the grid items with a placeholder kept last, and mediaLists
 * holds the matching picker entries for preview. Tapping publish sends text posts straight to
 * getCircleAdd, while picture and video posts first upload their files; the "/public/upload" reply
 * then calls getCircleAdd with the server paths. A successful "/discover/dynamic/add" reply clears
 * the picker cache, posts an ExitEvent of type 3 and closes the screen. The location arrives as an
 * ExitEvent of type 1 on the main thread.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.network.exception.ApiException;
import com.zenbeno.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.PictureAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.ModelLocation;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.NumLimitEdiTextWhacher;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import view.RxDataTool;

/**
 * 发表文字、图片、动态
 * 1图片最多9张，视频一个，文字300字以内
 * <p>
 * 朋友圈内添加动态，先调用图片上传
 * 传递 动态类型、会员ID、 图片/视频列表（如果有）、描述
 */

public class PublishActivity extends BaseActivity implements View.OnClickListener {
    @BindString(R.string.circle_of_friend_publish)
    String right;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.nsv_add_pic)
    NonScrollGridView nsvAddPic;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.head_right_title)
    TextView headRightTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.iv_is_public)
    ImageView ivIsPublic;
    @BindView(R.id.rl_is_public)
    RelativeLayout rlIsPublic;
    @BindView(R.id.iv_is_agree_to_recommend)
    ImageView ivIsAgreeToRecommend;
    @BindView(R.id.rl_is_agree_to_recommend)
    RelativeLayout rlIsAgreeToRecommend;
    private String title;
    private String type;
    /**
     * Request code for every picker launch; onActivityResult handles only this code.
     */
    private final int REQUEST_CODE_RECORD = 1010;
    /**
     * Picker entries for the chosen media, in the same order as piclists without its last
     * placeholder. Preview indexes into it by grid position, and the delete callback removes the
     * same index from both lists.
     */
    private List<LocalMedia> mediaLists = new ArrayList<>();
    private String[] path;
    /**
     * Grid items backing the adapter. initView seeds it with a single placeholder, and each added
     * item is inserted just before that placeholder so it always stays last.
     */
    private List<Picture> piclists;
    private PictureAdapter pictureAdapter;
    /**
     * File paths to upload; after a successful upload it is replaced with the paths the server
     * returns.
     */
    List<String> pics = new ArrayList<>();
    private String address; //详细地址
    private String citys; //所在城市
    private String longitude; //经度
    private String latitude ; //纬度
    private String isPublish="1"; //是否公开，1是公开，0是仅自己可见
    private String isAgreeToRecommend="1"; //是否动意被推荐，1是允许，0是不允许

    @Override
    public int getContentViewId() {
        return R.layout.activity_homefind_publish;
    }


    @Override
    protected void initView() {
        // A null "type" extra makes the string switch throw, which this catch absorbs, skipping
        // the title setup.
        try {
            piclists = new ArrayList<>();
            title = getIntent().getStringExtra("title");
            type = getIntent().getStringExtra("type");
            path = getIntent().getStringArrayExtra("url");
            piclists.add(new Picture());
            rlLocation.setSelected(true);
            tvLocation.setText("");
            ivIsPublic.setSelected(true);
            ivIsAgreeToRecommend.setSelected(true);
            Timber.e("=========type========"+type);
            // Only "pic" and "video" show the grid and preload the passed paths; "text" leaves the
            // grid as the layout sets it.
            switch (type) {
                case "pic":
                    nsvAddPic.setVisibility(View.VISIBLE);
                    if (!RxDataTool.isEmpty(path)) {
                        for (int i = 0; i < path.length; i++) {
                            // Inserting at size() - 1 keeps the placeholder last: starting from
                            // [placeholder], the first path lands at index 0, the next at index 1,
                            // and so on.
                            piclists.add(piclists.size() - 1, new Picture(1, path[i]));
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path[i]);
                            mediaLists.add(localMedia);
                        }
                    }
                    break;
                case "video":
                    nsvAddPic.setVisibility(View.VISIBLE);
                    if (!RxDataTool.isEmpty(path)) {
                        for (int i = 0; i < path.length; i++) {
                            piclists.add(piclists.size() - 1, new Picture(2, path[i]));
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path[i]);
                            mediaLists.add(localMedia);
                        }
                    }
                    break;
                case "text":
                    break;
            }
            setLeftBtnClick(true, title);
        } catch (Exception e) {
            e.getMessage();
        }
        // The publish button is wired outside the try, so it is set up even if reading the intent
        // failed.
        setRightBtnClick(0, right, R.color.app_color_0, this);
        tvInputSize.setText("0/300");
        // The counter starts at 0/300 to match the 300-character limit passed to the watcher.
        etInput.addTextChangedListener(new NumLimitEdiTextWhacher(300, etInput, tvInputSize, this));
        setImg();
        nsvAddPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Timber.e("=========onItemClick========" + position);
                if (!piclists.isEmpty()) {
                    Picture img = piclists.get(position);
                    switch (img.getType()) {
                        case 0:
                            // A size below 2 means only the placeholder is present, so a picker
                            // for both pictures and videos opens with room for 10 - 1 = 9 items.
                            if (piclists.size() < 2) {
                                getImg(10 - piclists.size(), REQUEST_CODE_RECORD);
                            } else {
                                if (piclists.get(0).getType() == 1) {
                                    // The first item's type decides what may be added. With
                                    // pictures it allows 10 - size() more pictures; for example, 3
                                    // pictures plus the placeholder give size 4 and 6 more.
                                    getOnlyImg(10 - piclists.size(), REQUEST_CODE_RECORD);
                                } else if (piclists.get(0).getType() == 2) {
                                    // The tile takes one slot, so 2 - size() caps the total at one video.
                                    if (2 - piclists.size() > 0) {
                                        getVideo(2 - piclists.size(), REQUEST_CODE_RECORD);
                                    }
                                }
                            }
                            break;
                        case 1:
                            // The position can index mediaLists directly because the placeholder
                            // is last and is not a preview target.
                            PictureSelector.create(mContext).externalPicturePreview(position, mediaLists);
                            break;
                        case 2:
                            if (mediaLists.size()>0) {
                                // Video playback always uses the first picker entry.
                                PictureSelector.create(mContext).externalPictureVideo(mediaLists.get(0).getPath());
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onError(ApiException e, String message) {
        super.onError(e, message);
        // Re-enables publish after a network failure so the user can try again.
        headRightTitle.setClickable(true);
    }

    @Override
    protected void oNext(String json, String method) {

        //图片上传
        if (method.equalsIgnoreCase("/public/upload")) {
            Timber.i("======================upload========" + json + "===========");
            // An upload reply carries the server paths of the uploaded files.
            BaseResult<List<String>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<String>>>() {
            });
            if (result.isStatus()) {
                pics.clear();
                pics.addAll(result.getResult());
                Timber.i("oNext=========" + pics.size());
                String content = "";
                // Blank input is sent as an empty description rather than skipped.
                if (!StringUtils.isEmpty(RxDataTool.getEdtext(etInput))){
                    content = etInput.getText().toString();
                }
                api.getCircleAdd("pic", appContext.getUserInfo().getId(), content, pics, longitude, latitude,address, isPublish, isAgreeToRecommend);
            } else {
                Toaster.show( result.getMsg());
                // A failed upload stops the chain here, so getCircleAdd is not called.
                headRightTitle.setClickable(true);
            }
        }
        if (method.equalsIgnoreCase("/discover/dynamic/add")) {
            Timber.i("======================success=======" + json + "===========");
            BaseResult<String> result = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
            });
            if (result.isStatus()) {
                // Once the post has been added, the picker's local cached files are no longer
                // needed.
                PictureFileUtils.deleteCacheDirFile(this);
                EventBus.getDefault().post(new ExitEvent<>(3));
                finish();
            } else {
                Toaster.show( result.getMsg());
            }
            // Publish is re-enabled for both outcomes; on success the screen is finishing anyway.
            headRightTitle.setClickable(true);
        }
    }

    @Override
    protected void oError() {

    }

    @Override
    public void onClick(View v) {
        // Disabled first so repeated taps send nothing more while a request is pending; every
        // branch that sends nothing turns it back on.
        headRightTitle.setClickable(false);
        switch (type) {
            case "text":
                if (!RxDataTool.isEmpty(etInput.getText().toString())) {
                    api.getCircleAdd(type, appContext.getUserInfo().getId(), etInput.getText().toString(), null, longitude, latitude, address,isPublish, isAgreeToRecommend);
                } else {
                    Toaster.show("请输入您要发表的文字");
                    headRightTitle.setClickable(true);
                }
                break;
            case "pic":
            case "video":
                pics.clear();
                // The bound size() - 1 skips the trailing placeholder, so only real media paths
                // are uploaded.
                for (int i = 0; i < piclists.size() - 1; i++) {
                    pics.add(piclists.get(i).getPath());
                    Timber.i("path===========" + piclists.get(i).getPath());
                }
                if (type.equals("video")) {
                    api.requestUploadVideo("3", pics);
                } else {
                    api.requestUpload("3", pics);
                }
                break;
            default:
                headRightTitle.setClickable(true);
                break;
        }
    }

    private void setImg() {
        if (pictureAdapter == null) {
            // The adapter is created once around piclists and the delete callback; later calls
            // only notify it of changes.
            pictureAdapter = new PictureAdapter(this, piclists, callback, 9);
        } else {
            pictureAdapter.notifyDataSetChanged();
        }
        nsvAddPic.setAdapter(pictureAdapter);
    }

    private CallbackImp callback = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object value) {
            super.OnClickParameter(value);
            // The adapter passes the tapped index, which is removed from both lists to keep them
            // aligned.
            int pos = (int) value;
            piclists.remove(pos);
            mediaLists.remove(pos);
            pictureAdapter.notifyDataSetChanged();
        }
    };

    // 获取多个图片或视频
    private void getImg(int max, int requestCode) {
        // Opens a multi-selection picker for pictures and videos with camera and compression
        // enabled; videos must be 1 to 10 seconds long.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(max)
                .minSelectNum(1)
                .isCamera(true)
                .compress(true)
                .previewVideo(true)
                .selectionMode(2)
                .videoMaxSecond(10)
                .videoMinSecond(1)
                .recordVideoSecond(10)
                .forResult(requestCode);
    }

    // 获取一个视频
    private void getVideo(int max, int requestCode) {
        // Opens a video-only picker with the same camera, compression and 1 to 10 second limits.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(max)
                .minSelectNum(1)
                .isCamera(true)
                .compress(true)
                .previewVideo(true)
                .selectionMode(1)
                .videoMaxSecond(10)
                .videoMinSecond(1)
                .recordVideoSecond(10)
                .forResult(requestCode);
    }

    // 获取多个图片
    private void getOnlyImg(int max, int requestCode) {
        // Opens a picture-only picker with camera and compression; no video limits apply.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .minSelectNum(1)
                .isCamera(true)
                .compress(true)
                .selectionMode(2)
                .forResult(requestCode);
    }

    @OnClick({R.id.rl_location, R.id.iv_is_public, R.id.iv_is_agree_to_recommend, R.id.head_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_location:
                // The chosen location does not come back as an activity result; it arrives later
                // in onDataMainEvent.
                startActivity(new Intent(mContext, SelectAddressActivity.class).putExtra("id",cityCode).putExtra("parameter",citys));
                break;
            case R.id.iv_is_public:
                // Toggles the checkbox state and the flag sent to getCircleAdd together, so the
                // two always match.
                if (ivIsPublic.isSelected()){
                    ivIsPublic.setSelected(false);
                    isPublish = "0";
                }else {
                    isPublish = "1";
                    ivIsPublic.setSelected(true);
                }

                break;
            case R.id.iv_is_agree_to_recommend:
                // Same toggle pattern for the recommend flag.
                if (ivIsAgreeToRecommend.isSelected()){
                    isAgreeToRecommend = "0";
                    ivIsAgreeToRecommend.setSelected(false);
                }else {
                    isAgreeToRecommend = "1";
                    ivIsAgreeToRecommend.setSelected(true);
                }
                break;
        }
    }
    private String cityCode; //所在城市ID，编码使用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataMainEvent(ExitEvent e) {
        switch (e.exitType) {
            case 1://返回城市信息
                ModelLocation modelLocation =(ModelLocation) e.content;
                // An empty address means no location: the label changes and all three fields are
                // cleared, so getCircleAdd sends empty strings.
                if (modelLocation.getAddress().equals("")){
                    tvLocation.setText("不显示定位信息");
                    address = "";
                    latitude = "";
                    longitude = "";
                } else {
                    tvLocation.setText( modelLocation.getAddress());
                    address = modelLocation.getAddress();
                    // Latitude and longitude are turned into strings by concatenation because
                    // getCircleAdd takes them as strings.
                    latitude = ""+modelLocation.getLatitude();
                    longitude = ""+modelLocation.getLongitude();
                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick adds nothing.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECORD:
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    if (!RxDataTool.isEmpty(mediaList)) {
                        String[] paths = new String[mediaList.size()];
                        for (int i = 0; i < mediaList.size(); i++) {
                            // The type is read from the first selected item on every pass, so the
                            // whole batch is filed under that item's type.
                            int types = PictureMimeType.isPictureType(mediaList.get(0).getPictureType());
                            Timber.e("==============type2===========" + types);
                            // Path priority: the compressed file if present, then the cropped
                            // file, then the original.
                            if (mediaList.get(i).isCompressed()) {
                                paths[i] = mediaList.get(i).getCompressPath();
                            } else if (mediaList.get(i).isCut()) {
                                paths[i] = mediaList.get(i).getCutPath();
                            } else {
                                paths[i] = mediaList.get(i).getPath();
                            }
                            if (types == PictureConfig.TYPE_IMAGE) {
                                Timber.e("==============TYPE_CAMERA============" + paths[i]);
                                // Setting type here also changes which upload call onClick makes
                                // for this post.
                                piclists.add(piclists.size() - 1, new Picture(1, paths[i]));
                                type = "pic";
                            } else if (types == PictureConfig.TYPE_VIDEO) {
                                piclists.add(piclists.size() - 1, new Picture(2, paths[i]));
                                Timber.e("==============TYPE_VIDEO============" + paths[i]);
                                type = "video";
                            }
                        }
                        // The raw picker entries are appended in the same order as the grid items
                        // above, keeping mediaLists aligned with piclists.
                        mediaLists.addAll(mediaList);
                        pictureAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }

    }


}
