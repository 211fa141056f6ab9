/*
 * Collects a title, a content text and at most one picked or shot media file, then sends them in
 * up to two steps. submit validates the fields and either posts the story at once or uploads the
 * file first; oNext reads the upload reply and passes the returned URL to boom, whose reply closes
 * the screen on success. The busy flag spans both steps, so further taps on 提交 are ignored until
 * oNext or oError ends the chain.
 */
package com.my.organizat.xiangyuproject.ui.activity.homenews;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homenews.view.VideoChooseDialog;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我要爆料: a news tip-off with title, content and one optional photo or video (shot or picked);
 * the file is uploaded first, then /news/news/boom is posted with its URL.
 */
public class BrokeNewsActivity extends BaseActivity {
    private EditText mTitle;
    private EditText mContent;
    private TextView mMedia;
    /**
     * Path of the chosen file, or null while none is chosen; a later pick replaces it.
     */
    private String mediaPath;
    /**
     * Chooses both the upload call in submit and the key the URL is sent under in boom.
     */
    private boolean isVideo;
    /**
     * Set when a submit starts; cleared only by a failed upload reply, the boom reply or oError.
     */
    private boolean busy = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_broke_news;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "我要爆料");
        mTitle = (EditText) findViewById(R.id.activity_broke_news_et_title);
        mContent = (EditText) findViewById(R.id.activity_broke_news_et_content);
        mMedia = (TextView) findViewById(R.id.activity_broke_news_tv_media);
        mMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new VideoChooseDialog(mContext, new CallbackImp() {
                    @Override
                    public void OnClickButtonOne(@NonNull Object object) {
                        // 1 shoots with the camera, 2 picks from the gallery.
                        if ((int) object == 1) {
                            // Request codes 1 and 2 are the only ones onActivityResult accepts.
                            PictureSelector.create(mContext).openCamera(PictureMimeType.ofAll()).forResult(1);
                        } else {
                            PictureSelector.create(mContext).openGallery(PictureMimeType.ofAll())
                                    .maxSelectNum(1).selectionMode(PictureConfig.SINGLE).forResult(2);
                        }
                    }
                }).show();
            }
        });
        setRightBtnClick(0, "提交", R.color.app_color_0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the earlier choice in place.
        if (resultCode != RESULT_OK || (requestCode != 1 && requestCode != 2)) return;
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        if (!media.isEmpty()) {
            mediaPath = media.get(0).getPath();
            // isPictureType maps the picked file's mime type to a type constant, so comparing with
            // TYPE_VIDEO tells a video from an image.
            isVideo = PictureMimeType.isPictureType(media.get(0).getPictureType()) == PictureConfig.TYPE_VIDEO;
            // Shows the file name after a prefix naming its kind, e.g. 视频：clip.mp4.
            mMedia.setText((isVideo ? "视频：" : "图片：") + new File(mediaPath).getName());
        }
    }

    private void submit() {
        if (busy) return;
        // Whitespace-only text counts as empty; the title is checked before the content, so only
        // one message shows at a time.
        if (mTitle.getText().toString().trim().isEmpty()) {
            Toaster.show("请填写标题");
        } else if (mContent.getText().toString().trim().isEmpty()) {
            Toaster.show("请填写内容");
        } else {
            busy = true;
            // Without media the story is posted at once; otherwise boom waits for the upload reply
            // in oNext.
            if (mediaPath == null) {
                boom(null);
            } else if (isVideo) {
                api.requestUploadVideo("4", Collections.singletonList(mediaPath));
            } else {
                api.requestUpload("4", Collections.singletonList(mediaPath));
            }
        }
    }

    /** Type 3 is the 爆料 news list. */
    private void boom(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        if (url != null) {
            // The URL goes under news_video or news_cover by the chosen file's kind; with no URL
            // neither key is sent.
            map.put(isVideo ? "news_video" : "news_cover", url);
        }
        // Title and content are read again here, so text edited while an upload runs is what gets
        // posted.
        api.setNewsBoom(mTitle.getText().toString().trim(), mContent.getText().toString().trim(), map);
    }

    @Override
    protected void oNext(String json, String method) {
        if (method.equalsIgnoreCase("/public/upload")) {
            BaseResult<List<String>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<String>>>() {
            });
            // Only the first returned URL is used, matching the single file that was sent.
            if (result.isStatus() && result.getResult() != null && !result.getResult().isEmpty()) {
                boom(result.getResult().get(0));
            } else {
                // A failed upload ends the chain here, so busy is cleared to allow a retry.
                busy = false;
                Toaster.show(result.getMsg());
            }
        } else if (method.equalsIgnoreCase("/news/news/boom")) {
            BaseResult<String> result = JSONObject.parseObject(json, new TypeReference<BaseResult<String>>() {
            });
            // The message is shown whether or not the post succeeded; only success closes the
            // screen.
            busy = false;
            Toaster.show(result.getMsg());
            if (result.isStatus()) {
                finish();
            }
        }
    }

    @Override
    protected void oError() {
        // Clears busy so a failed request in either step does not block later submits.
        busy = false;
    }
}
