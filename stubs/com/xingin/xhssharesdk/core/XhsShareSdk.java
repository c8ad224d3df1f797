// Stand-in for the Xiaohongshu share SDK (com.xingin.xhssharesdk), which no registry serves.
// Registration is kept; a share can't reach the Xiaohongshu app here, so each share is answered
// through the share callback with an error and its session id is returned.
package com.xingin.xhssharesdk.core;

import android.content.Context;
import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;
import java.util.UUID;

public final class XhsShareSdk {
    public static final int ERROR_SHARE_UNAVAILABLE = -1;

    private static String appId;
    private static XhsShareGlobalConfig globalConfig;
    private static XhsShareCallback shareCallback;

    private XhsShareSdk() {
    }

    public static void registerApp(Context context, String appId, XhsShareGlobalConfig config, XhsShareRegisterCallback callback) {
        XhsShareSdk.appId = appId;
        XhsShareSdk.globalConfig = config;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void setShareCallback(XhsShareCallback callback) {
        shareCallback = callback;
    }

    public static String shareNote(Context context, XhsNote note) {
        String sessionId = UUID.randomUUID().toString();
        if (shareCallback != null) {
            shareCallback.onError(sessionId, ERROR_SHARE_UNAVAILABLE, "xhs share unavailable", null);
        }
        return sessionId;
    }
}
