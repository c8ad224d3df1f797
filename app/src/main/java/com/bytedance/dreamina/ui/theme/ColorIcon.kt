/*
 * Lists icon colors by emphasis, from primary through tertiary, plus placeholder and disabled
 * states; copy can change one color while keeping the others.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.base.ChangeQuickRedirect

@Immutable
data class ColorIcon(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val placeholder: Color,
    val disable: Color
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
