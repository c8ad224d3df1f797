/*
 * Holds one brand color for image content and one for video content as an immutable pair compared
 * by value.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.base.ChangeQuickRedirect

@Immutable
data class ColorBrand(
    val image: Color,
    val video: Color
) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
