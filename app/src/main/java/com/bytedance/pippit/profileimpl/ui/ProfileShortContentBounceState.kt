/*
 * Pairs the bounce scroll connection with the pixel offset to draw now.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

internal data class ProfileShortContentBounceState(
    val connection: NestedScrollConnection,
    val visualOffsetPx: Float,
)
