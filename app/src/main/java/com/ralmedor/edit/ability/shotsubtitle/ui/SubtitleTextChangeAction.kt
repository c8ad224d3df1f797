/*
 * Passes the edited text for one subtitle position to the view model, as a String callback.
 */
package com.ralmedor.edit.ability.shotsubtitle.ui

import com.ralmedor.edit.ability.shotsubtitle.viewmodel.ShotSubtitleViewModel

class SubtitleTextChangeAction internal constructor(
    private val viewModel: ShotSubtitleViewModel,
    private val index: Int
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.updateSubtitleText(index, it)
    }
}
