/*
 * Turns a captured video path into an attachment when the builder returns one, then always
 * restores the interaction snapshot.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.album.InputBoxCameraMediaItemBuilder

internal suspend fun InputBoxFragment.addCapturedVideo(path: String) {
    InputBoxCameraMediaItemBuilder.buildVideo(path)?.let { item ->
        getViewModel().dispatch(InputBoxIntent.AddAttachments(listOf(item)))
    }
    getViewModel().dispatch(InputBoxIntent.RestoreInteractionSnapshot)
}
