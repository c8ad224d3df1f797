/*
 * Exposes the colour scheme currently provided through LocalColorScheme as a read-only composable
 * property.
 */
package com.mimenix.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.mimenix.component.Theme.ColorSchema

object VegaTheme {

    val colorScheme: ColorSchema
        @Composable
        @ReadOnlyComposable
        get() = LocalColorScheme.current

}
