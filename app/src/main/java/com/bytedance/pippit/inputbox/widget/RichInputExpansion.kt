/*
 * Supplies each input box's own RichInputExpansionState via composition; reading it without a
 * provider throws.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalRichInputExpansionState = staticCompositionLocalOf<RichInputExpansionState> {
    error("输入框必须提供实例独立的 RichInputExpansionState")
}
