/*
 * Groups one MyPersonal with a list of MeetMember entries; both start null, and the list getter
 * hands back the very list given to the setter.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

public class MeetModel {
    private MyPersonal personal;  //自己信息
    private List<MeetMember> lists;   //他人信息

    public List<MeetMember> getLists() {
        return lists;
    }

    public void setLists(List<MeetMember> lists) {
        this.lists = lists;
    }

    public MyPersonal getPersonal() {
        return personal;
    }

    public void setPersonal(MyPersonal personal) {
        this.personal = personal;
    }
}
