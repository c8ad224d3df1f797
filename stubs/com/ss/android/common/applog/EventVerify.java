// Stand-in for the AppLog SDK's EventVerify (com.ss.android.common.applog): keeps the event-verify switch and URL;
// there is no verify server here to send events to.
package com.ss.android.common.applog;

import android.content.Context;

public final class EventVerify {
    private static final EventVerify INSTANCE = new EventVerify();
    private volatile boolean enabled;
    private volatile String verifyUrl;

    private EventVerify() {
    }

    public static EventVerify inst() {
        return INSTANCE;
    }

    public void setEnable(boolean enable, Context context) {
        enabled = enable;
    }

    public void setEventVerifyUrl(String url) {
        verifyUrl = url;
    }

    public boolean isEnable() {
        return enabled;
    }
}
