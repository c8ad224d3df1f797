/*
 * Gives a composable subtree a fixed color scheme and a density that ignores font scale, inside a
 * full-size debug-tag box. RalmeDorTheme reads the outer density first, then provides both locals,
 * so any descendant reading them sees these values.
 */
@file:JvmName("RalmeDorThemeKt")

package com.lemon.clipmonetize.biz.sampledemo.page.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.debug.BoxWithDebugTag

/**
 * Built once when the file loads, from palette constants; the three StateColor arguments are
 * positional, so their order decides which ColorScheme slot each one fills.
 */
private val defaultColorScheme = ColorScheme(
    ColorMain(palette1, palette2),
    ColorText(palette3, palette4, palette5, palette6, palette7, palette8),
    ColorBackground(palette11, palette12, palette13, palette14, palette15),
    ColorLine(palette16, palette17, palette18),
    StateColor(palette19, palette20, palette21, palette22),
    StateColor(palette23, palette24, palette25, palette26),
    StateColor(palette27, palette28, palette29, palette30)
)

/**
 * Static local: providing a new value recomposes the whole subtree, not only readers. Composables
 * outside RalmeDorTheme get defaultColorScheme.
 */
val localColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { defaultColorScheme }

@Composable
fun RalmeDorTheme(
    enableDebugView: Boolean = false,
    queryItem: Map<String, Any?> = emptyMap(),
    extraData: Map<String, Any?> = emptyMap(),
    highContrast: Boolean = false,
    content: @Composable () -> Unit
) {
    // Read outside the provider so the new Density copies the outer screen density; e.g. density
    // 2.75 with fontScale 1.3 becomes Density(2.75, 1.0), so 14.sp draws at 38.5px, not about
    // 50px.
    val density = LocalDensity.current
    CompositionLocalProvider(
        localColorScheme provides defaultColorScheme,
        // Keep the screen density but ignore the system font scale
        LocalDensity provides Density(density.density, 1.0f)
    ) {
        BoxWithDebugTag(enableDebugView, modifier = Modifier.fillMaxSize()) {
            content()
        }
    }
}
