package com.bytedance.salamander.anniex

/**
 * A host service that tells the app's current theme; AnnieXColor picks the light or dark colour by
 * it, and its own fallback when the service or the theme is missing.
 */
interface IAnnieXAppThemeService : IAnnieXService {
    fun getTheme(): AnnieXAppTheme?
}
