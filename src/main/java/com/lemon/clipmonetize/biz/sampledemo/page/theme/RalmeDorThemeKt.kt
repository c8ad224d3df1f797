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
 * StateColor arguments are positional: primary, secondary, then tertiary state sets.
 */
private val defaultColorScheme = ColorScheme(
    ColorMain(MainPrimary, MainSecondary),
    ColorText(TextPrimary, TextSecondary, TextTertiary, TextQuaternary, TextQuinary, TextSenary),
    ColorBackground(BackgroundPrimary, BackgroundSecondary, BackgroundTertiary, BackgroundQuaternary, BackgroundQuinary),
    ColorLine(LinePrimary, LineSecondary, LineTertiary),
    StateColor(StatePrimaryNegative, StatePrimaryPositive, StatePrimaryWarning, StatePrimaryInfo),
    StateColor(StateSecondaryNegative, StateSecondaryPositive, StateSecondaryWarning, StateSecondaryInfo),
    StateColor(StateTertiaryNegative, StateTertiaryPositive, StateTertiaryWarning, StateTertiaryInfo)
)

/**
 * Static local: providing a new value recomposes the whole subtree, not only readers. Composables
 * outside RalmeDorTheme get defaultColorScheme.
 */
val localColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { defaultColorScheme }

@Composable
fun RalmeDorTheme(
    useDarkTheme: Boolean = false,
    lightColors: Map<String, Any?> = emptyMap(),
    darkColors: Map<String, Any?> = emptyMap(),
    highContrast: Boolean = false,
    content: @Composable () -> Unit
) {
    // Read from the enclosing composition before the provider below overrides it, so the device's
    // pixel density carries through unchanged.
    val density = LocalDensity.current
    CompositionLocalProvider(
        localColorScheme provides defaultColorScheme,
        // Keep the screen density but ignore the system font scale
        LocalDensity provides Density(density.density, 1.0f)
    ) {
        BoxWithDebugTag(useDarkTheme, modifier = Modifier.fillMaxSize()) {
            content()
        }
    }
}
