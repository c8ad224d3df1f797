/*
 * Reducer run when uploads begin: it returns a copy of the state in which every picked media item
 * that is not yet uploaded is set to loading, while items already uploaded keep their state.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewState
import com.bytedance.dreamina.storyimpl.widget.input.isUploaded
import com.mimenix.media.PPMediaPickerResult

/**
 * 开始素材上传时调用
 */
internal class FloatingViewModelUploadMediasOnStart(
    private val model: FloatingViewModel,
    private val mediaItems: List<PPMediaPickerResult.MediaItem>
) : (FloatingState) -> FloatingState {

    override fun invoke(s: FloatingState): FloatingState {
        // The list is built from the model's current state, while all other fields are copied from
        // s.
        val newMediaList = model.currentState.mediaList.map {
            // Matching compares ids against any of the picked media items, so an empty mediaItems
            // list leaves every entry untouched.
            if (!it.isUploaded && mediaItems.any { item -> item.id == it.id }) {
                it.copy(
                    state = ImagePreviewState.LOADING,
                )
            } else {
                it
            }
        }
        return s.copy(
            mediaList = newMediaList
        )
    }
}
