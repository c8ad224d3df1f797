/*
 * Holds one shared Compose color used to draw creation tips.
 */
package com.bytedance.pippit.inputbox.creationtips

import androidx.compose.ui.graphics.Color

object CreationTipsColors {
    val tipColor: Color = Color(0xFF8660F7)
}
