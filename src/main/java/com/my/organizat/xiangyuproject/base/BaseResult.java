package com.my.organizat.xiangyuproject.base;

/**
 * The JSON envelope of every reply: status 200 on success, a message, and the call's result.
 */
public class BaseResult<T> {
    private int status;
    private String msg;
    private T result;

    public boolean isStatus() {
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
