package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.bytedance.dreamina.utils.LightDarkModeUtils

/**
 * Dark scheme. It is public and also the fallback of the composition local, so reads with no theme
 * above get these colors. Brand, model, main, state, switch and divider entries match the light
 * scheme.
 */
val darkColorScheme: DreamiaColorScheme = DreamiaColorScheme(
    colorModel = ColorModel(
        primary = colorPalette55,
        secondary = colorPalette56,
        error = colorPalette57,
    ),
    colorBackground = ColorBackground(
        inverse = colorPalette03,
        floatBgDefault = colorPalette04,
        floatBgHigh = colorPalette05,
        overlay = colorPalette06,
        opacityBg = colorPalette07,
        opacityBgWhite = colorPalette10,
        opacityBgHigh = colorPalette11,
        appBgDefault = colorPalette08,
        appBgHigh = colorPalette28,
        bgBorderStoke = ColorBgBorderStoke(
            borderHigh = colorPalette12,
            borderMedium = colorPalette13,
            opacityWhite = colorPalette70,
        ),
        colorBgBlock = ColorBgBlock(
            floatBgHigh = colorPalette15,
            appBgDefault = colorPalette14,
        ),
    ),
    colorStroke = ColorStroke(
        strokeColorStroke = colorPalette01,
        colorOpGrey = colorPalette02,
    ),
    colorState = ColorState(
        onStateDefault = colorPalette73,
        onStateHigh = colorPalette74,
    ),
    colorText = ColorText(
        primaryText = colorPalette18,
        secondaryText = colorPalette19,
        quaternaryText = colorPalette20,
        tertiaryText = colorPalette21,
        warningText = colorPalette22,
        colorTextOnOverlay = ColorTextOnOverlay(
            text = colorPalette16,
            colorInverse = colorPalette17,
        ),
    ),
    colorIcon = ColorIcon(
        primaryIcon = colorPalette23,
        secondaryIcon = colorPalette24,
        tertiaryIcon = colorPalette25,
        warningIcon = colorPalette26,
        errorIcon = colorPalette27,
    ),
    colorMain = ColorMain(
        colorWhite = colorPalette71,
        colorBlack = colorPalette72,
        colorB5 = colorPalette58,
        colorB10 = colorPalette59,
        colorB20 = colorPalette60,
        colorB40 = colorPalette61,
        colorB55 = colorPalette62,
        colorB60 = colorPalette63,
        colorB80 = colorPalette64,
        colorB100 = colorPalette65,
    ),
    colorOpacity = ColorOpacity(
        opGrey10 = colorPalette66,
        opBlue5 = colorPalette67,
        opBlue10 = colorPalette68,
        opBlueBlack = colorPalette69,
    ),
    colorSwitch = ColorSwitch(
        selBg = colorPalette75,
        unselBg = colorPalette78,
        unselK = colorPalette76,
        unselOutBd = colorPalette77,
    ),
    colorBrand = ColorBrand(
        primary = colorPalette55,
        secondary = colorPalette56,
    ),
    colorSecondaryButton = ColorSecondaryButton(
        bg = colorPalette09,
    ),
    colorDivider = colorPalette79
)

/**
 * Light scheme. It differs from the dark one only in background, stroke, text, icon, opGrey10,
 * opBlue10 and secondary-button colors. Text on overlays uses the same palette entries in both
 * schemes.
 */
private val lightColorScheme: DreamiaColorScheme = DreamiaColorScheme(
    colorModel = ColorModel(
        primary = colorPalette55,
        secondary = colorPalette56,
        error = colorPalette57,
    ),
    colorBackground = ColorBackground(
        inverse = colorPalette31,
        floatBgDefault = colorPalette32,
        floatBgHigh = colorPalette33,
        overlay = colorPalette35,
        opacityBg = colorPalette36,
        opacityBgWhite = colorPalette10,
        opacityBgHigh = colorPalette11,
        appBgDefault = colorPalette37,
        appBgHigh = colorPalette54,
        bgBorderStoke = ColorBgBorderStoke(
            borderHigh = colorPalette38,
            borderMedium = colorPalette39,
            opacityWhite = colorPalette70,
        ),
        colorBgBlock = ColorBgBlock(
            floatBgHigh = colorPalette40,
            appBgDefault = colorPalette41,
        ),
    ),
    colorStroke = ColorStroke(
        strokeColorStroke = colorPalette29,
        colorOpGrey = colorPalette30,
    ),
    colorState = ColorState(
        onStateDefault = colorPalette73,
        onStateHigh = colorPalette74,
    ),
    colorText = ColorText(
        primaryText = colorPalette44,
        secondaryText = colorPalette45,
        quaternaryText = colorPalette46,
        tertiaryText = colorPalette47,
        warningText = colorPalette48,
        colorTextOnOverlay = ColorTextOnOverlay(
            text = colorPalette16,
            colorInverse = colorPalette17,
        ),
    ),
    colorIcon = ColorIcon(
        primaryIcon = colorPalette49,
        secondaryIcon = colorPalette50,
        tertiaryIcon = colorPalette51,
        warningIcon = colorPalette52,
        errorIcon = colorPalette53,
    ),
    colorMain = ColorMain(
        colorWhite = colorPalette71,
        colorBlack = colorPalette72,
        colorB5 = colorPalette58,
        colorB10 = colorPalette59,
        colorB20 = colorPalette60,
        colorB40 = colorPalette61,
        colorB55 = colorPalette62,
        colorB60 = colorPalette63,
        colorB80 = colorPalette64,
        colorB100 = colorPalette65,
    ),
    colorOpacity = ColorOpacity(
        opGrey10 = colorPalette42,
        opBlue5 = colorPalette67,
        opBlue10 = colorPalette43,
        opBlueBlack = colorPalette69,
    ),
    colorSwitch = ColorSwitch(
        selBg = colorPalette75,
        unselBg = colorPalette78,
        unselK = colorPalette76,
        unselOutBd = colorPalette77,
    ),
    colorBrand = ColorBrand(
        primary = colorPalette55,
        secondary = colorPalette56,
    ),
    colorSecondaryButton = ColorSecondaryButton(
        bg = colorPalette34,
    ),
    colorDivider = colorPalette79
)

/**
 * A static local makes any change in the provided scheme recompose the whole content subtree, not
 * just the readers. With no provider above, callers get darkColorScheme.
 */
private val localDreaminaColorScheme: ProvidableCompositionLocal<DreamiaColorScheme> = staticCompositionLocalOf {
    darkColorScheme
}

/**
 * Returns the same instance on every call. Because it is providable, callers can also override the
 * scheme for a subtree.
 */
fun getLocalDreaminaColorScheme(): ProvidableCompositionLocal<DreamiaColorScheme> {
    return localDreaminaColorScheme
}

@Composable
fun DreaminaTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // Read the outer density before it is overridden below, so the new Density keeps the screen
    // density and only resets the font scale.
    val lastDensity = LocalDensity.current
    // darkTheme = true always forces dark. With the default false, light mode depends only on
    // LightDarkModeUtils.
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
        // Inside content, sp sizes ignore the user font setting. For example, 14.sp renders as
        // large as 14.dp.
        content()
    }
}

/**
 * Same body as DreaminaTheme; both must change together so the two themes give the same colors and
 * scaling.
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
