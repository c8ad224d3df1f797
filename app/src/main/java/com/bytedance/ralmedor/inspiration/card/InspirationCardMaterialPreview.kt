/*
 * Holds a material preview URL and an optional decrypt key, plus a static mutable quickRedirect
 * field.
 */
package com.bytedance.ralmedor.inspiration.card

import com.bytedance.hotfix.base.ChangeQuickRedirect

data class InspirationCardMaterialPreview(
    val url: String,
    val decryptKey: String?,
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
