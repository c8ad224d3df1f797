/*
 * A Runnable that, when run, dispatches a keyboard-show event with a zero delay through the
 * fragment's view model.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.view.View
import com.bytedance.pippit.inputbox.widget.InputBoxEvent

internal class KeyboardShowOnPreDrawRunnable(
    private val view: View,
    private val fragment: ShortDramaCreationEditFragment
) : Runnable {
    override fun run() {
        fragment.viewModel.dispatchEvent(InputBoxEvent.ShowKeyBoardDelayed(0L))
    }
}
