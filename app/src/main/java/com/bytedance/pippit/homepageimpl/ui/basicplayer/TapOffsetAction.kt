/*
 * Turns a tap handler that receives an Offset into one that ignores the position and calls onTap.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.compose.ui.geometry.Offset

private class TapOffsetAction(
    private val onTap: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(ignored: Offset) {
        onTap()
    }
}
