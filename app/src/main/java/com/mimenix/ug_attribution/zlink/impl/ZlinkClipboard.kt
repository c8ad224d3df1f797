/*
 * Implements the SDK's IClipboard through three overloads named a, each ignoring the Context and
 * delegating to ClipboardUtilsForZlink to read the clip, write plain text, or drop items matching
 * a text.
 */
package com.mimenix.ug_attribution.zlink.impl

import android.content.ClipData
import android.content.Context
import com.bytedance.ug.sdk.deeplink.interfaces.IClipboard

class ZlinkClipboard : IClipboard {

    override fun a(context: Context?): ClipData? {
        return ClipboardUtilsForZlink.getClipData()
    }

    override fun a(context: Context?, title: CharSequence?, text: CharSequence?) {
        ClipboardUtilsForZlink.setClipboardText(title, text)
    }

    override fun a(context: Context?, text: String?, data: ClipData?) {
        ClipboardUtilsForZlink.removeMatchingItems(text, data)
    }

}
