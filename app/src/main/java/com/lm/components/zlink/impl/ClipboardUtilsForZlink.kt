/*
 * Routes Zlink's clipboard reads and writes through ZlinkClipboardBpeaUtils, which checks the
 * feature switch and the one-shot flags before each operation. setClipDataExcludingText rebuilds a
 * clip without the entries that match a given text. It then writes the reduced clip, or clears the
 * clipboard if no entries remain.
 */
package com.lm.components.zlink.impl

import android.content.ClipData
import android.text.TextUtils

/**
 * Zlink 剪切板工具类，向上封装了 [ZlinkClipboardBpeaUtils] 中的方法，对外调用统一从该方法调用
 */
object ClipboardUtilsForZlink {
    /**
     * 清空剪贴板，是否执行由 [ZlinkClipboardBpeaUtils] 中的开关和标志位决定
     */
    fun runPendingSetClipboard() {
        ZlinkClipboardBpeaUtils.runPendingSetClipboard()
    }

    /**
     * 获取剪贴板内容，clipData 不为空时直接返回 clipData
     */
    fun getClipboard(clipData: ClipData? = null): ClipData? {
        return ZlinkClipboardBpeaUtils.getClipboard(clipData)
    }

    /**
     * 设置剪贴板内容为普通文本
     */
    fun setPlainText(key: CharSequence?, text: CharSequence?) {
        ZlinkClipboardBpeaUtils.setClipboard(ClipData.newPlainText(key, text))
    }

    /**
     * 从剪切板数据中排除与指定文本相同的条目后重新设置剪切板，所有条目都被排除时清空剪切板
     *
     * @param text 要排除的文本，为空时不做处理
     * @param data 被替换的剪切板数据, 为空时不替换剪切板
     */
    fun setClipDataExcludingText(text: String?, data: ClipData?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        if (data == null) {
            return
        }
        var newClip: ClipData? = null
        if (data.itemCount > 0) {
            var list = ArrayList<ClipData.Item>()
            val itemCount = data.itemCount
            for (i in 0 until itemCount) {
                val item = data.getItemAt(i) ?: continue
                // Items are compared only by their text, and an item with null text is always
                // kept. For example, with text "abc" and items ["abc", "x"], only "x" remains.
                if (item.text != null && (text == item.text.toString())) {
                    continue
                }
                list.add(item)
            }
            if (list.size > 0) {
                // The ClipData constructor needs a first item, so the other items are added one by
                // one. The original description and item order are kept.
                newClip = ClipData(data.description, list[0])
                for (i in 1 until list.size) {
                    newClip.addItem(list[i])
                }
            }
        }
        try {
            if (newClip != null) {
                ZlinkClipboardBpeaUtils.setClipboard(newClip)
            } else if (data.itemCount > 0) {
                runPendingSetClipboard()
            }
        } catch (e: Throwable) {
        }
    }
}
