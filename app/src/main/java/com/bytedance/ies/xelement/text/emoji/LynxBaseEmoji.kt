/*
 * Holds one emoji as text, an icon id, a local file path and an optional detailed LynxEmoji. Its
 * equality compares these values.
 */
package com.bytedance.ies.xelement.text.emoji

import android.text.TextUtils

class LynxBaseEmoji {
    var text: String? = null
    var iconId = 0
    var localFilePath: String? = null
    var detailLynxEmoji: LynxEmoji? = null

    fun hasDetailEmoji(): Boolean {
        return detailLynxEmoji != null
    }

    override fun equals(obj: Any?): Boolean {
        if (obj !is LynxBaseEmoji) {
            return false
        }
        val another: LynxBaseEmoji = obj
        // Two emojis are equal when the other has a positive icon id or a non-empty path and all
        // three plain fields match, or when both carry the same non-null detail emoji.
        return (((another.iconId > 0) || !TextUtils.isEmpty(another.localFilePath)) &&
                another.iconId == iconId &&
                TextUtils.equals(another.localFilePath, localFilePath)
                && TextUtils.equals(another.text, text))
                || another.detailLynxEmoji != null
                && another.detailLynxEmoji == detailLynxEmoji
    }
}
