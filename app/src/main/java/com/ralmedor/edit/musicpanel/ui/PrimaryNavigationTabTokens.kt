/*
 * Holds two fixed Dp sizes, 3dp and 48dp, each returned by its own accessor.
 */
package com.ralmedor.edit.musicpanel.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object PrimaryNavigationTabTokens {
    private val c: Dp = 3.0.dp

    private val d: Dp = 48.0.dp

    public fun a(): Dp = c

    public fun b(): Dp = d
}
