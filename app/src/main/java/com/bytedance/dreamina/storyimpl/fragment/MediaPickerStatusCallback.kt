/*
 * Handles a media picker's result status by sending intents to the fragment's two view models and,
 * on success, also popping the fragment's back stack.
 */
package com.bytedance.dreamina.storyimpl.fragment

import com.bytedance.dreamina.storyimpl.delegate.widget.InputMode
import com.bytedance.dreamina.storyimpl.model.GenInputsIntent
import com.bytedance.dreamina.storyimpl.widget.input.mvi.FloatingIntent
import com.mimenix.media.PPMediaPickerResult.Status

internal class MediaPickerStatusCallback(val fragment: FloatingInputBoxFragment) :
    Function1<Status, Unit> {

    override fun invoke(status: Status) {
        when (status) {
            // A successful pick ends input: the mode becomes None, the floating state resets, and
            // the back stack is popped.
            Status.SUCCESS -> {
                fragment.genInputsViewModel.sendIntent(
                    GenInputsIntent.SetInputMode(InputMode.None)
                )
                fragment.floatingViewModel.sendIntent(FloatingIntent.OnReset)
                fragment.parentFragmentManager.popBackStack()
            }

            // Cancel and failure both return the user to keyboard input; any other status changes
            // nothing.
            Status.CANCEL, Status.FAIL -> {
                fragment.genInputsViewModel.sendIntent(
                    GenInputsIntent.SetInputMode(InputMode.KeyBoard)
                )
            }

            else -> {

            }
        }
    }
}
