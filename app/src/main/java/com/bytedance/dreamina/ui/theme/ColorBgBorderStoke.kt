/*
 * Groups the border and stroke colors held by ColorBackground.border; equality compares all three,
 * so instances with matching colors are interchangeable.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.base.ChangeQuickRedirect

@Immutable
data class ColorBgBorderStoke(
    val primary: Color,
    val secondary: Color,
    val bubble: Color
){
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
