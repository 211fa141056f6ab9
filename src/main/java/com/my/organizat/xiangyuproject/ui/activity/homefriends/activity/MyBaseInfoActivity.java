/*
 * A form screen where the user fills in a personal profile: name, height, weight, income,
 * education, housing, car, residence, ID number and two multi-choice tag sets. It needs an option
 * catalogue (MultiTagInfo), which comes either from the launching Intent or from a filter-data
 * request. Once the catalogue is there it requests the user's saved profile. oNext maps the stored
 * option values back to display names to fill the form. Single-choice pickers put the option name
 * in a view's text and its value in the view's tag; inputCheck reads those tags back and commit
 * sends them. The same member-edit response handler either fills the form or, after a save, opens
 * MyStandardActivity, depending on isEdit.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.FriendsMyBaseInfo;
import com.my.organizat.xiangyuproject.date.api.model.MultiTagInfo;
import com.my.organizat.xiangyuproject.date.api.model.TagInfo;
import com.my.organizat.xiangyuproject.ui.activity.homeuser.user.TagCloudActivity;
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

public class MyBaseInfoActivity extends BaseActivity {

    @BindView(R.id.name)
    EditText etName;

    @BindView(R.id.height)
    TextView tvHeight;// 身高
    @BindView(R.id.weight)
    TextView tvWeight;// 体重
    @BindView(R.id.salary)
    TextView tvSalary;// 收入
    @BindView(R.id.edu)
    TextView tvEdu;// 教育
    @BindView(R.id.house)
    TextView tvHouse;// 房产
    @BindView(R.id.car)
    TextView tvCar; // 汽车
    @BindView(R.id.gender)
    TextView tvGender;// 性别
    @BindView(R.id.address)
    TextView tvAddress;// 地点

    @BindView(R.id.self_evaluation_hint)
    TextView tvSelfEvaluationHint;// 自我评价 hint
    @BindView(R.id.self_sign_hint)
    TextView selfSignHint;// 个性标签 hint


    @BindView(R.id.self_evaluation)
    TagCloudView tcvSelfEvaluation;// 自我评价

    @BindView(R.id.sign)
    TagCloudView tcvSign;// 个性标签

    @BindView(R.id.identity)
    EditText etIdentity;// 身份证

    /**
     * Option catalogue holding, per field, the name/value pairs offered in pickers and tag clouds.
     * It is null until initData or the filter-data response sets it, and it is read when mapping
     * the saved profile, opening pickers and converting tag names back to values in commit.
     */
    MultiTagInfo mMultiTagInfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homefriends_my_base_info;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, getResources().getString(R.string.friends_my_base_info_title));
        setRightBtnClick(0, getResources().getString(R.string.friends_my_base_info_right_title), R.color.app_color_0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    @Override
    protected void initData() {
        // Same extra key that is passed on to MyStandardActivity after a save, so the catalogue
        // travels with the flow instead of being fetched again.
        mMultiTagInfo = (MultiTagInfo) getIntent().getSerializableExtra("mMultiTagInfo");
        // Without a catalogue, the profile request is postponed until the filter-data response
        // arrives, because filling the form needs the catalogue to turn values into names.
        if (mMultiTagInfo == null) {
            api.friendsFilterData();// 请求配制数据
        } else {
            // Cleared so that the coming member-edit response fills the form rather than being
            // treated as a save confirmation.
            isEdit = false;
            api.friendsBaseInfo();// 请求用户信息
        }

        // 身份证过滤
        etIdentity.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }

            @Override
            protected char[] getAcceptedChars() {
                // Only digits and uppercase X get through; a lowercase x typed by the user is
                // rejected, so the check digit must be entered as X.
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X'};
                return numberChars;
            }
        });
    }

    @Override
    protected void oNext(String result, String method) {
        Timber.i("=====oNext========= method = %1$s, result = %2$s", method, result);

        // Handles both the profile fetch and the save reply; isEdit, set just before each request,
        // decides which one this is.
        if (method.equalsIgnoreCase("/date/date/member-edit")) {

            BaseResult<FriendsMyBaseInfo> obj = JSONObject.parseObject(result, new TypeReference<BaseResult<FriendsMyBaseInfo>>() {
            });
            if (obj.isStatus()) {

                // A true isEdit means this reply answers commit(): the flow continues to the next
                // screen with the same catalogue, and this screen closes so Back does not return
                // to the filled form.
                if (isEdit) {
                    Intent intent = new Intent(mContext, MyStandardActivity.class);
                    intent.putExtra("mMultiTagInfo", mMultiTagInfo);
                    startActivity(intent);
                    finish();
                } else {
                    // Loading branch: every single-choice field keeps the raw value in its field
                    // and in the view tag, and shows the name found by getTagNameByValue; an
                    // unknown value gives a null name and leaves the text blank.
                    FriendsMyBaseInfo mFriendsCondition = obj.getResult();
                    etName.setText(mFriendsCondition.getMember_name());
                    // 性别
                    gender = mFriendsCondition.getMember_gender();
                    tvGender.setTag(gender);
                    // mMultiTagInfo is non-null on this path, since the profile is only requested
                    // after the catalogue came from the Intent or from filter-data.
                    tvGender.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMember_gender(), gender));
                    // 身高
                    height = mFriendsCondition.getMember_height();
                    tvHeight.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMember_height(), height));
                    tvHeight.setTag(height);
                    // 体重
                    weight = mFriendsCondition.getMember_weight();
                    tvWeight.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getMember_weight(), weight));
                    tvWeight.setTag(weight);
                    // 工作（收入）
                    salary = mFriendsCondition.getMember_tag2();
                    // Income uses catalogue tag_2 and education tag_1, matching the lists their
                    // pickers show in onViewClicked; both sides must change together, or a saved
                    // value will not map back to a name.
                    tvSalary.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getTag_2(), salary));
                    tvSalary.setTag(salary);
                    // 教育（学历）
                    edu = mFriendsCondition.getMember_tag1();
                    tvEdu.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getTag_1(), edu));
                    tvEdu.setTag(edu);
                    // 住房
                    house = mFriendsCondition.getMember_tag3();
                    // Housing is stored as member_tag3 but named through catalogue tag_9, and car
                    // (member_tag4) through tag_10; these pairs mirror the house_frame and
                    // car_frame pickers.
                    tvHouse.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getTag_9(), house));
                    tvHouse.setTag(house);

                    // 汽车
                    car = mFriendsCondition.getMember_tag4();
                    tvCar.setText(MyBaseInfoActivity.getTagNameByValue(mMultiTagInfo.getTag_10(), car));
                    tvCar.setTag(car);
                    // 地址
                    MyBaseInfoActivity.initAddress(mFriendsCondition.getMember_residence_province(), mFriendsCondition.getMember_residence_city(), mFriendsCondition.getMember_residence_county(),
                            addresses, addressIds, appContext.provinceArrayList, tvAddress);
                    // 身份证号
                    etIdentity.setText(mFriendsCondition.getMember_id_number());
                    // 自我评价
                    List<String> tag5 = MyBaseInfoActivity.getTagNamesByValue(mMultiTagInfo.getTag_5(), mFriendsCondition.getMember_tag5());
                    // setTags copies the names into mTagsSelected; commit later maps them back
                    // through the same tag_5 list. Saved values missing from tag_5 are dropped
                    // here and are not resent.
                    MyBaseInfoActivity.setTags(tag5, mTagsSelected, tvSelfEvaluationHint,
                            tcvSelfEvaluation);
                    // 个性标签
                    setTags(MyBaseInfoActivity.getTagNamesByValue(mMultiTagInfo.getTag_7(), mFriendsCondition.getMember_tag7()),
                            mTagsSignSelected,
                            selfSignHint,
                            tcvSign);
                    // 提示
                    Toaster.show(17, "第一次发帖前，需要完善个人信息");
                }

            } else {
                // A failed status, whether on load or on save, only shows the server message and
                // leaves the form as it is.
                Toaster.show(obj.getMsg());
            }

        }

        // A separate if, not else-if; the two method strings can never both match.
        if (method.equalsIgnoreCase("/date/date/filter-data")) {  // 配制数据
            BaseResult<MultiTagInfo> obj = JSONObject.parseObject(result, new TypeReference<BaseResult<MultiTagInfo>>() {
            });
            if (obj.isStatus()) {
                // The catalogue must be stored before friendsBaseInfo() is called, because the
                // member-edit branch it triggers reads mMultiTagInfo right away.
                mMultiTagInfo = obj.getResult();
                isEdit = false;
                api.friendsBaseInfo();// 请求用户信息
            } else {
                Toaster.show(obj.getMsg());
            }
        }
    }

    @Override
    protected void oError() {
    }

    // 性别、身高、体重、收入、教育、住房、车辆
    String gender;// 性别
    /**
     * These single-choice fields hold option values, not display names: the load path sets them
     * from the server, and inputCheck overwrites them from the view tags just before commit sends
     * them.
     */
    String height;// 身高
    String weight;// 体重
    String salary;// 收入
    private String edu;// 教育
    String house;// 房产
    String car;// 车辆

    @OnClick({R.id.height_frame, R.id.weight_frame, R.id.salary_frame, R.id.edu_frame, R.id.house_frame, R.id.car_frame,
            R.id.address_frame, R.id.self_evaluation_frame, R.id.self_sign_frame})
    public void onViewClicked(View view) {
        // Every case but the address reads mMultiTagInfo. Those taps are ignored until it has been
        // set in initData or by the filter-data response.
        if (mMultiTagInfo == null && view.getId() != R.id.address_frame) {
            return;
        }
        // Each single-choice frame opens a picker over one catalogue list and writes the result
        // into the matching TextView; the two tag frames open TagCloudActivity for a result.
        switch (view.getId()) {
            case R.id.height_frame:
                // 身高
                showPickerDialog(mContext, tvHeight, mMultiTagInfo.getMember_height());
                break;
            case R.id.weight_frame:
                // 体重
                showPickerDialog(mContext, tvWeight, mMultiTagInfo.getMember_weight());
                break;
            case R.id.salary_frame:
                // 收入
                showPickerDialog(mContext, tvSalary, mMultiTagInfo.getTag_2());
                break;
            case R.id.edu_frame:
                // 学历
                showPickerDialog(mContext, tvEdu, mMultiTagInfo.getTag_1());
                break;
            case R.id.house_frame:
                // 住房
                showPickerDialog(mContext, tvHouse, mMultiTagInfo.getTag_9());
                break;
            case R.id.car_frame:
                // 车辆
                showPickerDialog(mContext, tvCar, mMultiTagInfo.getTag_10());
                break;
            case R.id.address_frame:// 地址
                // The address picker reads the province tree held by appContext and the activity's
                // two address arrays, so it works even before the catalogue arrives.
                showAddressPickerDialog(mContext, addresses, addressIds, appContext.provinceArrayList, tvAddress);
                break;
            case R.id.self_evaluation_frame: {
                Intent intent = new Intent(mContext, TagCloudActivity.class);
                intent.putExtra("title", getResources().getString(R.string.friends_my_base_info_self_evaluation));
                // TagCloudActivity gets every name in the list plus the current selection, and
                // returns its choice as the "tags_selected" extra, which onActivityResult reads.
                intent.putExtra("tags_all", MyBaseInfoActivity.getAllTagNames(mMultiTagInfo.getTag_5()));
                intent.putExtra("tags_selected", mTagsSelected);
                startActivityForResult(intent, SELF_EVALUATION);
            }
            break;
            case R.id.self_sign_frame: {
                Intent intent = new Intent(mContext, TagCloudActivity.class);
                intent.putExtra("title", "个性标签");
                intent.putExtra("tags_all", MyBaseInfoActivity.getAllTagNames(mMultiTagInfo.getTag_7()));
                intent.putExtra("tags_selected", mTagsSignSelected);
                startActivityForResult(intent, SIGN);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result replaces a selection; a cancelled TagCloudActivity leaves the
        // current tags and views untouched.
        if (resultCode == Activity.RESULT_OK) {
            // The request code picks which list, hint and cloud get the result: 99 for
            // self-evaluation, 100 for the sign tags.
            if (requestCode == SELF_EVALUATION) {
                List<String> list = data.getStringArrayListExtra("tags_selected");
                setTags(list, mTagsSelected, tvSelfEvaluationHint, tcvSelfEvaluation);
            }
            if (requestCode == SIGN) {
                List<String> list = data.getStringArrayListExtra("tags_selected");
                setTags(list, mTagsSignSelected, selfSignHint, tcvSign);
            }
        }

    }

    // 居住地
    String[] addresses = new String[3];
    String[] addressIds = new String[3];

    // 自我评价 ，个性标签
    ArrayList<String> mTagsSelected = new ArrayList<>(); // 自我评价
    /**
     * Both lists hold tag names, not values. setTags clears and refills them in place, so these
     * references stay the same objects that are handed to TagCloudActivity.
     */
    ArrayList<String> mTagsSignSelected = new ArrayList<>(); //个性标签

    // 姓名、身份证号
    String name, identity;

    // 是否已提交保存
    boolean isEdit = false;

    // 保存方法
    private void commit() {
        // inputCheck also copies name, identity and the picked values into the fields, so it must
        // run first. isEdit is set before the request so the member-edit reply moves on to the
        // next screen.
        if (inputCheck()) {
            isEdit = true;
            api.friendsBaseInfo(appContext.getUserInfo().getId(), name, height, edu, gender, identity,
                    addressIds[0], addressIds[1], addressIds[2], weight, salary, house, car, MyBaseInfoActivity.getTagValuesByName(mMultiTagInfo.getTag_5(), mTagsSelected),
                    MyBaseInfoActivity.getTagValuesByName(mMultiTagInfo.getTag_7(), mTagsSignSelected));
        }
    }

    /**
     * 输入检测
     */
    private boolean inputCheck() {
        // The name length counts Java chars, so 2 to 10 characters pass; for example, a single
        // character is rejected.
        name = RxDataTool.getTextView(etName);
        if (name.length() < 2 || name.length() > 10) {
            Toaster.show("请输入长度为2~10位的姓名");
            return false;
        }
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvHeight))) {
            Toaster.show("请选择身高");
            return false;
        }
        // Presence is checked on the text, but the value sent is the tag. The picker callback and
        // the loading branch set both together, so shown text comes with a tag.
        height = (String) tvHeight.getTag();
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvWeight))) {
            Toaster.show("请选择体重");
            return false;
        }
        weight = (String) tvWeight.getTag();

        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvSalary))) {
            Toaster.show("请选择月薪");
            return false;
        }
        salary = (String) tvSalary.getTag();
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvEdu))) {
            Toaster.show("请选择学历");
            return false;
        }
        edu = (String) tvEdu.getTag();
        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvHouse))) {
            Toaster.show("请选择住房");
            return false;
        }
        house = (String) tvHouse.getTag();

        if (RxDataTool.isEmpty(RxDataTool.getTextView(tvCar))) {
            Toaster.show("请选择车辆");
            return false;
        }
        car = (String) tvCar.getTag();

        // Only the province id is required; city and county ids may still be empty and are sent as
        // they are.
        if (RxDataTool.isEmpty(addressIds[0])) {
            Toaster.show("请选择居住地");
            return false;
        }
        // The stored identity comes from RxDataTool, while validation reads the EditText directly
        // through IDCard.validateIDNumber.
        identity = RxDataTool.getTextView(etIdentity);
        if (!IDCard.validateIDNumber(etIdentity.getText().toString())) {
            Toaster.show("您输入的身份证号有误，请重新输入");
            return false;
        }
        // The tag sets are checked last, so their prompts appear only once every other field
        // passes.
        if (mTagsSelected.isEmpty()) {
            Toaster.show("请选择自我评价");
            return false;
        }
        if (mTagsSignSelected.isEmpty()) {
            Toaster.show("请选择个性标签");
            return false;
        }
        return true;
    }

    /**
     * 设置标签
     *
     * @param selectedTagNames 选中
     * @param targetTagNames   目标
     * @param tvTagHint        提示
     * @param tcvTag           视图
     */
    public static void setTags(List<String> selectedTagNames, List<String> targetTagNames, TextView tvTagHint, TagCloudView tcvTag) {
        // The target list is changed in place rather than replaced, so the activity's field keeps
        // pointing at the same list. When the list is empty the hint shows and the cloud is
        // hidden; otherwise the reverse.
        targetTagNames.clear();
        targetTagNames.addAll(selectedTagNames);
        tvTagHint.setVisibility(targetTagNames.isEmpty() ? View.VISIBLE : View.GONE);
        tcvTag.setVisibility(targetTagNames.isEmpty() ? View.GONE : View.VISIBLE);
        tcvTag.setTags(selectedTagNames);
    }

    /**
     * 弹框（身高、体重、收入、教育、住房、车辆）
     */
    public static void showPickerDialog(final Activity mContext, final TextView targetView, final List<TagInfo> items) {
        // An empty catalogue list becomes one blank row so the picker has something to show. The
        // callback's bound check ignores that row: with items of size 0, index 0 >= 0 returns
        // without changing the view.
        List<String> itemList = new ArrayList<>();
        for (TagInfo data : items) {
            itemList.add(data.getName());
        }
        if (itemList.isEmpty()) {
            itemList.add("");
        }
        OptionPicker mPicker = new OptionPicker(mContext, itemList);
        mPicker.setSubmitTextSize(16);
        mPicker.setCancelTextSize(16);
        mPicker.setTopLineVisible(false);
        mPicker.setTopHeight(50);
        mPicker.setCanceledOnTouchOutside(true);
        mPicker.setDividerColor(ContextCompat.getColor(mContext, R.color.app_color_15));
        mPicker.setCancelTextColor(ContextCompat.getColor(mContext, R.color.app_color_16));
        mPicker.setSubmitTextColor(ContextCompat.getColor(mContext, R.color.app_color_33));
        mPicker.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_5), ContextCompat.getColor(mContext, R.color.app_color_15));
        // The row to preselect is found by matching the current text against option names; empty
        // text selects the first row.
        String txt = RxDataTool.getTextView(targetView);
        if (TextUtils.isEmpty(txt)) {
            mPicker.setSelectedIndex(0);
        } else {
            mPicker.setSelectedIndex(itemList.indexOf(txt));
        }
        mPicker.setCycleDisable(true);// 不循环
        mPicker.setTextSize(15);
        mPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (index >= items.size()) {
                    return;
                }
                // Text gets the option name for display and the tag gets its value; inputCheck
                // reads the tag, so both must be set together.
                targetView.setText(item);
                targetView.setTag(items.get(index).getValue());
            }
        });
        mPicker.show();
    }

    /**
     * 居住地
     */
    public static void showAddressPickerDialog(final Activity mContext, final String[] addresses, final String[] addressIds, final ArrayList<Province> provinceArrayList, final TextView tvAddress) {
        // Any exception while building or showing the picker is logged, and no dialog appears.
        try {
            AddressPicker picker = new AddressPicker(mContext, provinceArrayList);
            picker.setCanceledOnTouchOutside(true);
            picker.setSubmitTextSize(16);
            picker.setCancelTextSize(16);
            picker.setTopLineVisible(false);
            picker.setTopHeight(50);
            picker.setDividerColor(ContextCompat.getColor(mContext, R.color.app_color_15));
            picker.setCancelTextColor(ContextCompat.getColor(mContext, R.color.app_color_16));
            picker.setSubmitTextColor(ContextCompat.getColor(mContext, R.color.app_color_33));
            picker.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_5), ContextCompat.getColor(mContext,
                    R.color.app_color_15));
            // Preselection needs all three names; a partial address opens the picker at its
            // default position.
            if (addresses.length >= 3 && !TextUtils.isEmpty(addresses[0]) && !TextUtils.isEmpty(addresses[1]) && !TextUtils
                    .isEmpty(addresses[2])) {
                picker.setSelectedItem(addresses[0], addresses[1], addresses[2]);
            }
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // The names and ids are written into arrays the caller owns (the activity's
                    // fields), so inputCheck and commit see the new choice without any return
                    // value.
                    addresses[0] = province.getName();
                    addresses[1] = city.getAreaName();
                    addresses[2] = county.getAreaName();
                    tvAddress.setText(addresses[0] + "-" + addresses[1] + "-" + addresses[2]);

                    addressIds[0] = province.getAreaId();
                    addressIds[1] = city.getAreaId();
                    addressIds[2] = county.getAreaId();
                }
            });
            picker.show();
        } catch (Exception e) {
            Timber.e(e, "showAddressPickerDialog failed");
        }

    }

    /**
     * 地址初始化,根据选择的省市区，初始化相应文本
     *
     * @param provinceId        省Id
     * @param cityId            市Id
     * @param countyId          区Id
     * @param addresses         相应文本
     * @param addressIds        相应ID
     * @param provinceArrayList 地址结构对象集合
     * @param tvAddress         目标视图
     */
    public static void initAddress(String provinceId, String cityId, String countyId, String[] addresses, String[] addressIds, ArrayList<Province>
            provinceArrayList, TextView tvAddress) {
        // The province id is stored even when empty, then the method returns without touching the
        // text. Otherwise it walks provinces, then that province's cities, then that city's
        // counties, matching ids at each level and stopping at the first match.
        addressIds[0] = provinceId;
        if (RxDataTool.isEmpty(addressIds[0])) {
            return;
        }

        for (Province p : provinceArrayList) {
            if (addressIds[0].equals(p.getAreaId())) {
                addresses[0] = p.getAreaName();
                addressIds[1] = cityId;
                // A null city id stops the walk after the province, so only the province name is
                // filled. For example, province found and cityId null leaves addresses[1] and
                // addresses[2] as they were.
                if (addressIds[1] == null) {
                    break;
                }
                for (City c : p.getCities()) {
                    if (addressIds[1].equals(c.getAreaId())) {
                        addresses[1] = c.getAreaName();
                        addressIds[2] = countyId;
                        if (addressIds[2] == null) {
                            break;
                        }
                        for (County q : c.getCounties()) {
                            if (addressIds[2].equals(q.getAreaId())) {
                                addresses[2] = q.getAreaName();
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        // joinAddress skips empty parts, so a partly resolved address still shows only the names
        // it found.
        tvAddress.setText(joinAddress(addresses));

    }

    // 请求码
    private static final int SELF_EVALUATION = 99;// 自我评价
    /**
     * Request codes for TagCloudActivity; they must differ, because onActivityResult tells the two
     * tag sets apart only by them.
     */
    private static final int SIGN = 100;// 个性标签

    /*----------------------------------------------------工具方法 ----------------------------------------------------*/

    /**
     * 所有标签
     */
    /** The non-empty parts of an address, joined with '-'. */
    public static String joinAddress(String[] addresses) {
        // A separator is added only before a part that follows an earlier non-empty one. Example:
        // {"P", null, "C"} gives "P-C", and all-empty input gives "".
        StringBuilder text = new StringBuilder();
        for (String a : addresses) {
            if (!TextUtils.isEmpty(a)) {
                if (text.length() > 0) {
                    text.append("-");
                }
                text.append(a);
            }
        }
        return text.toString();
    }

    /**
     * Names keep the catalogue order; a null list gives an empty list, so TagCloudActivity still
     * gets a non-null "tags_all".
     */
    public static ArrayList<String> getAllTagNames(List<TagInfo> tagInfos) {
        ArrayList<String> list = new ArrayList<>();
        if (tagInfos != null) {
            for (TagInfo item : tagInfos) {
                list.add(item.getName());
            }
        }
        return list;
    }

    /**
     * 根据标签名字， 取得其 值
     */
    public static ArrayList<String> getTagValuesByName(List<TagInfo> tagInfos, List<String> tags) {
        // For each name, the first catalogue entry with that name supplies the value; names not
        // found are dropped. Example: tags ["a","z"] with only a→1 in the catalogue gives ["1"].
        // The output follows the order of tags, and null input gives an empty list.
        ArrayList<String> list = new ArrayList<>();
        if (tagInfos == null || tags == null) {
            return list;
        }
        for (String tag : tags) {
            for (TagInfo item : tagInfos) {
                if (tag.equals(item.getName())) {
                    list.add(item.getValue());
                    break;
                }
            }
        }
        return list;
    }

    /**
     * 根据标签值 ，取相应名称
     *
     * @param tagInfos 标签集合
     * @param tag      值
     */
    public static String getTagNameByValue(List<TagInfo> tagInfos, String tag) {
        // Returns the name of the first entry whose value matches, or null when the list or value
        // is null or nothing matches; callers pass the result straight to setText.
        if (tagInfos == null || tag == null) {
            return null;
        }
        for (TagInfo item : tagInfos) {
            if (tag.equals(item.getValue())) {
                return item.getName();
            }
        }
        return null;
    }

    /**
     * 根据标签值 ，取相应名称，多个值
     *
     * @param tagInfos 标签集合
     * @param ids      值
     */
    public static ArrayList<String> getTagNamesByValue(List<TagInfo> tagInfos, List<String> ids) {
        // Inverse of getTagValuesByName: the first matching entry per id gives its name, ids with
        // no entry are dropped, and the order follows ids.
        ArrayList<String> list = new ArrayList<>();
        if (tagInfos == null || ids == null) {
            return list;
        }
        for (String id : ids) {
            for (TagInfo item : tagInfos) {
                if (id.equals(item.getValue())) {
                    list.add(item.getName());
                    break;
                }
            }
        }
        return list;
    }

}
