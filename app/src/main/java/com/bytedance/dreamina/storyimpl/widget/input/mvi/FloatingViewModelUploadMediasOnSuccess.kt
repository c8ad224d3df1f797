/*
 * Reducer for a finished upload: it returns a copy of the state in which the matching media item
 * is marked uploaded and given the asset id taken from the asset detail.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewState
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData

/**
 * 素材上传成功时调用
 */
internal class FloatingViewModelUploadMediasOnSuccess(
    private val model: FloatingViewModel,
    private val data: ChooseMediaData,
    private val assetDetail: GetAssetDetailData
) : (FloatingState) -> FloatingState {

    override fun invoke(s: FloatingState): FloatingState {
        // The media list comes from the model's current state, while the other fields come from s.
        val newMediaList = model.currentState.mediaList.map {
            // This uses the same matching rule as the failure reducer: the id equals the file path
            // or the md5. Every matching item is updated.
            if (it.id == data.filePath || it.id == data.md5) {
                it.copy(
                    state = ImagePreviewState.UPLOADED,
                    assetId = assetDetail.assetId,
                )
            } else it
        }

        return s.copy(
            mediaList = newMediaList
        )
    }
}
