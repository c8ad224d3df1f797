/*
 * Holds a width and height pair measured in density-independent pixels.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.unit.Dp

internal data class HomepageVideoShowcaseBaseMediaSize(
    val width: Dp,
    val height: Dp,
)
