/*
 * Generic EventBus message whose exitType says what happened, with optional content and, from the
 * three-argument constructor, a type and a text form of the content.
 */
package com.my.organizat.xiangyuproject.date;

/**
 * EventBus message: exitType says what happened, type/msg/content carry its details.
 */
public class ExitEvent<T> {
    public int exitType;
    public int type;
    public String msg;
    public T content;

    public ExitEvent(int exitType) {
        this.exitType = exitType;
    }

    public ExitEvent(int exitType, T content) {
        this.exitType = exitType;
        this.content = content;
    }

    public ExitEvent(int exitType, int type, T msgText) {
        this.exitType = exitType;
        this.type = type;
        this.content = msgText;
        // msg is the String.valueOf form of the content, or null when the content is null.
        this.msg = msgText == null ? null : String.valueOf(msgText);
    }
}
