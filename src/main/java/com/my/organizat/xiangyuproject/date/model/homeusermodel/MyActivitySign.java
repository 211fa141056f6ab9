/*
 * Describes one activity with activity_ prefixed fields for its timing, place, contact, charges
 * and participant values, next to sign_ prefixed fields with their own charge type, integral, bond
 * status and money. activity_commit_field nests a flag and a list of named field entries, each
 * with a key, value, attribute and length. All methods only store and return values; none checks
 * or converts anything. Most values are Strings, but id, activity_id, sign_charge_type and
 * sign_bond_status are ints that read as 0 when never set.
 */
package com.my.organizat.xiangyuproject.date.model.homeusermodel;

import java.util.List;

public class MyActivitySign {

    /**
     * Separate from activity_id. Both are ints that read as 0 when never set, so 0 cannot tell a
     * real id apart from a missing one.
     */
    private int id;
    private String activity_type;
    private String activity_title;
    private String activity_cover;
    private String activity_content;
    /**
     * The start, end and sign window times are plain Strings; nothing here parses, checks or
     * orders them.
     */
    private String activity_start_time;
    private String activity_end_time;
    private String activity_sign_start_time;
    private String activity_sign_end_time;
    private String activity_address;
    private String activity_contact;
    /**
     * A String, while sign_charge_type below is an int, so code comparing the two must convert one
     * side, for example with Integer.parseInt on this value.
     */
    private String activity_charge_type;
    private String activity_integral;
    private String activity_bond;
    private String activity_bond_retreat;
    private String activity_sign_money;
    /**
     * The four participant values are kept as text and must be parsed before counts are compared;
     * compared as strings, "10" comes before "9".
     */
    private String activity_partake_male;
    private String activity_partake_female;
    private String activity_partake_male_sign;
    private String activity_partake_female_sign;
    /**
     * An int, unlike activity_charge_type above; it reads as 0 when never set.
     */
    private int sign_charge_type;
    private String sign_integral;
    /**
     * Returned raw by getSign_bond_status and read as 0 when never set; no mapping to a boolean is
     * applied.
     */
    private int sign_bond_status;
    private String sign_money;
    /**
     * Held apart from activity_start_time and activity_end_time. Nothing here derives it from
     * them, so it must be set on its own.
     */
    private String activity_time_format;
    private int activity_id;
    private String activity_add_time;
    /**
     * These flag-like values are Strings, so any test against them must use equals on the text,
     * since == only compares object identity.
     */
    private String activity_online;
    private String activity_is_top;
    private String activity_top_time;
    /**
     * Null until set, and getActivity_commit_field then returns null, so callers must check it
     * before reading its field list.
     */
    private ActivityCommitFieldBean activity_commit_field;
    private String activity_delflag;
    /**
     * A String, unlike the int id and activity_id fields above, so matching it against either
     * needs a conversion.
     */
    private String sign_id;
    private String activity_status;

    public String getActivity_time_format() {
        return activity_time_format;
    }

    public void setActivity_time_format(String activity_time_format) {
        this.activity_time_format = activity_time_format;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getActivity_cover() {
        return activity_cover;
    }

    public void setActivity_cover(String activity_cover) {
        this.activity_cover = activity_cover;
    }

    public String getActivity_content() {
        return activity_content;
    }

    public void setActivity_content(String activity_content) {
        this.activity_content = activity_content;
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

    public String getActivity_add_time() {
        return activity_add_time;
    }

    public void setActivity_add_time(String activity_add_time) {
        this.activity_add_time = activity_add_time;
    }

    public String getActivity_online() {
        return activity_online;
    }

    public void setActivity_online(String activity_online) {
        this.activity_online = activity_online;
    }

    public String getActivity_is_top() {
        return activity_is_top;
    }

    public void setActivity_is_top(String activity_is_top) {
        this.activity_is_top = activity_is_top;
    }

    public String getActivity_top_time() {
        return activity_top_time;
    }

    public void setActivity_top_time(String activity_top_time) {
        this.activity_top_time = activity_top_time;
    }

    public ActivityCommitFieldBean getActivity_commit_field() {
        return activity_commit_field;
    }

    public void setActivity_commit_field(ActivityCommitFieldBean activity_commit_field) {
        this.activity_commit_field = activity_commit_field;
    }

    public String getActivity_delflag() {
        return activity_delflag;
    }

    public void setActivity_delflag(String activity_delflag) {
        this.activity_delflag = activity_delflag;
    }

    public String getSign_id() {
        return sign_id;
    }

    public void setSign_id(String sign_id) {
        this.sign_id = sign_id;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getActivity_charge_type() {
        return activity_charge_type;
    }

    public void setActivity_charge_type(String activity_charge_type) {
        this.activity_charge_type = activity_charge_type;
    }

    public String getActivity_integral() {
        return activity_integral;
    }

    public void setActivity_integral(String activity_integral) {
        this.activity_integral = activity_integral;
    }

    public String getActivity_bond() {
        return activity_bond;
    }

    public void setActivity_bond(String activity_bond) {
        this.activity_bond = activity_bond;
    }

    public String getActivity_bond_retreat() {
        return activity_bond_retreat;
    }

    public void setActivity_bond_retreat(String activity_bond_retreat) {
        this.activity_bond_retreat = activity_bond_retreat;
    }

    public String getActivity_sign_money() {
        return activity_sign_money;
    }

    public void setActivity_sign_money(String activity_sign_money) {
        this.activity_sign_money = activity_sign_money;
    }

    public String getActivity_partake_male() {
        return activity_partake_male;
    }

    public void setActivity_partake_male(String activity_partake_male) {
        this.activity_partake_male = activity_partake_male;
    }

    public String getActivity_partake_female() {
        return activity_partake_female;
    }

    public void setActivity_partake_female(String activity_partake_female) {
        this.activity_partake_female = activity_partake_female;
    }

    public String getActivity_partake_male_sign() {
        return activity_partake_male_sign;
    }

    public void setActivity_partake_male_sign(String activity_partake_male_sign) {
        this.activity_partake_male_sign = activity_partake_male_sign;
    }

    public String getActivity_partake_female_sign() {
        return activity_partake_female_sign;
    }

    public void setActivity_partake_female_sign(String activity_partake_female_sign) {
        this.activity_partake_female_sign = activity_partake_female_sign;
    }

    public int getSign_charge_type() {
        return sign_charge_type;
    }

    public void setSign_charge_type(int sign_charge_type) {
        this.sign_charge_type = sign_charge_type;
    }

    public String getSign_integral() {
        return sign_integral;
    }

    public void setSign_integral(String sign_integral) {
        this.sign_integral = sign_integral;
    }

    public int getSign_bond_status() {
        return sign_bond_status;
    }

    public void setSign_bond_status(int sign_bond_status) {
        this.sign_bond_status = sign_bond_status;
    }

    public String getSign_money() {
        return sign_money;
    }

    public void setSign_money(String sign_money) {
        this.sign_money = sign_money;
    }

    /**
     * Groups the is_open_contacts flag with the list of FieldBean entries. The flag reads as 0
     * when unset, and the list stays null rather than empty when absent.
     */
    public static class ActivityCommitFieldBean {
        /**
         * is_open_contacts : 0
         * field : [{"field_name":"活动主要内容","field_attribute":"crad","field_key":"field_1","field_value":"adsf","field_length":"222"}]
         */

        private int is_open_contacts;
        /**
         * getField returns this same list object, so adding or removing entries through it changes
         * this bean.
         */
        private List<FieldBean> field;

        public int getIs_open_contacts() {
            return is_open_contacts;
        }

        public void setIs_open_contacts(int is_open_contacts) {
            this.is_open_contacts = is_open_contacts;
        }

        public List<FieldBean> getField() {
            return field;
        }

        public void setField(List<FieldBean> field) {
            this.field = field;
        }

        /**
         * One named entry of the field list: field_key identifies it, field_value holds its value,
         * and field_name, field_attribute and field_length describe it, all as Strings.
         */
        public static class FieldBean {
            /**
             * field_name : 活动主要内容
             * field_attribute : crad
             * field_key : field_1
             * field_value : adsf
             * field_length : 222
             */

            private String field_name;
            private String field_attribute;
            private String field_key;
            private String field_value;
            /**
             * Kept as a String, so using it as a number, such as the "222" in the sample, needs
             * Integer.parseInt, which throws NumberFormatException on text that is not numeric.
             */
            private String field_length;

            public String getField_name() {
                return field_name;
            }

            public void setField_name(String field_name) {
                this.field_name = field_name;
            }

            public String getField_attribute() {
                return field_attribute;
            }

            public void setField_attribute(String field_attribute) {
                this.field_attribute = field_attribute;
            }

            public String getField_key() {
                return field_key;
            }

            public void setField_key(String field_key) {
                this.field_key = field_key;
            }

            public String getField_value() {
                return field_value;
            }

            /**
             * Stores the value unchanged; nothing here compares its length with field_length.
             */
            public void setField_value(String field_value) {
                this.field_value = field_value;
            }

            public String getField_length() {
                return field_length;
            }

            public void setField_length(String field_length) {
                this.field_length = field_length;
            }
        }
    }
}
