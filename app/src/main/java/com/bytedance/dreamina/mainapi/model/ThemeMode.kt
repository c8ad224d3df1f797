package com.bytedance.dreamina.mainapi.model

import android.graphics.Color

/**
 * Look of the main page's bottom bar: [rippleColor] fills the bar, [iconColor] tints its icons.
 */
enum class ThemeMode(val rippleColor: Int, val iconColor: Int) {
    LIGHT_MODE(Color.WHITE, Color.BLACK),
    DARK_MODE(Color.BLACK, Color.WHITE);

    fun isDarkMode(): Boolean = this == DARK_MODE
}
