/*
 * Reads, writes and clears the clipboard for the deeplink SDK, passing each call through
 * ZlinkClipboardBpeaUtils, which may refuse it. removeMatchingItems rebuilds the clip without
 * items whose text matches.
 */
package com.mimenix.ug_attribution.zlink.impl

import android.content.ClipData
import android.text.TextUtils

object ClipboardUtilsForZlink {

    fun getClipData(data: ClipData? = null): ClipData? {
        return ZlinkClipboardBpeaUtils.getClipData(data)
    }

    fun clearClipboard() {
        ZlinkClipboardBpeaUtils.clearClipboard()
    }

    fun setClipboardText(title: CharSequence?, text: CharSequence?) {
        val clip = ClipData.newPlainText(title, text)
        ZlinkClipboardBpeaUtils.setClipData(clip)
    }

    /**
     * 根据【回调业务方】封装的方法，过滤剪切板数据
     * @param text 命中文本
     * @param data 当前剪切板数据
     */
    fun removeMatchingItems(text: String?, data: ClipData?) {
        // A null or empty text, or a null clip, leaves the clipboard untouched.
        if (TextUtils.isEmpty(text) || data == null) return
        if (data.itemCount > 0) {
            val items = mutableListOf<ClipData.Item>()
            var clip: ClipData? = null
            (0 until data.itemCount).forEach { index ->
                val item = data.getItemAt(index)
                // Items with null text are kept, and only exact text matches are dropped.
                if (item != null && (item.text == null || text != item.text.toString())) {
                    items.add(item)
                }
            }
            // Example: items "a", "b", "a" with text "a" leave only "b", which becomes the new
            // clip under the old description.
            if (items.isNotEmpty()) {
                clip = ClipData(data.description, items.first())
                for (i in 1 until items.size) {
                    clip.addItem(items[i])
                }
            }
            try {
                // If every item matched, clip stays null and the clipboard is cleared instead, and
                // any error thrown is swallowed.
                clip?.let { ZlinkClipboardBpeaUtils.setClipData(it) } ?: run {
                    if (data.itemCount > 0) clearClipboard()
                }
            } catch (e: Throwable) {
            }
        }
    }
}
