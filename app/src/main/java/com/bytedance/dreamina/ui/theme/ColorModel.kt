/*
 * Assigns one color each to the image, video and music models; as an @Immutable data class it
 * compares by these three values.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.base.ChangeQuickRedirect

@Immutable
data class ColorModel(
    val image: Color,
    val video: Color,
    val music: Color
) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
