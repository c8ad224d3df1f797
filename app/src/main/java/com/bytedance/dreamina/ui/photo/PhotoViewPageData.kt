/*
 * Serializable value describing one photo page: an image URL that may be null but defaults to
 * empty, a target size, a page index and a background color.
 */
package com.bytedance.dreamina.ui.photo

import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

data class PhotoViewPageData(
        val imageUrl: String? = "",
        val targetHeight: Int = 0,
        val targetWidth: Int = 0,
        val index: Int = 0,
        val bgColor: Int = 0,
) : Serializable {
        companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null

        }
}
