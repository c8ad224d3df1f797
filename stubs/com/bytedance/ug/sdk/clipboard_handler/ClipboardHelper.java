// Stand-in for the deep-link (zlink) SDK's ClipboardHelper (com.bytedance.ug.sdk.clipboard_handler), which no
// registry serves: looks for one of the host's schemes in clipboard text and hands a find to the host's
// IZlinkDepend.dealWithClipboard, once per distinct text.
package com.bytedance.ug.sdk.clipboard_handler;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;

import com.bytedance.ug.sdk.deeplink.HostCommonServices;
import com.bytedance.ug.sdk.deeplink.IClipboardChecker;
import com.bytedance.ug.sdk.deeplink.IZlinkDepend;
import com.bytedance.ug.sdk.deeplink.utils.ThreadUtils;

import java.util.List;

public final class ClipboardHelper {
    private static final ClipboardHelper INSTANCE = new ClipboardHelper();

    private volatile String lastHandledText;

    private ClipboardHelper() {
    }

    public static ClipboardHelper getInstance() {
        return INSTANCE;
    }

    public void handleClipData(ClipData data) {
        String text = textOf(data);
        IZlinkDepend depend = HostCommonServices.getZlinkDepend();
        if (depend == null || text.isEmpty() || text.equals(lastHandledText)) {
            return;
        }
        if (findScheme(depend, text) != null) {
            lastHandledText = text;
            depend.dealWithClipboard(true, text, false);
        }
    }

    public void checkSchemeAsync() {
        ThreadUtils.runInBackground(ZlinkClipboardManager::checkClipboard);
    }

    public void clearCache() {
        lastHandledText = null;
    }

    public IClipboardChecker createClipboardChecker(String scene) {
        return new IClipboardChecker() {
            @Override
            public boolean checkClipTime(long time, ClipData clip) {
                if (clip == null) {
                    return false;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return clip.getDescription().getTimestamp() >= time;
                }
                return true;
            }

            @Override
            public boolean checkClipContent(Context context, String scheme, ClipData clip) {
                return checkClipData(scheme, clip);
            }

            @Override
            public boolean checkClipData(String scheme, ClipData clip) {
                return scheme != null && !scheme.isEmpty() && textOf(clip).contains(scheme);
            }

            @Override
            public boolean checkClipScheme(String scheme) {
                IZlinkDepend depend = HostCommonServices.getZlinkDepend();
                return scheme != null && !scheme.isEmpty()
                    && (depend == null || findScheme(depend, scheme) != null);
            }
        };
    }

    private static String findScheme(IZlinkDepend depend, String text) {
        List<String> schemes = depend.getSchemeList();
        if (schemes == null) {
            return null;
        }
        for (String scheme : schemes) {
            if (scheme != null && !scheme.isEmpty() && text.contains(scheme)) {
                return scheme;
            }
        }
        return null;
    }

    static String textOf(ClipData data) {
        if (data == null || data.getItemCount() == 0) {
            return "";
        }
        CharSequence text = data.getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }
}
