package com.bytedance.upc.common.log;

import android.util.Log;

/**
 * LogUtils' default logger: writes to the Android log.
 */
public class DefaultLog implements ILog {
    @Override
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
