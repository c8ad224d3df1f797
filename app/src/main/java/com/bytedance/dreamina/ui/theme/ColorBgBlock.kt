/*
 * Pairs a block's default fill with its pressed fill; @Immutable tells Compose the two colors
 * never change after construction.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.base.ChangeQuickRedirect

@Immutable
data class ColorBgBlock(
    val primaryDefault: Color,
    val primaryPressed: Color
) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
