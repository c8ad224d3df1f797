/*
 * Bundles a column count and a maximum panel width as one immutable value.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.unit.Dp

internal data class HomepageExpandedToolsLayoutSpec(
    val columns: Int,
    val panelMaxWidth: Dp,
)
