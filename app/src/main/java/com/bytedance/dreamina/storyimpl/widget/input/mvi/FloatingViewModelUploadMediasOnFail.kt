/*
 * Reducer for a failed media upload: it returns a copy of the state in which each media item
 * matching the chosen file is marked failed with an error message, and every other item is left
 * unchanged.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewState
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData

/**
 * 素材上传失败时调用
 */
internal class FloatingViewModelUploadMediasOnFail(
    private val model: FloatingViewModel,
    private val data: ChooseMediaData
) : (FloatingState) -> FloatingState {

    override fun invoke(s: FloatingState): FloatingState {
        val newMediaList = model.currentState.mediaList.map {
            // An item matches by either the file path or the md5, so an item keyed by either one
            // is found. If nothing matches, the list comes back unchanged.
            if (it.id == data.filePath || it.id == data.md5) {
                it.copy(
                    state = ImagePreviewState.FAILED,
                    errorMessage = "上传失败"
                )
            } else it
        }

        return s.copy(
            mediaList = newMediaList
        )
    }
}
