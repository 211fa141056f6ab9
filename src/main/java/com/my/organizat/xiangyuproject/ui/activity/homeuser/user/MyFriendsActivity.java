/*
 * Shows the user's dating profile form and either saves it or records a declaration that the user
 * is no longer single. initData asks for the option lists (filter-data), whose reply is kept in
 * mMultiListItemInfo and then triggers the profile request. A member-edit reply fills the form
 * through setInfo when isEdit is false, and is treated as a save result when isEdit is true. The
 * picker rows show each option's display name as the view text and keep its server value as the
 * view tag. isAvalueable later copies those tags into the fields that onClick submits. Tag
 * selections round-trip through TagCloudActivity under request codes 90 and 91.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zenbeno.utils.StringUtils;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.ui.activity.homefriends.activity.MyBaseInfoActivity;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.FriendsMyBaseInfo;
import com.my.organizat.xiangyuproject.date.api.model.MultiTagInfo;
import com.my.organizat.xiangyuproject.date.api.model.TagInfo;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.NumLimitEdiTextWhacher;
import com.my.organizat.xiangyuproject.uitls.IDCard;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.City;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.County;
import com.my.organizat.xiangyuproject.widget.wheelpicker.entity.Province;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.AddressPicker;
import com.my.organizat.xiangyuproject.widget.wheelpicker.picker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

import timber.log.Timber;

import view.RxDataTool;

public class MyFriendsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.head_right_title)
    TextView                    headRightTitle;
    @BindView(R.id.tv_is_single)
    TextView                    tvIsSingle;
    @BindView(R.id.et_my_dating_say)
    EditText                    etMyDatingSay;
    @BindView(R.id.rl_my_dating_not_single_container)
    RelativeLayout              rlNotSingle;
    @BindView(R.id.tl_container)
    TableLayout                 tlContainer;
    @BindView(R.id.tv_my_dating_sex)
    TextView                    tvMyDatingSex;
    @BindView(R.id.et_my_dating_identity)
    EditText                    etMyDatingIdentity;
    @BindView(R.id.et_my_dating_nick_name)
    EditText                    etMyDatingNickName;
    @BindView(R.id.tv_my_dating_say_count)
    TextView                    tvMyDatingSayCount;
    @BindView(R.id.imageView3)
    ImageView                   imageView3;
    @BindView(R.id.tv_my_dating_height)
    TextView                    tvMyDatingHeight;
    @BindView(R.id.tr_my_dating_height_frame)
    TableRow                    trMyDatingHeightFrame;
    @BindView(R.id.tv_my_dating_weight)
    TextView                    tvMyDatingWeight;
    @BindView(R.id.tr_my_dating_weight_frame)
    TableRow                    trMyDatingWeightFrame;
    @BindView(R.id.tv_my_dating_car)
    TextView                    tvMyDatingCar;
    @BindView(R.id.tr_my_dating_car_frame)
    TableRow                    trMyDatingCarFrame;
    @BindView(R.id.tv_my_dating_house)
    TextView                    tvMyDatingHouse;
    @BindView(R.id.tr_my_dating_house_frame)
    TableRow                    trMyDatingHouseFrame;
    @BindView(R.id.tv_my_dating_edu)
    TextView                    tvMyDatingEdu;
    @BindView(R.id.tr_my_dating_identify_frame)
    TableRow                    trMyDatingIdentifyFrame;
    @BindView(R.id.tv_my_dating_salary)
    TextView                    tvMyDatingSalary;
    @BindView(R.id.tr_my_dating_salary_frame)
    TableRow                    trMyDatingSalaryFrame;
    @BindView(R.id.tv_my_dating_address)
    TextView                    tvMyDatingAddress;
    @BindView(R.id.tr_my_dating_address_frame)
    TableRow                    trMyDatingAddressFrame;
    @BindView(R.id.tv_my_dating_self_evaluation_hint)
    TextView                    tvMyDatingSelfEvaluationHint;
    @BindView(R.id.tag_my_dating_self_evaluation)
    TagCloudView                tagMyDatingSelfEvaluation;
    @BindView(R.id.tr_my_dating_self_evaluation_frame)
    TableRow                    trMyDatingSelfEvaluationFrame;
    @BindView(R.id.tv_my_dating_self_signs_hint)
    TextView                    tvMyDatingSelfSignsHint;
    @BindView(R.id.tag_my_dating_self_signs)
    TagCloudView                tagMyDatingSelfSigns;
    @BindView(R.id.tr_my_dating_self_signs_frame)
    TableRow                    trMyDatingSelfSignsFrame;

    @BindView(R.id.tr_my_dating_gender_frame)
    TableRow                    trMyDatingGenderFrame;
    @BindView(R.id.tr_my_dating_head_frame)
    TableRow                    trMyDatingHeadFrame;
    /**
     * Tells oNext how to read the next member-edit reply: true after a submit from onClick, reset
     * to false before the profile load.
     */
    private boolean             isEdit=false;
    /**
     * These six hold server option values, not display names; setInfo and isAvalueable fill them
     * from the matching text views' tags.
     */
    private String              height;
    private String              weight;
    private String              salary;
    private String              edu;
    private String              house;
    private String              car;
    private String              name;
    /**
     * Server values of the chosen self-evaluation tags, sent on submit; null until setInfo or a
     * request-90 result assigns it.
     */
    private List<String> evaluates;
    /**
     * Server values of the chosen personal tags, replaced wholesale by setInfo and by request-91
     * results.
     */
    private List<String> signs = new ArrayList<>();
    /**
     * Option lists for every picker and tag screen; assigned only when filter-data succeeds, and
     * the click handlers and setInfo read it without a null check.
     */
    private   MultiTagInfo      mMultiListItemInfo;
    /**
     * Display names (not values) of the selected tags, passed to TagCloudActivity as the current
     * selection and checked for emptiness in isAvalueable.
     */
    private ArrayList<String> mTagsSelected = new ArrayList<>();//自我评价
    private ArrayList<String> mTagsSignSelected = new ArrayList<>();//个性标签
    /**
     * Server gender value sent on submit; overwritten by the loaded profile in setInfo.
     */
    private String sex="1";
    /**
     * Province, city and county names at indexes 0, 1 and 2; the static address helpers write into
     * these same arrays in place.
     */
    String[] addresses = new String[3];
    /**
     * Area ids at the same three indexes as addresses; index 0 being empty is what isAvalueable
     * treats as a missing residence.
     */
    String[] addressIds = new String[3];

    /**
     * 获取界面
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_home_user_my_friends;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true,getString(R.string.my_friends));
        // Caps the declaration text at 100 characters and keeps tvMyDatingSayCount in step, so the
        // counter starts at "0/100".
        etMyDatingSay.addTextChangedListener(new NumLimitEdiTextWhacher(100, etMyDatingSay, tvMyDatingSayCount, mContext));
        tvMyDatingSayCount.setText("0/100");
        // Restricts the ID-number field to digits and an uppercase X on a phone keypad; lowercase
        // x is not in the accepted set.
        etMyDatingIdentity.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }

            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0','X'};
            }
        });
    }

    /**
     * Copies the chosen names into the list the activity keeps, then shows the hint when nothing
     * is chosen or the tag cloud otherwise. For example, an empty result hides the cloud and shows
     * the hint, and ["A","B"] does the reverse.
     */
    public static void setTags(List<String> selectedTagNames, List<String> targetTagNames,
                    TextView tvTagHint, TagCloudView tcvTag) {
        targetTagNames.clear();
        targetTagNames.addAll(selectedTagNames);
        tvTagHint.setVisibility(targetTagNames.isEmpty() ? View.VISIBLE : View.GONE);
        tcvTag.setVisibility(targetTagNames.isEmpty() ? View.GONE : View.VISIBLE);
        tcvTag.setTags(selectedTagNames);
    }


    @Override
    protected void initData() {
        // Starts the load chain: the filter-data reply requests the profile, and the profile reply
        // fills the form, so option lists always exist before setInfo maps values to names.
        api.friendsFilterData();
    }

    @Override
    protected void oNext(String json, String key) {
        // Both the profile load and the save reply arrive under this key; isEdit decides which one
        // it is.
        if(key.equalsIgnoreCase("/date/date/member-edit")) {
            BaseResult<FriendsMyBaseInfo> result = JSONObject.parseObject(json, new TypeReference<BaseResult<FriendsMyBaseInfo>>() {
            });
            if(result.isStatus()){
                if(isEdit){
                    // After a successful save the user moves on to MyChoiceStandardActivity, and
                    // this screen closes.
                    startActivity(new Intent(mContext,MyChoiceStandardActivity.class));
                    finish();
                }else {
                    FriendsMyBaseInfo info=result.getResult();
                    setInfo(info);
                }
            }else{
                Toaster.show(result.getMsg());
            }
            // Re-enables the header button after every member-edit reply, success or failure,
            // undoing the dimming done in onClick.
            setButtonAlpha(true,headRightTitle);//可点击
        }
        if(key.equalsIgnoreCase("/date/date/filter-data")){
            BaseResult<MultiTagInfo> result=JSONObject.parseObject(json,new TypeReference<BaseResult<MultiTagInfo>>(){});
            if(result.isStatus()){
                mMultiListItemInfo=result.getResult();
                // Cleared before requesting the profile so that the reply is used to fill the form
                // rather than treated as a save.
                isEdit=false;
                api.friendsBaseInfo();
            }else{
                Toaster.show(result.getMsg());
            }

        }
        // Reply to the single declaration: on success the cached user is marked single_dog "1"
        // locally before closing.
        if(key.equalsIgnoreCase("/date/date/single-dog")){
            BaseResult<String> result=JSONObject.parseObject(json,new TypeReference<BaseResult<String>>(){});
            if(result.isStatus()) {
                appContext.getUserInfo().setSingle_dog("1");
                finish();
            }else {
                Toaster.show(result.getMsg());
            }

        }
    }

    @Override
    protected void oError() {
        // Network failure also restores the header button, otherwise it would stay dimmed and
        // unclickable.
        setButtonAlpha(true,headRightTitle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled tag screens leave the current selection untouched.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 90) {
            // Request 90 is self-evaluation. The returned names replace mTagsSelected and are
            // mapped to values through tag_5. For example, a name "A" whose TagInfo value is "3"
            // yields ["3"].
            setTags(intent.getStringArrayListExtra("tags_selected"),mTagsSelected,tvMyDatingSelfEvaluationHint,tagMyDatingSelfEvaluation);
            evaluates=getTagValuesByName(mMultiListItemInfo.getTag_5(),mTagsSelected);
            Timber.i("====自我评价1==="+evaluates.size());
        }
        if (requestCode == 91) {
            // Request 91 is personal tags, mapped to values through tag_7 in the same way.
            setTags(intent.getStringArrayListExtra("tags_selected"),mTagsSignSelected,tvMyDatingSelfSignsHint,tagMyDatingSelfSigns);
            signs= getTagValuesByName(mMultiListItemInfo.getTag_7(),mTagsSignSelected);
            Timber.i("====个性标签1==="+signs.size());
        }
    }

    @Override
    public void onClick(View view) {
        // The header button does different work depending on which panel the single toggle shows.
        // Unselected means the profile table is visible and the profile is validated and saved.
        if(!tvIsSingle.isSelected()) {
            if (isAvalueable(headRightTitle)) {
                isEdit = true;
                // Dims and disables the button so the save cannot be sent twice while the request
                // is in flight; oNext or oError turns it back on.
                setButtonAlpha(false, headRightTitle);
                // Address ids are sent as province, city and county in that order, and option
                // fields carry the server values gathered by isAvalueable.
                api.friendsBaseInfo(appContext.getUserInfo().getId(),
                        etMyDatingNickName.getText().toString(), height, edu, sex, etMyDatingIdentity.getText().toString(),
                        addressIds[0], addressIds[1], addressIds[2], weight, salary, house, car,evaluates,signs);
            }
        }else {
            // With the declaration panel shown, only a non-empty declaration is sent, with its
            // text and the flag "1".
            if(!StringUtils.isEmpty(RxDataTool.getEdtext(etMyDatingSay))){
                api.getFriendsOffSingle(userInfo.getId(),etMyDatingSay.getText().toString(),"1");
            }else {
                Toaster.show("请输入您的脱单宣言");
            }
        }
    }

    @OnClick({R.id.tv_is_single, R.id.tr_my_dating_height_frame, R.id.tr_my_dating_address_frame,
            R.id.tr_my_dating_weight_frame, R.id.tr_my_dating_salary_frame, R.id.tr_my_dating_edu_frame,
            R.id.tr_my_dating_house_frame, R.id.tr_my_dating_car_frame,R.id.tr_my_dating_self_evaluation_frame,
            R.id.tr_my_dating_self_signs_frame, R.id.tag_my_dating_self_evaluation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only swaps the visible panel, the selected state and the header text locally;
            // nothing is sent until the header button is pressed.
            case R.id.tv_is_single:
                if (tvIsSingle.isSelected()) {
                    tlContainer.setVisibility(View.VISIBLE);
                    rlNotSingle.setVisibility(View.GONE);
                    tvIsSingle.setSelected(false);
                    headRightTitle.setText(getResources().getString(R.string.friends_my_base_info_right_title));
                } else {
                    rlNotSingle.setVisibility(View.VISIBLE);
                    tlContainer.setVisibility(View.GONE);
                    tvIsSingle.setSelected(true);
                    headRightTitle.setText("保存");
                }
                break;
            case R.id.tr_my_dating_height_frame:
                // Salary, education, house and car below use tag_2, tag_1, tag_9 and tag_10 from
                // the option lists, matching the lists setInfo uses to turn their values into
                // names.
                showPickerDialog(mContext, tvMyDatingHeight, mMultiListItemInfo.getMember_height());
                break;
            case R.id.tr_my_dating_address_frame:
                showAddressPickerDialog(mContext, addresses, addressIds, appContext.provinceArrayList, tvMyDatingAddress);
                break;
            case R.id.tr_my_dating_weight_frame:
                showPickerDialog(mContext, tvMyDatingWeight, mMultiListItemInfo.getMember_weight());
                break;
            case R.id.tr_my_dating_salary_frame:
                showPickerDialog(mContext, tvMyDatingSalary, mMultiListItemInfo.getTag_2());
                break;
            case R.id.tr_my_dating_edu_frame:
                showPickerDialog(mContext, tvMyDatingEdu, mMultiListItemInfo.getTag_1());
                break;
            case R.id.tr_my_dating_house_frame:
                showPickerDialog(mContext, tvMyDatingHouse, mMultiListItemInfo.getTag_9());
                break;
            case R.id.tr_my_dating_car_frame:
                showPickerDialog(mContext, tvMyDatingCar, mMultiListItemInfo.getTag_10());
                break;
            case R.id.tr_my_dating_self_evaluation_frame:
                // Opens the tag chooser with every self-evaluation name and the current selection;
                // the result comes back in onActivityResult under request 90.
                Intent intent = new Intent(mContext, TagCloudActivity.class);
                intent.putExtra("title",getString(R.string.friends_my_base_info_self_evaluation));
                intent.putExtra("tags_all",getAllTagNames(mMultiListItemInfo.getTag_5()));
                intent.putExtra("tags_selected",mTagsSelected);
                startActivityForResult(intent, 90);
                break;
            case R.id.tr_my_dating_self_signs_frame:
                // Same flow for personal tags, using tag_7 and request 91.
                Intent intent1 = new Intent(mContext, TagCloudActivity.class);
                intent1.putExtra("title","个人标签");
                intent1.putExtra("tags_all",getAllTagNames(mMultiListItemInfo.getTag_7()));
                intent1.putExtra("tags_selected",mTagsSignSelected);
                startActivityForResult(intent1, 91);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a one-column picker of option names for targetView. Choosing an entry writes its name
     * to the view's text and its server value to the view's tag.
     */
    public static void showPickerDialog(Activity mContext, TextView targetView, List<TagInfo> items) {
        List<String> itemList = new ArrayList<>();
        for (TagInfo data : items) itemList.add(data.getName());
        // An empty option list still gets one blank entry so the picker has a row to show.
        if (itemList.isEmpty()) itemList.add("");
        OptionPicker mPicker = new OptionPicker(mContext, itemList);
        mPicker.setSubmitTextSize(16);
        mPicker.setCancelTextSize(16);
        mPicker.setTopLineVisible(false);
        mPicker.setTopHeight(50);
        mPicker.setCanceledOnTouchOutside(true);
        mPicker.setDividerColor(ContextCompat.getColor(mContext, R.color.app_color_15));
        mPicker.setCancelTextColor(ContextCompat.getColor(mContext, R.color.app_color_16));
        mPicker.setSubmitTextColor(ContextCompat.getColor(mContext, R.color.app_color_33));
        mPicker.setTextColor(
                ContextCompat.getColor(mContext, R.color.app_color_5),
                ContextCompat.getColor(mContext, R.color.app_color_15));
        String txt = RxDataTool.getTextView(targetView);
        // Preselects the entry whose name equals the current text, or the first entry when the
        // view is blank.
        if (TextUtils.isEmpty(txt)) {
            mPicker.setSelectedIndex(0);
        } else {
            mPicker.setSelectedIndex(itemList.indexOf(txt));
        }
        mPicker.setCycleDisable(true);
        mPicker.setTextSize(15);
        mPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Bounds are checked against items, not itemList. With no options, the blank
                // placeholder at index 0 fails 0 >= 0 and nothing is written.
                if (index < 0 || index >= items.size()) return;
                targetView.setText(item);
                targetView.setTag(items.get(index).getValue());
            }
        });
        mPicker.show();
    }

    /**
     * Shows a three-level area picker. The chosen names and ids go straight into the caller's
     * arrays, so the activity's addresses and addressIds change in place.
     */
    public static void showAddressPickerDialog(Activity mContext, String[] addresses, final String[] addressIds, ArrayList<Province> provinceArrayList, final TextView tvAddress) {
        try {
            AddressPicker addressPicker = new AddressPicker(mContext, provinceArrayList);
            addressPicker.setCanceledOnTouchOutside(true);
            addressPicker.setSubmitTextSize(16);
            addressPicker.setCancelTextSize(16);
            addressPicker.setTopLineVisible(false);
            addressPicker.setTopHeight(50);
            addressPicker.setDividerColor(ContextCompat.getColor(mContext, R.color.app_color_15));
            addressPicker.setCancelTextColor(ContextCompat.getColor(mContext, R.color.app_color_16));
            addressPicker.setSubmitTextColor(ContextCompat.getColor(mContext, R.color.app_color_33));
            addressPicker.setTextColor(
                    ContextCompat.getColor(mContext, R.color.app_color_5),
                    ContextCompat.getColor(mContext, R.color.app_color_15)
            );
            // Preselects only when all three stored names are present; a partly known address
            // opens the picker at its default position.
            if (addresses.length >= 3 && !TextUtils.isEmpty(addresses[0]) && !TextUtils.isEmpty
                    (addresses[1]) && !TextUtils.isEmpty(addresses[2])) {
                addressPicker.setSelectedItem(addresses[0], addresses[1], addresses[2]);
            }
            addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    addresses[0] = province.getName();
                    addresses[1] = city.getAreaName();
                    addresses[2] = county.getAreaName();
                    // Shown as three names joined by hyphens, such as "P-C-D", while the ids are
                    // kept separately for submission.
                    tvAddress.setText(addresses[0] + "-" + addresses[1] + "-" + addresses[2]);
                    addressIds[0] = province.getAreaId();
                    addressIds[1] = city.getAreaId();
                    addressIds[2] = county.getAreaId();
                }
            });
            addressPicker.show();
        } catch (Exception e) {
            Timber.e(e, "showAddressPickerDialog failed");
        }
    }

    /**
     * Turns stored area ids back into names by walking province, then that province's cities, then
     * that city's counties, and shows the joined result.
     */
    public static void initAddress(String provinceId, String cityId, String countyId, String[] addresses, String[] addressIds, ArrayList<Province> provinceArrayList, TextView tvAddress) {
        addressIds[0] = provinceId;
        // With a null province id nothing is resolved and the address text is not touched.
        if (addressIds[0] != null) {
            for (Province province : provinceArrayList) {
                // A deeper id is stored only once its parent matched. If the province id is not
                // found, addressIds[1] and [2] and all names keep their previous values.
                if (addressIds[0].equals(province.getAreaId())) {
                    addresses[0] = province.getAreaName();
                    addressIds[1] = cityId;
                    if (addressIds[1] != null) {
                        for (City city : province.getCities()) {
                            if (addressIds[1].equals(city.getAreaId())) {
                                addresses[1] = city.getAreaName();
                                addressIds[2] = countyId;
                                if (addressIds[2] != null) {
                                    for (County county : city.getCounties()) {
                                        if (addressIds[2].equals(county.getAreaId())) {
                                            addresses[2] = county.getAreaName();
                                            break;
                                        }
                                    }
                                    // Each level breaks out once its match is handled, so only the
                                    // first matching entry at each level is used.
                                    break;
                                }
                                break;
                            }
                        }
                        break;
                    }
                    break;
                }
            }
            // The text is set even when only the province or city was resolved, using whatever
            // names the array holds.
            tvAddress.setText(MyBaseInfoActivity.joinAddress(addresses));
        }
    }

    /**
     * Collects display names in list order; a null list gives an empty list, so the tag screen
     * still gets a valid extra.
     */
    public static ArrayList<String> getAllTagNames(List<TagInfo> list) {
        ArrayList<String> allTagNames = new ArrayList<>();
        if (list != null) for (TagInfo data : list) allTagNames.add(data.getName());
        return allTagNames;
    }


    /**
     * Maps names to values using the first TagInfo with that name. Order follows tagNames, and
     * names with no match are dropped. For example, ["B","Z"] against {A→1, B→2} gives ["2"].
     */
    public static ArrayList<String> getTagValuesByName(List<TagInfo> list, List<String> tagNames) {
        ArrayList<String> tagValues = new ArrayList<>();
        if (list != null && tagNames != null) {
            for (String tag : tagNames) {
                for (TagInfo info : list) {
                    if (tag.equals(info.getName())) {
                        tagValues.add(info.getValue());
                        break;
                    }
                }
            }
        }
        return tagValues;
    }


    /**
     * Returns the name of the first option whose value matches, or null when there is no match or
     * either argument is null.
     */
    public static String getTagNameByValue(List<TagInfo> list, String tagValue) {
        if (list != null && tagValue != null) {
            for (TagInfo data : list) {
                if (tagValue.equals(data.getValue())) return data.getName();
            }
        }
        return null;
    }

    /**
     * Inverse of getTagValuesByName: values map to names in input order, and unknown values are
     * skipped.
     */
    public static ArrayList<String> getTagNamesByValue(List<TagInfo> list, List<String> tagValues) {
        ArrayList<String> tagNames = new ArrayList<>();
        if (list != null && tagValues != null) {
            for (String tag : tagValues) {
                for (TagInfo info : list) {
                    if (tag.equals(info.getValue())) {
                        tagNames.add(info.getName());
                        break;
                    }
                }
            }
        }
        return tagNames;
    }


    /**
     * Unlike getTagNameByValue, a missing match gives an empty string rather than null.
     */
    public static String getTagValueByName(List<TagInfo> list, String tagNames) {
        String tagValue = "";
        if (list != null && tagNames != null) {
            for (TagInfo info : list) {
                if (tagNames.equals(info.getName())) {
                    tagValue = info.getValue();
                    break;
                }
            }
        }
        return tagValue;
    }



    /**
     * Fills the form from the loaded profile. It depends on mMultiListItemInfo being set, because
     * every option value is shown through its name in those lists.
     */
    private void setInfo(FriendsMyBaseInfo info) {
        String single=info.getSingle_dog();
        // Single_dog "1" opens on the declaration panel with a "保存" header button. Either branch
        // passes this activity as the button listener, so onClick is wired up only once a profile
        // has loaded.
        if(single.equals("1")){
            rlNotSingle.setVisibility(View.VISIBLE);
            setRightBtnClick(0, "保存", R.color.app_color_0, this);

            tlContainer.setVisibility(View.GONE);
            tvIsSingle.setSelected(true);
        }else {
            setRightBtnClick(0, getResources().getString(R.string.friends_my_base_info_right_title), R.color.app_color_0, this);
            rlNotSingle.setVisibility(View.GONE);
            tlContainer.setVisibility(View.VISIBLE);
            tvIsSingle.setSelected(false);
        }
        etMyDatingNickName.setText(info.getMember_name());
        // Each option keeps the server value in its field and in the view's tag, and shows the
        // matching display name as text. isAvalueable later reads the tags back.
        sex=info.getMember_gender();
        tvMyDatingSex.setTag(sex);
        tvMyDatingSex.setText(getTagNameByValue(mMultiListItemInfo.getMember_gender(), sex));
        height=info.getMember_height();
        tvMyDatingHeight.setText(getTagNameByValue(mMultiListItemInfo.getMember_height(),height ));
        tvMyDatingHeight.setTag(height);
        weight=info.getMember_weight();
        tvMyDatingWeight.setText(getTagNameByValue(mMultiListItemInfo.getMember_weight(),weight));
        tvMyDatingWeight.setTag(weight);
        salary = info.getMember_tag2();
        tvMyDatingSalary.setText(getTagNameByValue(mMultiListItemInfo.getTag_2(),salary));
        tvMyDatingSalary.setTag(salary);
        edu=info.getMember_tag1();
        tvMyDatingEdu.setText(getTagNameByValue(mMultiListItemInfo.getTag_1(),edu));
        tvMyDatingEdu.setTag(edu);
        house=info.getMember_tag3();
        tvMyDatingHouse.setText(getTagNameByValue(mMultiListItemInfo.getTag_9(),house));
        tvMyDatingHouse.setTag(house);
        car=info.getMember_tag4();
        tvMyDatingCar.setText(getTagNameByValue(mMultiListItemInfo.getTag_10(),car));
        tvMyDatingCar.setTag(car);
        // The three residence ids are resolved against the app's province list into the shared
        // addresses and addressIds arrays.
        initAddress(info.getMember_residence_province(), info.getMember_residence_city(), info.getMember_residence_county(),addresses,addressIds,appContext.provinceArrayList, tvMyDatingAddress);
        etMyDatingIdentity.setText(info.getMember_id_number());
        // Display names are derived for the tag clouds, while evaluates and signs keep the server
        // values as received so that saving unchanged tags sends them back.
        setTags(getTagNamesByValue(mMultiListItemInfo.getTag_5(),info.getMember_tag5()),mTagsSelected,tvMyDatingSelfEvaluationHint,tagMyDatingSelfEvaluation);
        evaluates=info.getMember_tag5();
        setTags(getTagNamesByValue(mMultiListItemInfo.getTag_7(),info.getMember_tag7()),mTagsSignSelected,tvMyDatingSelfSignsHint,tagMyDatingSelfSigns);
        signs=info.getMember_tag7();
        Timber.i("====自我评价==="+evaluates.size());
        Timber.i("====个性标签==="+signs.size());

    }

    /**
     * 校验数据
     */
    private boolean isAvalueable(TextView view) {
        // Checks fields in screen order and stops at the first problem, showing a single toast.
        // Along the way it copies each checked view's tag into the field that onClick submits.
        boolean flag = true;
        name=RxDataTool.getTextView(etMyDatingNickName);
        if (StringUtils.isEmpty(RxDataTool.getEdtext(etMyDatingNickName))) {
            Toaster.show("请输入您的姓名");
            flag = false;
        }  else if (name.length() < 2 ||name. length() > 10) {
            Toaster.show("请输入长度为2~10位的姓名");
            flag = false;
        } else if (StringUtils.isEmpty(RxDataTool.getTextView(tvMyDatingHeight)) || StringUtils.isEmpty((String) tvMyDatingHeight.getTag())) {
            Toaster.show("请输入您的身高");
            flag = false;
        } else {
            height=(String)tvMyDatingHeight.getTag();
            if (StringUtils.isEmpty(RxDataTool.getEdtext(etMyDatingIdentity))) {
                Toaster.show("请输入您的身份证");
                flag = false;
            } else if (!IDCard.validateIDNumber(etMyDatingIdentity.getText().toString())) {
                Toaster.show("您输入的身份证号有误，请重新输入");
                flag = false;
            }else if (StringUtils.isEmpty(addressIds[0])) {
                Toaster.show("请输入您的居住地");
                flag = false;
            } else if (StringUtils.isEmpty(RxDataTool.getTextView(tvMyDatingWeight))) {
                Toaster.show("请输入您的体重");
                flag = false;
            } else {
                weight=(String) tvMyDatingWeight.getTag();
                Timber.i("weight=="+weight);
                if (StringUtils.isEmpty(RxDataTool.getTextView(tvMyDatingSalary))) {
                    Toaster.show("请选择您的月薪");
                    flag = false;
                } else {
                    salary=(String) tvMyDatingSalary.getTag();
                    if (StringUtils.isEmpty(RxDataTool.getTextView(tvMyDatingEdu))) {
                        Toaster.show("请选择您的学历");
                        flag = false;
                    } else {
                        edu=(String) tvMyDatingEdu.getTag();
                        if (StringUtils.isEmpty(RxDataTool.getTextView(tvMyDatingHouse))) {
                            Toaster.show("请选择您的住房");
                            flag = false;
                        } else {
                            house=(String) tvMyDatingHouse.getTag();
                            if (StringUtils.isEmpty(RxDataTool.getTextView(tvMyDatingCar))) {
                                Toaster.show("请选择您的车辆");
                                flag = false;
                            } else {
                                car=(String) tvMyDatingCar.getTag();
                                // The tag checks use the selected name lists, not the evaluates
                                // and signs values that are actually sent.
                                if (mTagsSelected.isEmpty()) {
                                    Toaster.show("请选择自我评价");
                                    flag = false;
                                } else if (mTagsSignSelected.isEmpty()) {
                                    Toaster.show("请选择个性标签");
                                    flag = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return flag;
    }

    /**
     * Dims the view's background to alpha 100 out of 255 and blocks clicks while disabled; true
     * restores full opacity and clicks.
     */
    public void setButtonAlpha(boolean clickable, View view) {
        view.setClickable(clickable);
        if(!clickable){
            view.getBackground().setAlpha(100);
        }else {
            view.getBackground().setAlpha(255);
        }
    }
}
