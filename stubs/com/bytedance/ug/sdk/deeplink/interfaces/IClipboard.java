// Stand-in for the deep-link SDK's IClipboard (com.bytedance.ug.sdk.deeplink.interfaces), which no
// registry serves: how the SDK reads, writes and clears the clipboard (members keep the SDK's short names).
package com.bytedance.ug.sdk.deeplink.interfaces;

import android.content.ClipData;
import android.content.Context;

public interface IClipboard {
    /** Reads the current clip. */
    ClipData a(Context context);

    /** Writes a plain-text clip with its label. */
    void a(Context context, CharSequence label, CharSequence text);

    /** Removes the items of data that match text. */
    void a(Context context, String text, ClipData data);
}
