// Stand-in for the deep-link (zlink) SDK's ClipboardCompat (com.bytedance.ug.sdk.deeplink), which no registry
// serves: writes text to, and clears, the system clipboard.
package com.bytedance.ug.sdk.deeplink;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

public final class ClipboardCompat {
    private ClipboardCompat() {
    }

    public static void setClipboardText(Context context, CharSequence label, CharSequence text) {
        if (context == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    /** Clears the clipboard once the deep-link scheme read from its clip has been taken. */
    public static void clearClipboard(Context context, String scheme, ClipData clipData) {
        if (context == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
