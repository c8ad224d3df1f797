// Stand-in for the deep-link (zlink) SDK's ClipboardCompat (com.bytedance.ug.sdk.deeplink), which no registry
// serves: writes text to the system clipboard.
package com.bytedance.ug.sdk.deeplink;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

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
}
