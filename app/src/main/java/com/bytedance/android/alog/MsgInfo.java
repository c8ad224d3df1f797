package com.bytedance.android.alog;

/**
 * One log message on its way to the file: b is the tag, c the text. Interceptors may rewrite c.
 */
public class MsgInfo {
    public String b;
    public String c;

    public MsgInfo(String tag, String msg) {
        b = tag;
        c = msg;
    }
}
