/*
 * Provides a colour scheme to a composable subtree through LocalColorScheme and pins the font
 * scale, so sp-sized text inside ignores the system font-size setting. The default schema is the
 * one already provided, so a nested call without a schema keeps the outer scheme.
 */
@file:JvmName("VegaThemeKt")

package com.mimenix.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.mimenix.component.Theme.ColorSchema
import com.mimenix.component.Theme.getColorSchema

/**
 * Static local: readers with no provider get getColorSchema(), and providing a new value
 * recomposes the whole content.
 */
val LocalColorScheme = staticCompositionLocalOf {
    getColorSchema()
}

@Composable
fun VegaTheme(
    schema: ColorSchema = VegaTheme.colorScheme,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    CompositionLocalProvider(
        LocalColorScheme provides schema,
        // Keeps the screen density but pins the font scale to 1.
        LocalDensity provides Density(density.density, fontScale = 1f)
    ) {
        content()
    }
}
