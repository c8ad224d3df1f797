/*
 * Turns album events from the view model into one-off UI feedback. The object is passed as a flow
 * collector, so each emitted event goes through emit to handleEvent. There, a save-all event shows
 * a toast at the top of the screen, while commit and any other events are ignored.
 */
package com.bytedance.dreamina.albumimpl.ui.bottomselect

import android.view.Gravity

import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.ui.popup.DreaminaPopup
import com.bytedance.dreamina.ui.popup.core.ToastContentType
import com.bytedance.dreamina.ui.popup.core.ToastPosition
import com.mimenix.core.utils.getString

import kotlinx.coroutines.flow.FlowCollector

internal object MediaOperationEventHandler: FlowCollector<DreaminaAlbumEvent> {
    override suspend fun emit(value: DreaminaAlbumEvent) {
        this.handleEvent(value)
    }

    private fun handleEvent(event: DreaminaAlbumEvent) {
        when (event) {
            is DreaminaAlbumEvent.CommitMedias -> {
                // Nothing to do for this event here.
            }

            is DreaminaAlbumEvent.SaveAllMedias -> {
                // The toast spans the full width and is offset 10 from the top, and its text is
                // looked up from string resources each time it is shown.
                DreaminaPopup.createToastBuilder().show(
                    getString(R.string.new_save_to_photo),
                    position = ToastPosition.TOP,
                    offsetY = 10,
                    widthType = ToastContentType.MATCH_PARENT
                )
            }

            else -> {}
        }
    }

}
