/*
 * Builds the form for publishing a classified-info post: a title, a short intro, one cover image,
 * and body content written in a separate editor screen. Picked images go into coverList ahead of a
 * trailing placeholder entry that opens the picker. Publishing takes two server calls in order.
 * publish() validates the form and uploads the first cover path. When oNext receives a successful
 * "/public/upload", it sends the post with the first returned URL. When it receives
 * "/discover/info/publish", it closes the screen on success. Both responses arrive through the
 * BaseActivity callbacks oNext and oError.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.PictureAdapter;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.widget.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ClassifyReleaseInfoActivity extends BaseActivity {
    @BindView(R.id.head_right_title)
    TextView mRightTitle;
    @BindView(R.id.activity_classify_release_info_et_title)
    EditText mEtTitle;//标题
    @BindView(R.id.activity_classify_release_info_et_intro)
    EditText mEtIntro;//信息简介
    @BindView(R.id.activity_classify_release_info_tv_intro_tip)
    TextView mTvIntroTip;//简介字数提示
    @BindView(R.id.activity_classify_release_info_cover_grid_view)
    NonScrollGridView mCoverGridView;//封面

    /**
     * Taken from the launching intent's "id" extra (0 when absent) and passed unchanged as the
     * first argument of publishClassifyInfo.
     */
    private int id = 0;
    /**
     * The last entry is the placeholder added in initView, and picked images are inserted before
     * it. A size of 1 therefore means no image has been chosen, which is what publish() checks.
     */
    private List<Picture> coverList;
    private PictureAdapter coverAdapter;
    /**
     * Holds the "json" extra returned by ClassifyEditorActivity. It is sent back to that editor as
     * "text", so reopening the editor continues from the current content. It stays empty until the
     * editor returns RESULT_OK.
     */
    private String info_content = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_classify_release_info;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "发布信息");
        mRightTitle.setText("发布");
        mRightTitle.setVisibility(View.VISIBLE);

        id = getIntent().getIntExtra("id", 0);

        coverList = new ArrayList<>();
        // Seeds the list with the placeholder entry, so the grid always shows at least one cell.
        coverList.add(new Picture());
        coverAdapter = new PictureAdapter(this, coverList, new CallbackImp() {
            @Override
            public void OnClickParameter(@NonNull Object o) {
                super.OnClickParameter(o);
                // The adapter passes the tapped item's position as an Object. It is unboxed to an
                // int and used as a list index, so remove(int) drops that entry rather than
                // searching for an equal object.
                int pos = (int) o;
                coverList.remove(pos);
                coverAdapter.notifyDataSetChanged();
            }
        }, 1);
        mCoverGridView.setAdapter(coverAdapter);
        mCoverGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Picture picture = coverList.get(position);
                if (picture != null) {
                    // Only type 0 is handled. Images added from the picker are created with type
                    // 1, so tapping one of them does nothing here.
                    switch (picture.getType()) {
                        case 0:
                            // Allows at most one image. The result comes back through
                            // onActivityResult with request code 2.
                            getImg(1, 2);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        mEtIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the trimmed length against 60. For example, "  hello " displays "5/60". It
                // only reports the count; it does not stop further typing.
                mTvIntroTip.setText(editable.toString().trim().length() + "/60");
            }
        });
    }

    @Override
    protected void oNext(String json, String method) {
        switch (method) {
            case "/discover/info/publish":
                BaseResult<String> result = JSONObject.parseObject(json,
                        new TypeReference<BaseResult<String>>() {
                        });

                hideProgress();
                // The screen closes only on success, but the server message is toasted in both
                // cases.
                if (result.isStatus()) {
                    finish();
                }
                Toaster.show(result.getMsg());
                break;
            case "/public/upload":
                BaseResult<List<String>> resul = JSONObject.parseObject(json,
                        new TypeReference<BaseResult<List<String>>>() {
                        });
                // On a successful upload, the first URL in the result becomes the cover argument.
                // The progress indicator is left showing until the publish response or oError
                // hides it.
                if (resul.isStatus()) {
                    api.publishClassifyInfo(id, mEtTitle.getText().toString().trim(), resul.getResult().get(0)
                            , mEtIntro.getText().toString().trim(), info_content);
                } else {
                    hideProgress();
                    Toaster.show(resul.getMsg());
                }
                break;
        }
    }

    @Override
    protected void oError() {
        hideProgress();
    }

    /**
     * 发布信息
     */
    private void publish() {
        // The checks run in order: title, intro, cover, content. Only the first failing one shows
        // a toast, and no request is sent.
        if (StringUtils.isEmpty(mEtTitle.getText().toString().trim())) {
            Toaster.show("请填写标题");
        } else if (StringUtils.isEmpty(mEtIntro.getText().toString().trim())) {
            Toaster.show("请填写简介");
        } else if (coverList.size() == 1) {
            Toaster.show("请选择主图");
        } else if (StringUtils.isEmpty(info_content)) {
            Toaster.show("请填写内容");
        } else {
            List<String> stringList = new ArrayList<>();
            // Only index 0 is uploaded. Because images are always inserted before the placeholder,
            // index 0 is a real image whenever size is greater than 1.
            stringList.add(coverList.get(0).getPath());
            api.requestUpload("5", stringList);
        }
    }

    @OnClick({R.id.head_right_title, R.id.activity_classify_release_info_tv_editor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_right_title://发布
                publish();
                break;
            case R.id.activity_classify_release_info_tv_editor://编辑内容
                // Request code 1 is matched in onActivityResult to read the edited content back.
                startActivityForResult(new Intent(this, ClassifyEditorActivity.class)
                        .putExtra("text", info_content), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 1:
                switch (resultCode) {
                    case RESULT_OK:
                        if (data != null) {
                            // The editor's output replaces the previous content entirely. Nothing
                            // is merged.
                            info_content = data.getStringExtra("json");
                            Timber.e("==========" + info_content);
                        }
                        break;
                }
                break;
            case 2:
                switch (resultCode) {
                    case RESULT_OK:
                        if (data != null) {
                            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                            //获取时cover已经有一个值，如果选择了图片之后点击册信息图片 cover就会既是一个图片 又是空值 所以要把图片放在集合的最后一项
                            for (int i = 0; i < mediaList.size(); i++) {
                                // Inserting at size-1 keeps the placeholder last. For example,
                                // [placeholder] becomes [image, placeholder]. With two results,
                                // each lands just before the placeholder in turn, so their order
                                // is preserved.
                                coverList.add(coverList.size() - 1, new Picture(1, mediaList.get(i).getCompressPath()));
                            }

                            coverAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                break;

        }
    }

    /**
     * picture_selector
     * 获取相册或者相机图片
     *
     * @param msxNum
     * @param requestCode
     */
    private void getImg(int msxNum, int requestCode) {
        // Opens an image-only gallery with a camera button. It requires at least 1 and at most
        // msxNum selections in single-select mode, compresses the image, and crops it to 3:2. The
        // compressed path is what onActivityResult stores.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(msxNum)
                .minSelectNum(1)
                .isCamera(true)// 是否显示拍照按钮
                .compress(true)// 是否压缩
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .showCropFrame(true)// 是否显示裁剪边框 如果为圆形截图改为false
                .showCropGrid(false)// 是否显示裁剪矩阵
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .forResult(requestCode);// 结果回调码
    }
}
