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
 * Built once and shared by every PippitTheme call.
 */
private val colorScheme =
    ColorScheme(
        ColorMain(
            Color1,
            Color2,
        ),
        ColorText(
            Color3,
            Color4,
            Color5,
            Color6,
            Color7,
            Color8,
        ),
        ColorBackground(
            Color11,
            Color12,
            Color13,
            Color14,
            Color15,
        ),
        ColorLine(
            Color16,
            Color17,
            Color18,
        ),
        StateColor(
            Color19,
            Color20,
            Color21,
            Color22,
        ),
        StateColor(
            Color23,
            Color24,
            Color25,
            Color26,
        ),
        StateColor(
            Color27,
            Color28,
            Color29,
            Color30,
        ),
    )
/**
 * This is a static local, so reads are not tracked and providing a new value recomposes the whole
 * subtree. The default means reads outside PippitTheme still get colorScheme.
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
    // Read before providing, so the new Density keeps the caller's pixel density, while sp-sized
    // text ignores the system font size setting.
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
        BoxWithDebugTag(darkTheme, modifier = Modifier.fillMaxSize()) {
            content()
        }
    }
}
