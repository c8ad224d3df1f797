/*
 * Serializable video record of id, integer source and URL; the defaults let decoding succeed when
 * any of these keys is absent.
 */
package com.mimenix.draft.data.template.extraInfo

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.jvm.Volatile

@Serializable
data class ArticleVideoVideoInfo(
    var id: String = "",
    var source: Int = 0,
    var url: String = ""
) {
    // Reserved for the hotfix framework; not serialized
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {

        /**
         * Because it lives in the companion, it is shared by every instance and never serialized.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
