/*
 * Defines two fixed color schemes from shared palette constants and publishes one of them to
 * composables through a static composition local. Both theme composables choose the light scheme
 * only when darkTheme is false and LightDarkModeUtils reports the mode as enabled; in every other
 * case they use the dark scheme. They also replace LocalDensity with a copy whose font scale is
 * forced to 1. Callers read the active scheme through getLocalDreaminaColorScheme().current, and
 * without a theme wrapper they get the dark scheme as the local's default.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.bytedance.dreamina.utils.LightDarkModeUtils

/**
 * Public and also used as the composition local default, so components outside any theme still
 * resolve to these dark colors.
 */
val darkColorScheme: DreamiaColorScheme = DreamiaColorScheme(
    ColorModel(
        ColorPalette55,
        ColorPalette56,
        ColorPalette57,
    ),
    ColorBackground(
        ColorPalette03,
        ColorPalette04,
        ColorPalette05,
        ColorPalette06,
        ColorPalette07,
        ColorPalette10,
        ColorPalette11,
        ColorPalette08,
        ColorPalette28,
        ColorBgBorderStoke(
            ColorPalette12,
            ColorPalette13,
            ColorPalette70,
        ),
        ColorBgBlock(
            ColorPalette15,
            ColorPalette14,
        ),
    ),
    ColorStroke(
        ColorPalette01,
        ColorPalette02,
    ),
    ColorState(
        ColorPalette73,
        ColorPalette74,
    ),
    ColorText(
        ColorPalette18,
        ColorPalette19,
        ColorPalette20,
        ColorPalette21,
        ColorPalette22,
        ColorTextOnOverlay(
            ColorPalette16,
            ColorPalette17,
        ),
    ),
    ColorIcon(
        ColorPalette23,
        ColorPalette24,
        ColorPalette25,
        ColorPalette26,
        ColorPalette27,
    ),
    ColorMain(
        ColorPalette71,
        ColorPalette72,
        ColorPalette58,
        ColorPalette59,
        ColorPalette60,
        ColorPalette61,
        ColorPalette62,
        ColorPalette63,
        ColorPalette64,
        ColorPalette65,
    ),
    ColorOpacity(
        ColorPalette66,
        ColorPalette67,
        ColorPalette68,
        ColorPalette69,
    ),
    ColorSwitch(
        ColorPalette75,
        ColorPalette78,
        ColorPalette76,
        ColorPalette77,
    ),
    ColorBrand(
        ColorPalette55,
        ColorPalette56,
    ),
    ColorSecondaryButton(
        ColorPalette09,
    ),
    ColorPalette79
)

/**
 * Differs from the dark scheme only in background, stroke, text, icon, secondary button and two of
 * the four opacity entries; model, state, main, switch, brand, text-on-overlay and the last
 * argument reuse the same palette entries.
 */
private val lightColorScheme: DreamiaColorScheme = DreamiaColorScheme(
    ColorModel(
        ColorPalette55,
        ColorPalette56,
        ColorPalette57,
    ),
    ColorBackground(
        ColorPalette31,
        ColorPalette32,
        ColorPalette33,
        ColorPalette35,
        ColorPalette36,
        ColorPalette10,
        ColorPalette11,
        ColorPalette37,
        ColorPalette54,
        ColorBgBorderStoke(
            ColorPalette38,
            ColorPalette39,
            ColorPalette70,
        ),
        ColorBgBlock(
            ColorPalette40,
            ColorPalette41,
        ),
    ),
    ColorStroke(
        ColorPalette29,
        ColorPalette30,
    ),
    ColorState(
        ColorPalette73,
        ColorPalette74,
    ),
    ColorText(
        ColorPalette44,
        ColorPalette45,
        ColorPalette46,
        ColorPalette47,
        ColorPalette48,
        ColorTextOnOverlay(
            ColorPalette16,
            ColorPalette17,
        ),
    ),
    ColorIcon(
        ColorPalette49,
        ColorPalette50,
        ColorPalette51,
        ColorPalette52,
        ColorPalette53,
    ),
    ColorMain(
        ColorPalette71,
        ColorPalette72,
        ColorPalette58,
        ColorPalette59,
        ColorPalette60,
        ColorPalette61,
        ColorPalette62,
        ColorPalette63,
        ColorPalette64,
        ColorPalette65,
    ),
    ColorOpacity(
        ColorPalette42,
        ColorPalette67,
        ColorPalette43,
        ColorPalette69,
    ),
    ColorSwitch(
        ColorPalette75,
        ColorPalette78,
        ColorPalette76,
        ColorPalette77,
    ),
    ColorBrand(
        ColorPalette55,
        ColorPalette56,
    ),
    ColorSecondaryButton(
        ColorPalette34,
    ),
    ColorPalette79
)

/**
 * Being static, a change in the provided scheme recomposes the whole provided subtree instead of
 * tracking individual readers.
 */
private val localDreaminaColorScheme: ProvidableCompositionLocal<DreamiaColorScheme> = staticCompositionLocalOf {
    darkColorScheme
}

/**
 * Returns the providable local itself, so callers can read .current or provide their own scheme
 * further down the tree.
 */
fun getLocalDreaminaColorScheme(): ProvidableCompositionLocal<DreamiaColorScheme> {
    return localDreaminaColorScheme
}

@Composable
fun DreaminaTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // Read before the override so the replacement Density keeps the device's pixel density and
    // changes only the font scale.
    val lastDensity = LocalDensity.current
    // darkTheme can only force dark, never light: false with the utility enabled gives light,
    // false with it disabled gives dark, and true always gives dark.
    val useLightMode = !darkTheme && LightDarkModeUtils.isLightDarkModeEnabled()

    CompositionLocalProvider(
        // darkColorScheme 中定义了深色模式的颜色
        localDreaminaColorScheme provides if (useLightMode) {
            // 颜色模式：亮色
            lightColorScheme
        } else {
            // 颜色模式：暗色
            darkColorScheme
        },
        // Font scale is fixed so text ignores the system font size
        LocalDensity provides Density(density = lastDensity.density, fontScale = 1f),
    ) {
        // Content sees both overridden locals, so any nested LocalDensity read inside it already
        // has fontScale 1.
        content()
    }
}

/**
 * Same body as DreaminaTheme; a change to scheme selection or the density override has to be made
 * in both to keep them in step.
 */
@Composable
fun RalmedorTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    val lastDensity = LocalDensity.current
    val useLightMode = !darkTheme && LightDarkModeUtils.isLightDarkModeEnabled()

    CompositionLocalProvider(
        // darkColorScheme 中定义了深色模式的颜色
        localDreaminaColorScheme provides if (useLightMode) {
            // 颜色模式：亮色
            lightColorScheme
        } else {
            // 颜色模式：暗色
            darkColorScheme
        },
        // Font scale is fixed so text ignores the system font size
        LocalDensity provides Density(density = lastDensity.density, fontScale = 1f),
    ) {
        content()
    }
}
