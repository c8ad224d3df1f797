package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the product pages ask their view model to do.
 */
sealed class ProfileProductIntent : MviUiIntent {
    data class Open(val id: String) : ProfileProductIntent()
    data class ClickProduct(val item: ProfileProduct) : ProfileProductIntent()
    data class RemoveSelectedProduct(val id: String) : ProfileProductIntent()
    data class Draft(val value: ProfileProductDraft) : ProfileProductIntent()
    data class PickFinished(val draftKey: String, val error: String?) : ProfileProductIntent()
    data class ImagesPicked(val images: List<PPMediaPickerResult.MediaItem>, val draftKey: String) : ProfileProductIntent()
    data class RetryUpload(val key: String) : ProfileProductIntent()
    data class RemoveUpload(val key: String) : ProfileProductIntent()
    data class FinishInput(val action: String) : ProfileProductIntent()

    object Refresh : ProfileProductIntent()
    object LoadMore : ProfileProductIntent()
    object More : ProfileProductIntent()
    object Create : ProfileProductIntent()
    object Edit : ProfileProductIntent()
    object Back : ProfileProductIntent()
    object Select : ProfileProductIntent()
    object AddImage : ProfileProductIntent()
    object Save : ProfileProductIntent()
    object Delete : ProfileProductIntent()
    object Use : ProfileProductIntent()
}
