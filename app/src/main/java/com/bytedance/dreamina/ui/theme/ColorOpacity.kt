/*
 * Holds four colors named for opacity levels 30p to 80p; all fields are read-only vals, which
 * keeps the @Immutable promise to Compose.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.base.ChangeQuickRedirect

@Immutable
data class ColorOpacity(
    val opacity30p: Color,
    val opacity40p: Color,
    val opacity60p: Color,
    val opacity80p: Color
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
