/*
 * Pairs one ActivityModel, the activity or entry, with a list of Member avatars for the vote
 * detail screen.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import java.util.List;

public class ActivityVoteDetailModel {
    private ActivityModel data;
    /**
     * Null until set; the class does not build or copy the list.
     */
    private List<Member> avatar_list;

    public ActivityModel getData() {
        return data;
    }

    public void setData(ActivityModel data) {
        this.data = data;
    }

    public List<Member> getAvatar_list() {
        return avatar_list;
    }

    public void setAvatar_list(List<Member> avatar_list) {
        this.avatar_list = avatar_list;
    }
}
