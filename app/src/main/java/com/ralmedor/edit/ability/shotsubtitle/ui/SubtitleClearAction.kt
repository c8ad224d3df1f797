package com.ralmedor.edit.ability.shotsubtitle.ui

import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel

/**
 * Bound to one subtitle at construction, so each list item needs its own instance.
 */
class SubtitleClearAction internal constructor(
    private val viewModel: ShotSubtitleViewModel,
    private val subtitle: ShotSubtitle
) : () -> Unit {

    // Clears the selection only when this subtitle's segment is the selected one.
    override fun invoke() {
        // Compared by segmentId, so a selection held by another subtitle is left untouched.
        if (viewModel.selectedSegmentId.value == subtitle.segmentId) {
            viewModel.selectSegment("")
        }
    }
}
