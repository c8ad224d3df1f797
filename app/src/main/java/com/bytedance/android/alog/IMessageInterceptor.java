package com.bytedance.android.alog;

/**
 * Sees each message before it is written; returns the message to write, or null to drop it.
 */
public interface IMessageInterceptor {
    MsgInfo intercept(MsgInfo info);
}
