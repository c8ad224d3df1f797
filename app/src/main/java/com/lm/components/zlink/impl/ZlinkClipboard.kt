/*
 * Implements the SDK's IClipboard by ignoring the Context and sending reads, plain-text writes and
 * filtered rewrites to ClipboardUtilsForZlink. Every access is therefore subject to its switch and
 * one-shot flags.
 */
package com.lm.components.zlink.impl

import android.content.ClipData
import android.content.Context

import com.bytedance.ug.sdk.deeplink.interfaces.IClipboard

/**
 * Zlink 使用的剪切板实现，统一委托给 [ClipboardUtilsForZlink]
 */
class ZlinkClipboard : IClipboard {
    override fun a(context: Context?): ClipData? {
        // No clip is passed, so a permitted call reads the system clipboard.
        return ClipboardUtilsForZlink.getClipboard()
    }

    override fun a(context: Context?, key: CharSequence?, text: CharSequence?) {
        ClipboardUtilsForZlink.setPlainText(key, text)
    }

    override fun a(context: Context?, text: String?, data: ClipData?) {
        ClipboardUtilsForZlink.setClipDataExcludingText(text, data)
    }

}
