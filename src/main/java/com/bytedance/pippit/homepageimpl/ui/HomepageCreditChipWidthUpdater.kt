/*
 * Function object that passes each target Dp width to the held MutableState through setChipWidth.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal class HomepageCreditChipWidthUpdater(
    private val state: MutableState<Dp>
) : (Dp) -> Unit {

    override fun invoke(targetWidth: Dp) {
        state.setChipWidth(targetWidth)
    }
}
