/*
 * Holds the font weight used by the visibility menu labels.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.ui.text.font.FontWeight

internal object ProfileCharacterVisibilityMenuLayout {
    val fontWeight: FontWeight = FontWeight.Light
}
