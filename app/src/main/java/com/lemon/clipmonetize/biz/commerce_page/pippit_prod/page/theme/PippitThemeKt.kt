/*
 * Gives a composable subtree one fixed palette and a font-scale-neutral density as composition
 * locals, then lays it out in a full-size BoxWithDebugTag; descendants read colors through
 * localColorScheme.current, which yields the same palette even outside PippitTheme.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

import com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.debug.BoxWithDebugTag

/**
 * Built once; the three StateColor groups share one shape, so only their position in ColorScheme
 * tells them apart.
 */
private val colorScheme =
    ColorScheme(
        ColorMain(
            color1,
            color2,
        ),
        ColorText(
            color3,
            color4,
            color5,
            color6,
            color7,
            color8,
        ),
        ColorBackground(
            color11,
            color12,
            color13,
            color14,
            color15,
        ),
        ColorLine(
            color16,
            color17,
            color18,
        ),
        StateColor(
            color19,
            color20,
            color21,
            color22,
        ),
        StateColor(
            color23,
            color24,
            color25,
            color26,
        ),
        StateColor(
            color27,
            color28,
            color29,
            color30,
        ),
    )
/**
 * Static local, so a changed value would recompose the whole subtree; here it always holds the
 * same object.
 */
val localColorScheme = staticCompositionLocalOf { colorScheme }

@Composable
fun PippitTheme(
    darkTheme: Boolean = false,
    overrides: Map<String, Any> = emptyMap(),
    extras: Map<String, Any> = emptyMap(),
    highContrast: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Read before overriding, so only fontScale changes: density 2.75 with scale 1.3 becomes 2.75
    // with 1.0.
    val density = LocalDensity.current
    // Keeps the screen density but pins the font scale to 1
    CompositionLocalProvider(
        localColorScheme provides colorScheme,
        LocalDensity provides
            Density(
                density = density.density,
                fontScale = 1f,
            ),
    ) {
        // darkTheme reaches only this wrapper; the palette is identical either way.
        BoxWithDebugTag(darkTheme, modifier = Modifier.fillMaxSize()) {
            content()
        }
    }
}
