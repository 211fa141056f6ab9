/*
 * Carries one value through an event bus, with a public field for each kind of value.
 */
package com.my.organizat.xiangyuproject.date.api.model;

public class EventBusMessage {
    public Object obj;
    public String s;
    public boolean b;
    public int i;
    public float f;
    /**
     * Each constructor sets one field, and the rest keep their defaults: null, false, 0 or 0.0f.
     * For example, new EventBusMessage(5) gives i=5 and s=null.
     */
    public EventBusMessage(Object obj) {
        this.obj = obj;
    }
    public EventBusMessage(String s) {
        // A String argument uses this constructor, not the Object one, because Java picks the most
        // specific overload. An Integer object instead goes to the Object one, since that match
        // needs no unboxing.
        this.s = s;
    }
    public EventBusMessage(int i) {
        this.i = i;
    }
    public EventBusMessage(float f) {
        this.f = f;
    }
    public EventBusMessage(boolean b) {
        this.b = b;
    }
}
