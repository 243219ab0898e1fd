/* Plain stand-in of the maker's stats service: each committed event is logged (tag "StatEvent"), not sent. */
package com.baymax.commonlibrary.stat.event;

import android.util.Log;

import java.util.Map;

public class StatEvent {

    private final String action;
    private String module;
    private String keyType;
    private String key;
    private Map extras;

    private StatEvent(String action) {
        this.action = action;
    }

    public static StatEvent create(String action) {
        return new StatEvent(action);
    }

    public StatEvent setModule(String module) {
        this.module = module;
        return this;
    }

    public StatEvent setKeyType(String keyType) {
        this.keyType = keyType;
        return this;
    }

    public StatEvent setKey(String key) {
        this.key = key;
        return this;
    }

    public StatEvent setExtras(Map extras) {
        this.extras = extras;
        return this;
    }

    public void commit() {
        Log.i("StatEvent", action + " module=" + module + " " + keyType + "=" + key + " extras=" + extras);
    }
}
