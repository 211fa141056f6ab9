/*
 * Contact record that Realm stores and fastjson fills from server JSON. Each @JSONField maps a
 * server key onto a field, and Realm stores every field except the @Ignore'd selection flag.
 * Through BaseEntity, the index-list library groups contacts by getIndexField, which returns the
 * nickname. Every constructor starts unselected, and the field initializers start each record as a
 * friend whose request is agreed.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import cn.ittiger.indexlist.entity.BaseEntity;

import com.alibaba.fastjson.annotation.JSONField;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.Date;

/**
 * 用户联系人信息实体类
 */
public class ModelContactEntity extends RealmObject implements BaseEntity {
    @JSONField(name = "member_id")
    private String m_id;//用户id

    @JSONField(name = "member_nick_name")
    private String nickname;//用户名字

    @JSONField(name = "easemob_username")
    private String easemob_id;//环信id

    @JSONField(name = "friends_remark")
    private String remark;//备注

    @JSONField(name = "portrait_url")
    private String url;//头像路径

    @JSONField(name = "content")
    private String content;//附言

    private String uid;//唯一id

    /**
     * sortLetters is never derived from nickname here; it only changes through setSortLetters, so
     * whoever sorts the list must fill it.
     */
    private String sortLetters;//首字母

    @Ignore
    private boolean isSelect;//是否被选中

    /**
     * These initializers run under every constructor, so a new record counts as an agreed friend
     * until setFriends or setAgree says otherwise.
     */
    private boolean isFriends = true;//是否是好友

    private boolean agree = true;//是否同意好友申请

    private Date date;//消息发送的时间

    public ModelContactEntity() {
        this.isSelect = false;
    }

    public ModelContactEntity(String uid) {
        this.isSelect = false;
        this.uid = uid;
    }

    /**
     * Both parameters are Strings and the nickname comes first, so calling this with the id and
     * name swapped still compiles but fills the wrong fields.
     */
    public ModelContactEntity(String nicknName, String m_id) {
        this.isSelect = false;
        this.nickname = nicknName;
        this.m_id = m_id;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /**
     * Returns nickname as is, so a contact made by the no-arg or uid-only constructor gives the
     * index list null until setNickname is called.
     */
    @Override
    public String getIndexField() {
        // 以昵称作为索引字段
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEasemob_id() {
        return easemob_id;
    }

    public void setEasemob_id(String easemob_id) {
        this.easemob_id = easemob_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isFriends() {
        return isFriends;
    }

    public void setFriends(boolean friends) {
        isFriends = friends;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
