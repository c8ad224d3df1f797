package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object DreaminaTheme {

    /**
     * This getter reads the scheme from the nearest LocalDreaminaColorScheme provider, so it is
     * only usable during composition.
     */
    val colorScheme: DreamiaColorScheme
        @Composable
        @ReadOnlyComposable
        get() = getLocalDreaminaColorScheme().current

    /** The same scheme, under the name the album and settings pages read it by. */
    val colors: DreamiaColorScheme
        @Composable
        @ReadOnlyComposable
        get() = colorScheme
}
