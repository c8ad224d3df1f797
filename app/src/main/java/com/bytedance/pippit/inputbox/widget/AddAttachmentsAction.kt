/*
 * Turns a list of picked media items into an AddAttachments intent and dispatches it to the
 * fragment's view model.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.media.PPMediaPickerResult

private class AddAttachmentsAction(
    private val fragment: InputBoxFragment
) : Function1<List<PPMediaPickerResult.MediaItem>, Unit> {
    override fun invoke(mediaItems: List<PPMediaPickerResult.MediaItem>) {
        fragment.viewModel.dispatch(InputBoxIntent.AddAttachments(mediaItems))
    }
}
