/*
 * Holds optional bottom notice styling for the collapsed and expanded states; the null and
 * Color.Unspecified defaults mark values left unset.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class InputBoxBottomNoticeAppearance(
    val collapsedTextColor: Color? = null,
    val expandedTextColor: Color? = null,
    val collapsedBackgroundColor: Color = Color.Unspecified,
    val expandedBackgroundColor: Color = Color.Unspecified,
    val expandedOccupiedHeight: Dp? = null
)
