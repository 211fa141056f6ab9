/*
 * Runs the sign-up form for one activity: it either fetches a blank field list for a new sign-up
 * or rebuilds saved answers for editing, then lets the user fill text, choice and picture fields
 * and submit them. Pressing the sign button runs checkData, then dealPicture and sendPic, which
 * uploads newly picked pictures first; the upload response fills map and re-enters sendPic, which
 * then reaches sendData. sendData either asks to confirm a points payment or shows the payment
 * dialog, and callbackImp turns the choice into a signUpActivity request. The sign response
 * finishes the screen or starts an Alipay or WeChat payment, and a failed or cancelled payment
 * deletes the sign record that request created. The map, pList, flags and payType fields carry
 * state between these asynchronous steps.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.adapter.homefindadapter.ActivitySignAdapter;
import com.my.organizat.xiangyuproject.date.api.model.ActivityFiled;
import com.my.organizat.xiangyuproject.date.api.model.ActivityFiledChild;
import com.my.organizat.xiangyuproject.date.api.model.ActivityModel;
import com.my.organizat.xiangyuproject.date.api.model.ActivitySign;
import com.my.organizat.xiangyuproject.date.api.model.PayModel;
import com.my.organizat.xiangyuproject.date.api.model.Picture;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.PaymentDialog;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.view.DialogQuite;
import com.my.organizat.xiangyuproject.uitls.pay.JPay;
import com.my.organizat.xiangyuproject.uitls.pay.PayCallBackView;
import com.my.organizat.xiangyuproject.uitls.pay.PayInterfaceImp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Implements PayCallBackView so payInterfaceImp can report the outcome of a started payment back
 * through onPaySuccess, onPayError and onPayCancel.
 */
public class ActivitySignUpActivity extends BaseActivity implements PayCallBackView {
    @BindView(R.id.activity_sign_up_list_view)
    ListView mListView;
    @BindView(R.id.activity_sign_up_title)
    TextView mTitle;
    @BindView(R.id.activity_sign_up_name)
    TextView mName;
    @BindView(R.id.activity_sign_up_contact)
    TextView mContact;
    @BindView(R.id.activity_sign_up_consumption_type)
    TextView mConsumptionType;
    @BindView(R.id.activity_sign_up_integral)
    TextView mIntegral;
    @BindView(R.id.activity_sign_up_tv_sign)
    TextView mTvSign;

    private ActivitySignAdapter adapter;
    private ActivityModel activityModel;
    /**
     * activityFiledList holds every form field shown in the list and is indexed by pos; pList
     * holds only picture fields with at least one real picture while an upload round is in
     * progress, and is cleared before sendData runs.
     */
    private List<ActivityFiled> activityFiledList, pList;
    /**
     * Index of the field whose picture picker is open, or -1 when none; onActivityResult uses it
     * to know which field receives the picked images and then resets it.
     */
    private int pos = -1;
    /**
     * Request body for the sign request, keyed by field key; values are strings for single answers
     * and single picture URLs, and string lists for checkbox and photomore fields. It is not
     * cleared in this class, so a second submit from the same screen overwrites entries key by
     * key.
     */
    private Map<String, Object> map;
    /**
     * Visibility flags sent with the sign request, copied in sendData from the status of the text
     * fields keyed wechat, qq and tel; they stay 0 when no such field exists.
     */
    private int is_show_tel = 0, is_show_qq = 0, is_show_wechat = 0;
    /**
     * Result of the last successful sign request; deleteSign reads its sign id to remove that
     * record after a failed or cancelled payment.
     */
    private PayModel payModel;
    private PayInterfaceImp payInterfaceImp;
    /**
     * Payment path of the pending sign request: 1 for points or a plain save, 2 for Alipay, 3 for
     * WeChat. oNext reads it when the sign response arrives to decide whether to finish or to
     * start a payment.
     */
    private int payType = 0;
    /**
     * Single listener handed to the adapter, the points confirmation dialog and the payment
     * dialog; it opens the picture picker, previews pictures and issues the sign request.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickParameter(@NonNull Object pos) {
            super.OnClickParameter(pos);
            ActivitySignUpActivity.this.pos = (int) pos;
            if (ActivitySignUpActivity.this.pos > -1) {
                switch (adapter.getItem(ActivitySignUpActivity.this.pos).getField_attribute()) {
                    case "photo":
                        getImg(1, true);
                        break;
                    case "photomore":
                        getImg((10 - adapter.getItem(ActivitySignUpActivity.this.pos).getPictureList().size()), false);
                        break;
                }
            }
        }

        @Override
        public void onPageSelected(@NonNull Object pos, int i) {
            super.onPageSelected(pos, i);
            int pos1 = (int) pos;
            if (i > -1) {
                List<LocalMedia> localMediaList = new ArrayList<>();
                switch (adapter.getItem(i).getField_attribute()) {
                    case "photo":
                        localMediaList.clear();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(adapter.getItem(i).getPictureList().get(pos1).getPath());
                        localMediaList.add(localMedia);
                        PictureSelector.create(ActivitySignUpActivity.this).externalPicturePreview(0, "/xiangy", localMediaList);
                        break;
                    case "photomore":
                        localMediaList.clear();
                        // Stops before the last entry, the empty add placeholder, so the preview
                        // shows only real pictures while pos1 keeps pointing at the same indexes.
                        for (int il = 0; il < adapter.getItem(i).getPictureList().size() - 1; il++) {
                            LocalMedia localMediaMore = new LocalMedia();
                            localMediaMore.setPath(adapter.getItem(i).getPictureList().get(il).getPath());
                            localMediaList.add(localMediaMore);
                        }
                        PictureSelector.create(ActivitySignUpActivity.this).externalPicturePreview(pos1, localMediaList);
                        break;
                }
            }
        }

        @Override
        public void OnClickButtonOne(@NonNull Object payType) {
            super.OnClickButtonOne(payType);
            ActivitySignUpActivity.this.payType = (int) payType;
            switch (ActivitySignUpActivity.this.payType) {
                case 2: //支付宝支付
                    api.signUpActivity(appContext.getUserInfo().getId(), activityModel.getActivity_id(), activityModel.getSign_id(), (activityModel.getSign_id() != 0) ? 1 : 0, 1, map,
                            is_show_tel, is_show_qq, is_show_wechat);
                    break;
                case 3://微信支付
                    api.signUpActivity(appContext.getUserInfo().getId(), activityModel.getActivity_id(), activityModel.getSign_id(), (activityModel.getSign_id() != 0) ? 1 : 0, 2, map,
                            is_show_tel, is_show_qq, is_show_wechat);
                    break;
            }
        }

        @Override
        public void OnClickAdd() {
            super.OnClickAdd();
            payType = 1;
            api.signUpActivity(appContext.getUserInfo().getId(), activityModel.getActivity_id(), activityModel.getSign_id(), (activityModel.getSign_id() == 0) ? 0 : 1, 0, map,
                    is_show_tel, is_show_qq, is_show_wechat);
        }
    };
    /**
     * URLs for photomore fields: pictures already on the server plus, after an upload, the
     * returned URLs left over from photo fields; this same list object is put in map for every
     * photomore key.
     */
    private List<String> stringPicNet;
    private PaymentDialog paymentDialog;
    /**
     * Set by sendPic from the photo fields: hasCover when the field keyed cover starts with a
     * newly picked picture, hasSinglePic when another photo field does. A later photo field of the
     * same kind overwrites the flag, and the upload handler uses both to decide which photo fields
     * take the first returned URLs.
     */
    private boolean hasSinglePic = false, hasCover = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1: // 图片选择后回调
                switch (resultCode) {
                    case RESULT_OK:
                        if (data != null) {
                            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                            for (int i = 0; i < mediaList.size(); i++) {
                                // Each picked image is inserted at size - 1 so the add placeholder
                                // stays last; type 1 marks it as a local file that sendPic must
                                // upload.
                                List<Picture> imgList = activityFiledList.get(pos).getPictureList();
                                // Prefers the cropped path, then the compressed one, then the
                                // original; single pickers crop, so their image normally takes the
                                // cut path.
                                if (mediaList.get(i).isCut()) {
                                    imgList.add(imgList.size() - 1, new Picture(1, mediaList.get(i).getCutPath()));
                                } else if (mediaList.get(i).isCompressed()) {
                                    imgList.add(imgList.size() - 1, new Picture(1, mediaList.get(i).getCompressPath()));
                                } else {
                                    imgList.add(imgList.size() - 1, new Picture(1, mediaList.get(i).getPath()));
                                }
                            }
                            adapter.updateListView(activityFiledList);
                        }
                        break;
                }
                // Reset for every result code of the picker request, so a cancelled pick also
                // clears the selected field.
                pos = -1;
                break;
        }
    }


    /***
     * 根据isSingle 打开单选或多选的图片选择器
     */
    private void getImg(int max, boolean isSingle) {
        // Both modes use request code 1, which onActivityResult handles; the single mode forces a
        // square crop, the multiple mode keeps originals and lets max limit the count.
        if (isSingle) {
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(max)
                    .minSelectNum(1)
                    .isCamera(true)
                    .compress(true)
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .showCropFrame(true)
                    .showCropGrid(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(1);
        } else {
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(max)
                    .minSelectNum(1)
                    .isCamera(true)
                    .compress(true)
                    .enableCrop(false)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .forResult(1);
        }
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "活动中心");
        // The caller must pass the model under the key model; a sign_id of 0 means a new sign-up,
        // any other value edits an existing one.
        activityModel = (ActivityModel) getIntent().getSerializableExtra("model");

        payInterfaceImp = new PayInterfaceImp(this, this);
        map = new HashMap<>();
        pList = new ArrayList<>();
        activityFiledList = new ArrayList<>();
        adapter = new ActivitySignAdapter(this, activityFiledList, callbackImp);
        mListView.setAdapter(adapter);
        // setView needs the adapter to exist, because in edit mode it fills activityFiledList from
        // the saved fields and refreshes the adapter.
        setView();

        // Only a new sign-up fetches its blank fields; the response is handled in oNext under the
        // sign_field path.
        if (activityModel.getSign_id() == 0) {
            api.getActivityDetailSignField(activityModel.getActivity_id());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void oNext(String response, String method) {
        // Dispatches on the request path in method; each response is parsed with fastjson into a
        // BaseResult of the type that request returns.
        switch (method) {
            case "/discover/activity/sign_field":
                BaseResult<ActivitySign> result = JSONObject.parseObject(response,
                        new TypeReference<BaseResult<ActivitySign>>() {
                        });
                if (result.isStatus()) {
                    activityFiledList.addAll(result.getResult().getField());
                    // Here the adapter type comes from is_open_contacts, while edit mode in
                    // setView passes 1.
                    adapter.setType(result.getResult().getIs_open_contacts());
                    adapter.updateListView(activityFiledList);
                } else {
                    Toaster.show(result.getMsg());
                }
                break;
            case "/public/upload":
                BaseResult<List<String>> resul = JSONObject.parseObject(response,
                        new TypeReference<BaseResult<List<String>>>() {
                        });
                if (resul.isStatus()) {
                    // rl is the same list object as resul.getResult(), so each rl.remove(0) shifts
                    // the next URL into get(0). The assignment relies on photo uploads coming
                    // first in pList order and on every URL left after them belonging to photomore
                    // fields.
                    List<String> rl = resul.getResult();
                    for (int i = 0; i < pList.size(); i++) {
                        Timber.e("======上传图片=======" + pList.get(i).getField_key());
                        if (resul.getResult().size() > 0) {
                            // Example: a saved cover, a new picture in a photo field avatar and
                            // two new photomore pictures upload as [a, m1, m2]; the returned [A,
                            // M1, M2] leaves cover unchanged, puts A under avatar, and adds [M1,
                            // M2] to stringPicNet for the photomore key.
                            if (hasSinglePic) {
                                if (pList.get(i).getField_attribute().equals("photo")) {
                                    if (hasCover) {
                                        map.put(pList.get(i).getField_key(), resul.getResult().get(0));
                                        rl.remove(0);
                                    } else {
                                        if (!pList.get(i).getField_key().equals("cover")) {
                                            map.put(pList.get(i).getField_key(), resul.getResult().get(0));
                                            rl.remove(0);
                                        }
                                    }
                                } else {
                                    stringPicNet.addAll(rl);
                                    map.put(pList.get(i).getField_key(), stringPicNet);
                                }
                            } else {
                                if (hasCover) {
                                    if (pList.get(i).getField_attribute().equals("photo")) {
                                        if (!hasSinglePic) {
                                            map.put(pList.get(i).getField_key(), resul.getResult().get(0));
                                            rl.remove(0);
                                        }
                                    } else {
                                        stringPicNet.addAll(rl);
                                        map.put(pList.get(i).getField_key(), stringPicNet);
                                    }
                                } else {
                                    if (pList.get(i).getField_attribute().equals("photomore")) {
                                        stringPicNet.addAll(rl);
                                        map.put(pList.get(i).getField_key(), stringPicNet);
                                    }
                                }
                            }
                        }
                    }
                    // Clearing pList makes the following sendPic call go straight to sendData with
                    // the completed map.
                    pList.clear();
                    sendPic();
                } else {
                    Toaster.show();
                }
                break;
            case "/discover/activity/sign":
                BaseResult<PayModel> resu = JSONObject.parseObject(response,
                        new TypeReference<BaseResult<PayModel>>() {
                        });
                if (resu.isStatus()) {
                    payModel = resu.getResult();
                    // payType tells which path issued this request; an edit finishes with result
                    // 101 for the caller instead of paying, whatever the channel.
                    switch (payType) {
                        case 1:
                            setResult(101);
                            // Removes the picture picker's cached files once the sign-up is saved.
                            PictureFileUtils.deleteCacheDirFile(this);
                            finish();
                            break;
                        case 2:
                            if (activityModel.getSign_id() != 0) {
                                setResult(101);
                                finish();
                            } else {
                                // Alipay receives the order string from payModel.getResponse(),
                                // while WeChat below receives the whole payModel serialized to
                                // JSON.
                                payInterfaceImp.appPay(JPay.PayMode.ALIPAY, payModel.getResponse());
                            }
                            break;
                        case 3:
                            if (activityModel.getSign_id() != 0) {
                                setResult(101);
                                finish();
                            } else {
                                payInterfaceImp.appPay(JPay.PayMode.WXPAY, JSON.toJSONString(payModel));
                            }
                            break;
                    }
                } else {
                    Toaster.show(resu.getMsg());
                }
                break;
            case "/discover/activity/sign_del":
                BaseResult result1 = JSONObject.parseObject(response,
                        new TypeReference<BaseResult<String>>() {
                        });
                break;
        }
    }

    private void setView() {
        // A sign_id of 0 labels the button as a new sign-up, otherwise as a save.
        mTvSign.setText(activityModel.getSign_id() == 0 ? "确定报名" : "保存");
        mTitle.setText("报名活动：" + activityModel.getActivity_title());
        mName.setText("报名者：" + appContext.getUserInfo().getNickname());
        mContact.setText("联系方式：" + appContext.getUserInfo().getMember_phone());
        // Charge type 1 shows points to deduct, 2 a deposit and 3 an activity fee; other values
        // leave both views as laid out.
        switch (activityModel.getActivity_charge_type()) {
            case 1:
                mConsumptionType.setText("积分消耗");
                mIntegral.setText("积分: -" + activityModel.getActivity_integral());
                break;
            case 2:
                mConsumptionType.setText("缴纳保证金");
                mIntegral.setText("保证金: " + activityModel.getActivity_bond());
                break;
            case 3:
                mConsumptionType.setText("付费活动");
                mIntegral.setText("活动费: " + activityModel.getActivity_sign_money());
                break;
        }
        // Edit mode rebuilds the adapter's state from the saved values: picture fields get their
        // saved URLs plus an empty placeholder last, and choice children whose key matches a saved
        // value get status 1.
        if (activityModel.getSign_id() != 0) {
            for (int i = 0; i < activityModel.getSign_commit_field().size(); i++) {
                List<Picture> listPic = new ArrayList<>();
                ActivityFiled acf = activityModel.getSign_commit_field().get(i);
                if (acf.getField_attribute().equals("photo")) {
                    // Type 4 marks saved server URLs, so sendPic treats them as already uploaded
                    // rather than as local files.
                    listPic.add(new Picture(4, acf.getField_value_string()));
                    listPic.add(new Picture());
                    activityModel.getSign_commit_field().get(i).setPictureList(listPic);
                } else if (acf.getField_attribute().equals("photomore")) {
                    for (String path : acf.getField_value_data()) {
                        listPic.add(new Picture(4, path));
                    }
                    listPic.add(new Picture());
                    activityModel.getSign_commit_field().get(i).setPictureList(listPic);
                } else if (acf.getField_attribute().equals("checkbox")) {
                    for (String name : acf.getField_value_data()) {
                        for (int it = 0; it < acf.getField_value().size(); it++) {
                            if (name.equals(acf.getField_value().get(it).getKey())) {
                                acf.getField_value().get(it).setStatus(1);
                                activityModel.getSign_commit_field().get(i).getField_value().get(it).setStatus(1);
                            }
                        }
                    }
                } else if (acf.getField_attribute().equals("radio")) {
                    // A radio whose saved string is empty takes its choice from field_value_data
                    // instead, matched the same way as a checkbox.
                    if (acf.getField_value_string().equals("")) {
                        for (String name : acf.getField_value_data()) {
                            for (int it = 0; it < acf.getField_value().size(); it++) {
                                if (name.equals(acf.getField_value().get(it).getKey())) {
                                    acf.getField_value().get(it).setStatus(1);
                                    activityModel.getSign_commit_field().get(i).getField_value().get(it).setStatus(1);
                                }
                            }
                        }
                    } else {
                        for (int it = 0; it < acf.getField_value().size(); it++) {
                            String name = acf.getField_value_string();
                            if (name.equals(acf.getField_value().get(it).getKey())) {
                                acf.getField_value().get(it).setStatus(1);
                                activityModel.getSign_commit_field().get(i).getField_value().get(it).setStatus(1);
                            }
                        }
                    }
                }
            }
            // Saved fields go straight into the list with adapter type 1, so no field request is
            // made for edits.
            activityFiledList.addAll(activityModel.getSign_commit_field());
            adapter.setType(1);
            adapter.updateListView(activityFiledList);
        }
    }

    private void dealPicture() {
        // A picture field joins pList only when its list holds more than the placeholder;
        // checkData has already rejected picture fields without a picture.
        pList.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getField_attribute().equals("photo") || adapter.getItem(i).getField_attribute().equals("photomore")) {
                if (adapter.getItem(i).getPictureList() != null && adapter.getItem(i).getPictureList().size() > 1)
                    pList.add(adapter.getItem(i));
            }
        }
        sendPic();
    }

    private void sendPic() {
        // Runs twice per submit when there are new pictures: first to collect uploads, then, after
        // the upload response clears pList, to reach sendData.
        hasCover = false;
        hasSinglePic = false;
        if (pList.isEmpty()) {
            sendData();
        } else {
            List<String> stringList = new ArrayList<>();
            stringPicNet = new ArrayList<>();
            for (int it = 0; it < pList.size(); it++) {
                if (pList.get(it).getField_attribute().equals("photo")) {
                    if (pList.get(it).getField_key().equals("cover")) {
                        // The flags look only at the first entry of each photo field.
                        if (pList.get(it).getPictureList().get(0).getType() == 1) {
                            hasCover = true;
                        } else {
                            hasCover = false;
                        }
                    } else {
                        if (pList.get(it).getPictureList().get(0).getType() == 1) {
                            hasSinglePic = true;
                        } else {
                            hasSinglePic = false;
                        }
                    }
                    // Loops over all but the placeholder; for a photo field it takes entry 0's
                    // path, sending a new picture to upload and putting a saved one straight into
                    // map under the field key.
                    for (int i = 0; i < pList.get(it).getPictureList().size() - 1; i++) {
                        if (pList.get(it).getPictureList().get(i).getType() == 1) {
                            stringList.add(pList.get(it).getPictureList().get(0).getPath());
                        } else {
                            map.put(pList.get(it).getField_key(), pList.get(it).getPictureList().get(0).getPath());
                        }
                    }
                } else {
                    // photomore pictures split by type: new ones into stringList for upload, saved
                    // URLs into stringPicNet to be merged with the upload results.
                    for (int i = 0; i < pList.get(it).getPictureList().size() - 1; i++) {
                        if (pList.get(it).getPictureList().get(i).getType() == 1) {
                            stringList.add(pList.get(it).getPictureList().get(i).getPath());
                        } else {
                            stringPicNet.add(pList.get(it).getPictureList().get(i).getPath());
                        }
                    }
                }
            }
            // All new pictures go up in one upload in pList order; with none, saved photomore URLs
            // are put in map directly and the flow continues to sendData.
            if (stringList.size() > 0) {
                api.requestUpload("6", stringList);
            } else {
                for (int it = 0; it < pList.size(); it++) {
                    if (pList.get(it).getField_attribute().equals("photomore")) {
                        map.put(pList.get(it).getField_key(), stringPicNet);
                    }
                }
                pList.clear();
                sendData();
            }
        }
    }

    private void checkData() {
        // Stops at the first unfilled field with a toast naming it; text, textarea, choice and
        // picture fields are all required. Radio and checkbox put the last checked key in map
        // here, which sendData overwrites later.
        for (int i = 0; i < adapter.getCount(); i++) {
            ActivityFiled aField = adapter.getItem(i);
            switch (aField.getField_attribute()) {
                case "text":
                case "textarea":
                    if (StringUtils.isEmpty(aField.getAnswer())) {
                        Toaster.show("请填写" + aField.getField_name());
                        return;
                    }
                    break;
                case "radio":
                case "checkbox":
                    int radio_index = 0;
                    for (ActivityFiledChild aChild : aField.getField_value()) {
                        if (aChild.getStatus() == 1) {
                            radio_index += 1;
                            map.put(aField.getField_key(), aChild.getKey());
                        }
                    }
                    if (radio_index == 0) {
                        Toaster.show("请选择" + aField.getField_name());
                        return;
                    }
                    break;
                case "photo":
                case "photomore":
                    // A list of size 1 holds only the placeholder, so no picture was picked.
                    if (aField.getPictureList() == null || aField.getPictureList().size() == 1) {
                        Toaster.show("请选择" + aField.getField_name());
                        return;
                    }
                    break;
            }
        }
        dealPicture();
    }

    private void sendData() {

        // Copies answers into map before payment; picture entries are already there from sendPic.
        for (int i = 0; i < adapter.getCount(); i++) {
            ActivityFiled aField = adapter.getItem(i);
            switch (aField.getField_attribute()) {
                case "text":
                    map.put(aField.getField_key(), aField.getAnswer());
                    // Status of the wechat, qq and tel text fields feeds the matching is_show
                    // flags sent with the sign request.
                    switch (aField.getField_key()) {
                        case "wechat":
                            is_show_wechat = aField.getStatus();
                            break;
                        case "qq":
                            is_show_qq = aField.getStatus();
                            break;
                        case "tel":
                            is_show_tel = aField.getStatus();
                            break;
                    }
                    break;
                case "textarea":
                    map.put(aField.getField_key(), aField.getAnswer());
                    break;
                case "radio":
                    for (ActivityFiledChild aChild : aField.getField_value()) {
                        if (aChild.getStatus() == 1) {
                            map.put(aField.getField_key(), aChild.getKey());
                        }
                    }
                    break;
                case "checkbox":
                    // Checkbox values go in as the list of all checked keys, replacing the single
                    // key checkData put there.
                    List<String> stringList = new ArrayList<>();
                    for (ActivityFiledChild aChild : aField.getField_value()) {
                        if (aChild.getStatus() == 1) {
                            stringList.add(aChild.getKey());
                        }
                    }
                    map.put(aField.getField_key(), stringList);
                    break;
            }
        }

        int charge_type = activityModel.getActivity_charge_type();
        switch (charge_type) {
            case 1://积分交易
                // A new points sign-up asks for confirmation first, giving the dialog callbackImp,
                // whose OnClickAdd sends the same request as the edit branch; an edit sends it
                // directly.
                if (activityModel.getSign_id() == 0)
                    new DialogQuite(mContext, callbackImp, "确定支付" + activityModel.getActivity_integral() + "积分吗？").show();
                else {
                    payType = 1;
                    api.signUpActivity(appContext.getUserInfo().getId(), activityModel.getActivity_id(), activityModel.getSign_id(), (activityModel.getSign_id() == 0) ? 0 : 1, 0, map,
                            is_show_tel, is_show_qq, is_show_wechat);
                }
                break;
            default:
                // For an edit, the chosen channel's response saves and finishes without paying.
                choosePayment();
                break;
        }
    }

    /***
     * 选择支付方式
     */
    private void choosePayment() {
        // The dialog is built once and reused for later submits.
        if (paymentDialog == null) {
            paymentDialog = new PaymentDialog(this, callbackImp);
        }
        paymentDialog.show();
    }

    @Override
    protected void oError() {

    }

    @OnClick(R.id.activity_sign_up_tv_sign)
    public void onViewClicked() {
        checkData();
    }

    @Override
    public void onPaySuccess() {
        // No result code is set here, unlike the non-paying paths, and the picture cache is
        // cleared after finish.
        Timber.e("==========onPaySuccess============");
        Toaster.show("支付成功");
        finish();
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @Override
    public void onPayError(int errorCode, String errorMsg) {
        Toaster.show("支付失败");
        Timber.e(errorCode + "============onPayError=======================" + errorMsg);
        // Both failure and cancel remove the sign record created by the preceding sign request.
        deleteSign();
    }


    @Override
    public void onPayCancel() {
        Timber.e("============onPayCancel=======================");
        Toaster.show("支付取消");
        deleteSign();
    }

    private void deleteSign() {
        // Does nothing when no sign response has arrived yet.
        if (payModel != null) {
            api.deleteActivitySign(payModel.getSign_id());
        }
    }
}
