// Stand-in for the AppLog SDK's GlobalEventCallback (com.ss.android.common.applog): told of every event AppLog takes.
package com.ss.android.common.applog;

public interface GlobalEventCallback {
    void onEvent(String category, String tag, String label, long value, long extValue, boolean instantOnly,
                 String extJson);
}
