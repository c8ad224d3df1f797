package com.lemon.clipmonetize.biz.sampledemo.page.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * 主题入口，读取当前组合中的配色方案
 */
object RalmeDorTheme {

    /**
     * Composable getter, callable only during composition; it reads the scheme currently provided
     * there.
     */
    val colorScheme: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = localColorScheme.current

    /** [colorScheme] in the call form the debug pages use. */
    @Composable
    @ReadOnlyComposable
    @JvmName("colorSchemeValue")
    fun getColorScheme(): ColorScheme = colorScheme
}
