/*
 * Data holder for one contact row: a nullable key, the owning user's id, the contact's member id
 * and nickname, and an int application flag.
 */
package com.my.organizat.xiangyuproject.citydb;

/**
 * A contact of user u_id, stored through greenDAO; application 0 marks a waiting friend request.
 */
public class ContactEntity {

    /**
     * A boxed Long, so a new contact can carry null and receive its key from the database on
     * insert.
     */
    private Long id;
    private String u_id;
    private String member_id;
    private String nickname;
    /**
     * A primitive, so it can never be null, matching the NOT NULL APPLICATION column; it reads as
     * 0 until set.
     */
    private int application;

    public ContactEntity(Long id, String u_id, String member_id, String nickname, int application) {
        this.id = id;
        this.u_id = u_id;
        this.member_id = member_id;
        this.nickname = nickname;
        this.application = application;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getApplication() {
        return application;
    }

    public void setApplication(int application) {
        this.application = application;
    }
}
