/*
 * Encounter history as fastjson reads it from the server. The "lists" array binds to arrayData,
 * each entry holding a meet address and meet time as strings. The "count" key binds to count,
 * which is kept as text rather than a number.
 */
package com.my.organizat.xiangyuproject.date.api.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 相遇记录
 */

public class ModelEncounterRecord implements Serializable {

    @JSONField(name = "lists")
    private List<address> arrayData;

    @JSONField(name = "count")
    private String count;

    public List<address> getArrayData() {
        return arrayData;
    }

    public void setArrayData(List<address> arrayData) {
        this.arrayData = arrayData;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * address is a non-static inner class, so each entry holds a reference to its enclosing
     * ModelEncounterRecord. Java serialization of an entry therefore also writes that outer
     * record.
     */
    public class address implements Serializable {
        @JSONField(name = "meet_address")
        private String address;
        @JSONField(name = "meet_time")
        private String time;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
