/*
 * Function object that forwards each target string into the held MutableState via setChipText.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState

internal class HomepageCreditChipTextUpdater(
    private val state: MutableState<String>
) : (String) -> Unit {

    override fun invoke(targetText: String) {
        state.setChipText(targetText)
    }
}
