package com.my.organizat.xiangyuproject.base;

import java.util.Map;

/**
 * The JSON envelope of every request: the member's token and the call's fields.
 */
public class BaseRequest {
    private String user_token;
    private Map<String, Object> post_body;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public Map<String, Object> getPost_body() {
        return post_body;
    }

    public void setPost_body(Map<String, Object> post_body) {
        this.post_body = post_body;
    }
}
