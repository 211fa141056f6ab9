/*
 * Collects a new user's profile in two steps and submits it to the server. Tapping next checks
 * that there is a cropped avatar and a nickname, then asks the server to check the nickname; if
 * that succeeds, the first-step layout is hidden. Tapping complete checks the birthday, address,
 * marriage status and signature, then uploads the avatar file. Only when the upload answer arrives
 * is the profile submitted, using the first returned URL and the tags stored on the address and
 * marriage views. A successful profile answer stores the user in the app context and cache, clears
 * the picture cache and opens the main screen.
 */
package com.my.organizat.xiangyuproject.ui.activity.login;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.data.DateUtil;
import com.zenbeno.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.UserInfo;
import com.my.organizat.xiangyuproject.ui.MainActivity;
import com.my.organizat.xiangyuproject.ui.activity.login.view.DialogPhoto;
import com.my.organizat.xiangyuproject.uitls.UserCache;
import com.my.organizat.xiangyuproject.uitls.image.ImageManager;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.City;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.County;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.Province;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.AddressPicker;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.DatePicker;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.OptionPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import view.RxDataTool;
import timber.log.Timber;

public class LoinUserDataActivity extends BaseActivity {

    @BindView(R.id.data_edt_nickname)
    EditText edt_nickname;
    /**
     * Despite its name this is the signature's character counter, shown as "n/30" and updated by
     * textWatcher on every edit.
     */
    @BindView(R.id.data_tv_signature_number)
    TextView edt_number;
    @BindView(R.id.data_edt_signature)
    EditText edt_signature;

    /**
     * Hidden once the server accepts the nickname, which ends the first step.
     */
    @BindView(R.id.layout_had)
    View frameLayout;

    /**
     * The selected state is the gender flag; each click toggles it, and the value is passed as a
     * boolean to requestData.
     */
    @BindView(R.id.data_img_men)
    ImageView img_men;
    @BindView(R.id.data_img_head)
    ImageView img_head;

    @BindView(R.id.data_tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.data_tv_address)
    TextView tv_address;
    @BindView(R.id.data_tv_marriage)
    TextView tv_marriage;

    /**
     * Each click toggles the selected state, and it is sent as the last argument of the profile
     * request.
     */
    @BindView(R.id.data_img_switch)
    ImageView img_switch;

    private DialogPhoto dialogPhoto;
    private ImageManager imageManager;

    /**
     * Local path of the compressed, cropped avatar. It stays empty until a cropped result arrives,
     * and verification refuses to continue while it is empty.
     */
    private String path = "";

    /**
     * The address picker is rebuilt on every open, while the birthday and marriage pickers are
     * created once and reused.
     */
    private AddressPicker addressPicker;
    private DatePicker pickerBirthday;
    private OptionPicker marriagePicker;

    /**
     * Resolved once in initView and shared by all three pickers for divider, button and item
     * colours.
     */
    private int color5, color15, color16, color33;

    /**
     * Province, city and county ids from the last address pick, in that order; textVerification
     * needs all three to be non-empty.
     */
    private String[] addressId = new String[3];

    @Override
    public int getContentViewId() {
        return R.layout.activity_loin_user_data;
    }

    @Override
    protected void initView() {
        try {
            setLeftBtnClick(false, getString(R.string.app_user_data_title));
            // The counter starts at 0/30 because the watcher only fires after the text changes.
            edt_number.setText("0/30");
            edt_signature.addTextChangedListener(textWatcher);
            dialogPhoto = new DialogPhoto(mContext);
            imageManager = new ImageManager(mContext);
            // Removes files left in the picture selector's cache directory before a new avatar is
            // chosen.
            PictureFileUtils.deleteCacheDirFile(this);

            color5 = ContextCompat.getColor(mContext, R.color.app_color_5);
            color15 = ContextCompat.getColor(mContext, R.color.app_color_15);
            color16 = ContextCompat.getColor(mContext, R.color.app_color_16);
            color33 = ContextCompat.getColor(mContext, R.color.app_color_33);

        } catch (Exception e) {
            e.getMessage();
        }


    }

    @Override
    protected void initData() {

    }


    /**
     * Dispatches each server answer by request path, compared without case. Each branch parses the
     * data into a BaseResult of the type that request returns, and a failed status shows the
     * server message.
     */
    @Override
    protected void oNext(String data, String url) {
        /**
         * 检查昵称
         */
        if (url.equalsIgnoreCase("/public/check-nick-name")) {
            BaseResult<UserInfo> baseResult = JSONObject.parseObject(data, new TypeReference<BaseResult<UserInfo>>() {
            });
            if (baseResult.isStatus()) {
                frameLayout.setVisibility(View.GONE);
            } else {
                Toaster.show(baseResult.getMsg());
            }
        }
        /**
         * 网络图片上传
         */
        if (url.equalsIgnoreCase("/public/upload")) {
            BaseResult<List<String>> baseResult = JSONObject.parseObject(data, new TypeReference<BaseResult<List<String>>>() {
            });
            if (baseResult.isStatus()) {
                //提交个人信息
                List<String> result = baseResult.getResult();
                // The tag holds "provinceId-cityId-countyId" as set by the address picker, so the
                // split gives three ids, e.g. "a-b-c" becomes {a, b, c}. textVerification ran
                // before the upload, so an address has been picked by this point.
                String date = (String) tv_address.getTag();
                String[] dates1 = date.toString().split("-");
                // The tag is the marriage picker's index plus one, so the second option (index 1)
                // is sent as 2.
                int marriage = (int) tv_marriage.getTag();
                // Only one file was uploaded, so the first returned entry is the avatar URL sent
                // with the profile.
                api.requestData(view.RxDataTool.getEdtext(edt_nickname), img_men.isSelected(), result.get(0), view.RxDataTool.getTextView(tv_birthday),
                        dates1, marriage, view.RxDataTool.getEdtext(edt_signature), img_switch.isSelected());
            } else {
                Toaster.show(baseResult.getMsg());
            }
        }
        /**
         * 完善个人信息
         */
        if (url.equalsIgnoreCase("/public/perfect-personal-information")) {
            BaseResult<UserInfo> baseResult = JSONObject.parseObject(data, new TypeReference<BaseResult<UserInfo>>() {
            });
            if (baseResult.isStatus()) {
                UserInfo userInfoAccount = baseResult.getResult();
                // The user is kept both in memory and as JSON in the user cache, so it remains
                // available after this screen closes.
                appContext.setUserInfo(userInfoAccount);
                UserCache.USER.putValue(JSON.toJSONString(userInfoAccount), mContext);
                //删除缓存
                PictureFileUtils.deleteCacheDirFile(mContext);
                startsActivity(MainActivity.class);
            } else {
                Toaster.show(baseResult.getMsg());
            }
        }
    }


    /**
     * Finishes this activity after starting the target, so pressing back does not return to the
     * profile form.
     */
    private void startsActivity(Class<?> classes) {
        startActivity(new Intent(mContext, classes));
        finish();
    }


    @Override
    protected void oError() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; request code 188 is read as a picture selector
        // result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (RxDataTool.isEmpty(list)) {
                        Toaster.show("剪切失败");
                    } else {
                        // Only the first selected item is used.
                        LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                        // Only a cropped item replaces the path, and its compressed file is the
                        // one used; any other result leaves the previous avatar in place.
                        if (media.isCut()) {
                            path = media.getCompressPath();
                            imageManager.loadCircleLocalImage(path, img_head);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Registration verification
     */
    private boolean verification() {
        // Checks run in order, avatar first and then nickname, and only the first failure is
        // shown.
        boolean is = false;
        if (StringUtils.isEmpty(path)) {
            Toaster.show("未选择头像");
        } else if (StringUtils.isEmpty(view.RxDataTool.getEdtext(edt_nickname))) {
            Toaster.show("未填写昵称");
        } else {
            is = true;
        }
        return is;
    }

    /**
     * Profile data verification
     */
    private boolean textVerification() {
        boolean is = false;
        // Fields are checked in screen order, and the first empty one produces its toast and a
        // false result.
        if (StringUtils.isEmpty(view.RxDataTool.getTextView(tv_birthday))) {
            Toaster.show("请选择生日");
        } else if (StringUtils.isEmpty(view.RxDataTool.getTextView(tv_address))) {
            Toaster.show("请选择居住地");
        } else {
            // Returns false at the first empty id, even when the address text is filled, so the
            // tag read later in oNext always has three parts.
            for (int i = 0; i < addressId.length; i++) {
                if (StringUtils.isEmpty(addressId[i])) {
                    Toaster.show("请选择居住地");
                    return is;
                }
            }
            if (StringUtils.isEmpty(view.RxDataTool.getTextView(tv_marriage))) {
                Toaster.show("请选择婚姻情况");
            } else if (StringUtils.isEmpty(view.RxDataTool.getEdtext(edt_signature))) {
                Toaster.show("请填写个性签名");
            } else {
                is = true;
            }
        }
        return is;
    }


    /**
     * A single handler serves every clickable view and branches on the view id.
     */
    @OnClick({R.id.data_tv_next, R.id.data_img_men, R.id.bt_select, R.id.data_bt_complete,
            R.id.data_img_switch, R.id.data_address_layout, R.id.data_marriage_layout,
            R.id.data_birthday_layout
    })
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.data_tv_next:
                if (verification()) {
                    // The nickname request's answer arrives in oNext, which hides the first step
                    // on success.
                    api.requestNick(RxDataTool.getEdtext(edt_nickname));
                }
                break;
            case R.id.data_img_men:
                if (img_men.isSelected()) {
                    img_men.setSelected(false);
                } else {
                    img_men.setSelected(true);
                }
                break;
            case R.id.bt_select:
                dialogPhoto.show();
                break;
            case R.id.data_bt_complete:
                if (textVerification()) {
                    //上传图片
                    List<String> list = new ArrayList<>();
                    list.add(path);
                    api.requestUpload("1", list);
                }
                break;
            case R.id.data_img_switch:
                if (img_switch.isSelected()) {
                    img_switch.setSelected(false);
                } else {
                    img_switch.setSelected(true);
                }
                break;
            case R.id.data_address_layout:
                // The current address text is split on "-" to preselect the picker; empty text
                // gives a one-element array, so nothing is preselected.
                String address = tv_address.getText().toString();
                String[] dates = address.split("-");
                address(dates);
                break;
            case R.id.data_marriage_layout:
                Marriage();
                break;
            case R.id.data_birthday_layout:
                dateBirthday();
                break;
        }
    }


    private void dateBirthday() {
        // Styling is applied only when the picker is first created; the range, selection and
        // listener are set again on every open.
        if (pickerBirthday == null) {
            pickerBirthday = new DatePicker(this);
            pickerBirthday.setCanceledOnTouchOutside(true);
            pickerBirthday.setUseWeight(true);
            pickerBirthday.setSubmitTextSize(16);
            pickerBirthday.setCancelTextSize(16);
            pickerBirthday.setTopLineVisible(false);
            pickerBirthday.setTopHeight(50);
            pickerBirthday.setDividerColor(color15);
            pickerBirthday.setCancelTextColor(color16);
            pickerBirthday.setSubmitTextColor(color33);
            pickerBirthday.setTextColor(color5, color15);
        }
        Date date = new Date();
        // The selectable range runs from 1970-01-01 to today, and the selection is reset to today
        // on each open rather than to the last pick.
        pickerBirthday.setRangeStart(1970, 1, 1);
        pickerBirthday.setRangeEnd(DateUtil.getYear(date), DateUtil.getMonth(date) + 1, DateUtil.getDay(date));
        pickerBirthday.setSelectedItem(DateUtil.getYear(date), DateUtil.getMonth(date) + 1, DateUtil.getDay(date));
        pickerBirthday.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The text is stored as year-month-day and read back as the birthday string when
                // the profile is submitted.
                tv_birthday.setText(year + "-" + month + "-" + day);
            }
        });
        pickerBirthday.show();

    }

    /**
     * marriage dialog
     */
    private void Marriage() {
        if (marriagePicker == null) {
            marriagePicker = new OptionPicker(mContext, getResources().getStringArray(R.array.marriage));
            marriagePicker.setSubmitTextSize(16);
            marriagePicker.setCancelTextSize(16);
            marriagePicker.setTopLineVisible(false);
            marriagePicker.setTopHeight(50);
            marriagePicker.setCanceledOnTouchOutside(true);
            marriagePicker.setDividerColor(color15);
            marriagePicker.setCancelTextColor(color16);
            marriagePicker.setSubmitTextColor(color33);
            marriagePicker.setTextColor(color5, color15);
        }
        // The selection is reset to index 1 on each open, whatever was picked before.
        marriagePicker.setSelectedIndex(1);
        marriagePicker.setCycleDisable(true);
        marriagePicker.setTextSize(15);
        marriagePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tv_marriage.setText(item);
                // The index is stored plus one, so the first option gives 1; oNext unboxes this
                // tag as an int.
                tv_marriage.setTag(index + 1);

            }
        });
        marriagePicker.show();
    }


    /**
     * address dialog
     */
    private void address(String[] str) {
        try {
            // A fresh picker is built from the province list held by the app context, so the
            // preselection always reflects the current text.
            addressPicker = new AddressPicker(this, appContext.provinceArrayList);
            addressPicker.setCanceledOnTouchOutside(true);
            addressPicker.setSubmitTextSize(16);
            addressPicker.setCancelTextSize(16);
            addressPicker.setTopLineVisible(false);
            addressPicker.setTopHeight(50);
            addressPicker.setDividerColor(color15);
            addressPicker.setCancelTextColor(color16);
            addressPicker.setSubmitTextColor(color33);
            addressPicker.setTextColor(color5, color15);
            // Preselection needs all three name parts; anything shorter opens the picker at its
            // default position.
            if (str.length >= 3) {
                if (!TextUtils.isEmpty(str[0]) && !TextUtils.isEmpty(str[1]) && !TextUtils.isEmpty(str[2])) {
                    addressPicker.setSelectedItem(str[0], str[1], str[2]);
                }
            }
            addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // The names are shown joined by "-", which the next open splits again to
                    // preselect them.
                    tv_address.setText(province.getName() + "-" + city.getAreaName() + "-" + county.getAreaName());
                    // The ids go both into the tag read by oNext and into addressId checked by
                    // textVerification.
                    String id = province.getAreaId() + "-" + city.getAreaId() + "-" + county.getAreaId();
                    tv_address.setTag(id);
                    addressId[0] = province.getAreaId();
                    addressId[1] = city.getAreaId();
                    addressId[2] = county.getAreaId();
                }
            });
            addressPicker.show();
        } catch (Exception e) {
            Timber.e(e, "address picker failed");
        }
    }


    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the characters in the current text, e.g. 12 characters shows "12/30"; this
            // watcher only updates the display and does not limit input.
            int length = s.toString().length();
            edt_number.setText(length + "/" + 30);
        }
    };


}
