/*
 * Reads the current configuration's screen width and height, which are already in dp, and returns
 * them as a DpSize. Because it reads a composition local, callers recompose when the configuration
 * changes.
 */
package com.mimenix.loom.stylesheet.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@Composable
fun getScreenSize(): DpSize {
    val configuration = LocalConfiguration.current

    val screenWidthDp = configuration.screenWidthDp.dp
    val screenHeightDp = configuration.screenHeightDp.dp

    return DpSize(screenWidthDp, screenHeightDp)
}
