/*
 * Declares the boolean checks a clipboard checker runs on a ClipData clip: its time, its content
 * or data against a scheme string, and the scheme string itself.
 */
package com.bytedance.ug.sdk.deeplink;

import android.content.ClipData;
import android.content.Context;

/**
 * {@link com.bytedance.ug.sdk.deeplink.api.internal.IClipboardInternalApi#createClipboardChecker(String)}
 */
public interface IClipboardChecker {
    boolean checkClipTime(long time, ClipData clip);

    boolean checkClipContent(Context context, String scheme, ClipData clip);

    boolean checkClipData(String scheme, ClipData clip);

    boolean checkClipScheme(String scheme);
}
