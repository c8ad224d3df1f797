// Stand-in for the deep-link (zlink) SDK's ZlinkClipboardManager (com.bytedance.ug.sdk.clipboard_handler), which
// no registry serves: reads the system clipboard of the host application and passes it to ClipboardHelper.
package com.bytedance.ug.sdk.clipboard_handler;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import com.bytedance.ug.sdk.deeplink.HostCommonServices;

public final class ZlinkClipboardManager {
    private ZlinkClipboardManager() {
    }

    public static void checkClipboard() {
        Application app = HostCommonServices.getApplication();
        if (app == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null && manager.hasPrimaryClip()) {
            ClipboardHelper.getInstance().handleClipData(manager.getPrimaryClip());
        }
    }
}
