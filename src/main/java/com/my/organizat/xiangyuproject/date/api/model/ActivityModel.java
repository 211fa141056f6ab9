/*
 * Carries one activity as the app receives it: title, times, cover, type, sign-up and voting
 * windows, fees and deposit, participant limits and counts, and the fields of one submitted entry.
 * Every member is a plain field with a getter and setter. No method checks one field against
 * another or converts between them, so rules such as "the sign-up count stays below the cap" are
 * up to the code that uses the model. fastjson maps one field to a different JSON key.
 * ActivityVoteDetailModel wraps this type as its data.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 活动Model
 */

public class ActivityModel implements Serializable {

    private int activity_id;
    private String activity_title;
    /**
     * All four schedule times and the two vote times are kept as unparsed strings; this class
     * neither parses nor compares them.
     */
    private String activity_start_time;
    private String activity_end_time;
    private String activity_sign_start_time;
    private String activity_sign_end_time;
    /**
     * These four long fields sit next to the string times of the same names; nothing here keeps
     * the string and long forms in step, so setting one leaves the other unchanged.
     */
    private long activity_sign_start_time2;
    private long activity_sign_end_time2;
    private long activity_vote_start_time2;
    private long activity_vote_end_time2;
    private String activity_cover;
    private int activity_type; //0 线上，1 线下
    private int activity_is_sign; // 1 已报名
    private String activity_content;
    /**
     * activity_status is a bare int with no value list in this class.
     */
    private int activity_status;
    private String activity_time_format;

    /**
     * The allowed and signed-up counts for each sex are independent ints. For example, male 10 and
     * male_sign 10 can coexist with male_sign 12, since nothing here enforces the cap.
     */
    private int activity_partake_male; //活动参与对象-男
    private int activity_partake_female; //活动参与对象-女

    private int activity_partake_male_sign; //活动参与对象-已报名男
    private int activity_partake_female_sign; //活动参与对象-已报名女

    private String activity_address;
    private String activity_contact;
    private int activity_charge_type;  //收费类型 0 免费，1收费
    private int activity_integral; // 活动积分
    /**
     * The deposit and the sign-up fee are floats, so amounts such as 0.1 are held only
     * approximately; adding them up can give results like 0.30000001.
     */
    private float activity_bond; //保证金
    private int activity_bond_retreat; //保证金是否退回 -> 0退回，1不退回
    private float activity_sign_money; // 报名费用
    /**
     * Any int is accepted here, not only the five listed codes, because the setter stores its
     * argument as it is.
     */
    private int activity_sign_partake_limit; //报名是参与对象限制 1所有用户，2男用户，3女用户，4已认证 5未认证
    /**
     * Per its comment, only a value above 0 turns on a cap, so 0 and negative numbers both mean no
     * limit.
     */
    private int activity_sign_partake_limit_count; //是否限制报名人数 大于 0 限制

    //统计
    @JSONField(name = "activity_sign_count")
    private int activity_partake_count;

    private String activity_vote_start_time; //活动投票开始时间
    private String activity_vote_end_time; //活动投票结束时间
    /**
     * Remaining votes and rank are plain ints; the model does not decrement last_sum when a vote
     * is cast.
     */
    private int last_sum;//剩余投票数
    private int ranking; //排名
    /**
     * From sign_no on, the fields describe one sign-up entry (its number, submitted fields,
     * member, votes, nickname and cover), so one instance can stand for an activity, an entry, or
     * both.
     */
    private int sign_no;
    /**
     * The entrant's submitted form fields, using the same ActivityFiled type that ActivitySign
     * uses for the empty form.
     */
    private List<ActivityFiled> sign_commit_field;
    private int member_id;
    private int sign_id;
    private int sign_vote_count;
    private String member_nick_name;
    /**
     * cover is separate from activity_cover; each has its own setter, and neither falls back to
     * the other.
     */
    private String cover;


    /**
     * Getter for the long form of the sign-up start; 0 means it was never set, since a long field
     * defaults to 0.
     */
    public long getActivity_sign_start_time2() {
        return activity_sign_start_time2;
    }

    public void setActivity_sign_start_time2(long activity_sign_start_time2) {
        this.activity_sign_start_time2 = activity_sign_start_time2;
    }

    public long getActivity_sign_end_time2() {
        return activity_sign_end_time2;
    }

    public void setActivity_sign_end_time2(long activity_sign_end_time2) {
        this.activity_sign_end_time2 = activity_sign_end_time2;
    }

    public long getActivity_vote_start_time2() {
        return activity_vote_start_time2;
    }

    public void setActivity_vote_start_time2(long activity_vote_start_time2) {
        this.activity_vote_start_time2 = activity_vote_start_time2;
    }

    public long getActivity_vote_end_time2() {
        return activity_vote_end_time2;
    }

    public void setActivity_vote_end_time2(long activity_vote_end_time2) {
        this.activity_vote_end_time2 = activity_vote_end_time2;
    }

    public String getActivity_cover() {
        return activity_cover;
    }

    public void setActivity_cover(String activity_cover) {
        this.activity_cover = activity_cover;
    }

    public int getActivity_is_sign() {
        return activity_is_sign;
    }

    public void setActivity_is_sign(int activity_is_sign) {
        this.activity_is_sign = activity_is_sign;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getActivity_start_time() {
        return activity_start_time;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public String getActivity_end_time() {
        return activity_end_time;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public String getActivity_sign_start_time() {
        return activity_sign_start_time;
    }

    public void setActivity_sign_start_time(String activity_sign_start_time) {
        this.activity_sign_start_time = activity_sign_start_time;
    }

    public String getActivity_sign_end_time() {
        return activity_sign_end_time;
    }

    public void setActivity_sign_end_time(String activity_sign_end_time) {
        this.activity_sign_end_time = activity_sign_end_time;
    }

    public String getActivity_content() {
        return activity_content;
    }

    public void setActivity_content(String activity_content) {
        this.activity_content = activity_content;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public String getActivity_time_format() {
        return activity_time_format;
    }

    public void setActivity_time_format(String activity_time_format) {
        this.activity_time_format = activity_time_format;
    }

    public int getActivity_partake_male() {
        return activity_partake_male;
    }

    public void setActivity_partake_male(int activity_partake_male) {
        this.activity_partake_male = activity_partake_male;
    }

    public int getActivity_partake_female() {
        return activity_partake_female;
    }

    public void setActivity_partake_female(int activity_partake_female) {
        this.activity_partake_female = activity_partake_female;
    }

    public int getActivity_partake_male_sign() {
        return activity_partake_male_sign;
    }

    public void setActivity_partake_male_sign(int activity_partake_male_sign) {
        this.activity_partake_male_sign = activity_partake_male_sign;
    }

    public int getActivity_partake_female_sign() {
        return activity_partake_female_sign;
    }

    public void setActivity_partake_female_sign(int activity_partake_female_sign) {
        this.activity_partake_female_sign = activity_partake_female_sign;
    }

    public String getActivity_address() {
        return activity_address;
    }

    public void setActivity_address(String activity_address) {
        this.activity_address = activity_address;
    }

    public String getActivity_contact() {
        return activity_contact;
    }

    public void setActivity_contact(String activity_contact) {
        this.activity_contact = activity_contact;
    }

    public int getActivity_charge_type() {
        return activity_charge_type;
    }

    public void setActivity_charge_type(int activity_charge_type) {
        this.activity_charge_type = activity_charge_type;
    }

    public int getActivity_integral() {
        return activity_integral;
    }

    public void setActivity_integral(int activity_integral) {
        this.activity_integral = activity_integral;
    }

    public float getActivity_bond() {
        return activity_bond;
    }

    public void setActivity_bond(float activity_bond) {
        this.activity_bond = activity_bond;
    }

    public int getActivity_bond_retreat() {
        return activity_bond_retreat;
    }

    public void setActivity_bond_retreat(int activity_bond_retreat) {
        this.activity_bond_retreat = activity_bond_retreat;
    }

    public float getActivity_sign_money() {
        return activity_sign_money;
    }

    public void setActivity_sign_money(float activity_sign_money) {
        this.activity_sign_money = activity_sign_money;
    }

    public int getActivity_sign_partake_limit() {
        return activity_sign_partake_limit;
    }

    public void setActivity_sign_partake_limit(int activity_sign_partake_limit) {
        this.activity_sign_partake_limit = activity_sign_partake_limit;
    }

    public int getActivity_sign_partake_limit_count() {
        return activity_sign_partake_limit_count;
    }

    public void setActivity_sign_partake_limit_count(int activity_sign_partake_limit_count) {
        this.activity_sign_partake_limit_count = activity_sign_partake_limit_count;
    }

    public int getActivity_partake_count() {
        return activity_partake_count;
    }

    public void setActivity_partake_count(int activity_partake_count) {
        this.activity_partake_count = activity_partake_count;
    }

    public String getActivity_vote_start_time() {
        return activity_vote_start_time;
    }

    public void setActivity_vote_start_time(String activity_vote_start_time) {
        this.activity_vote_start_time = activity_vote_start_time;
    }

    public String getActivity_vote_end_time() {
        return activity_vote_end_time;
    }

    public void setActivity_vote_end_time(String activity_vote_end_time) {
        this.activity_vote_end_time = activity_vote_end_time;
    }

    public int getLast_sum() {
        return last_sum;
    }

    public void setLast_sum(int last_sum) {
        this.last_sum = last_sum;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getSign_no() {
        return sign_no;
    }

    public void setSign_no(int sign_no) {
        this.sign_no = sign_no;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this model's list.
     */
    public List<ActivityFiled> getSign_commit_field() {
        return sign_commit_field;
    }

    /**
     * Stores the given list reference as it is; a null argument leaves the field null.
     */
    public void setSign_commit_field(List<ActivityFiled> sign_commit_field) {
        this.sign_commit_field = sign_commit_field;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public int getSign_vote_count() {
        return sign_vote_count;
    }

    public void setSign_vote_count(int sign_vote_count) {
        this.sign_vote_count = sign_vote_count;
    }

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
