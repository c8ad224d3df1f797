package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme

import androidx.compose.runtime.Composable

object PippitTheme {
    val colorScheme: ColorScheme
        /**
         * Resolved at each call, so it is readable only from composable code.
         */
        @Composable get() = localColorScheme.current

    /** [colorScheme] in the call form some components use. */
    @Composable
    @JvmName("colorSchemeValue")
    fun getColorScheme(): ColorScheme = colorScheme
}
