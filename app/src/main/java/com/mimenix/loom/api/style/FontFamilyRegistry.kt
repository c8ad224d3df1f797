package com.mimenix.loom.api.style

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Default resolver: none.
 */
private fun defaultResolver(): FontFamilyResolver? = null

/**
 * CompositionLocal that holds the current FontFamilyResolver.
 * Apps provide their font resolution logic through this.
 */
val LocalFontFamilyResolver: ProvidableCompositionLocal<FontFamilyResolver?> =
    staticCompositionLocalOf { defaultResolver() }
