/*
 * When invoked as a no-argument callback, selects this subtitle's segment in the view model.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel

class SubtitleSelectAction internal constructor(
    private val viewModel: ShotSubtitleViewModel,
    private val subtitle: ShotSubtitle
) : () -> Unit {

    override fun invoke() {
        viewModel.selectSegment(subtitle.segmentId)
    }
}
