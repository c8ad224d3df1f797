/*
 * Holds one shared composable lambda that renders OptionsContent with an empty trailing lambda.
 */
package com.bytedance.ralmedor.ui.options

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOptionsContentKt {
    val `lambda-1`: @Composable () -> Unit = {
        OptionsContent {}
    }
}
