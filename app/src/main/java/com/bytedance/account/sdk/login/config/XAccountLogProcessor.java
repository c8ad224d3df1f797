/*
 * Host logging sink: reports a log level and receives leveled, tagged messages.
 */
package com.bytedance.account.sdk.login.config;

public interface XAccountLogProcessor {
    int getLogLevel();

    void log(int level, String tag, String msg);
}
