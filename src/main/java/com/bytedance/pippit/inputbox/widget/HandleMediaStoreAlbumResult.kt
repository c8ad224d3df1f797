/*
 * Converts album picks into a picker result and adds any successful media as attachments. It then
 * applies each character role to the view model and may open the album panel. On cancel or failure
 * it only logs the converter's message.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessor
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerResult.Status

internal suspend fun handleMediaStoreAlbumResult(
    mediaResources: List<MediaResource>,
    model: InputBoxViewModel,
    characterRoles: List<AssetTabCharacterRole>
) {
    val result = AlbumMediaPostProcessor.convertToPickerResult(mediaResources, true)
    when (result.status) {
        Status.SUCCESS -> {
            val mediaItems = result.items.orEmpty()
            if (mediaItems.isNotEmpty()) {
                model.addAttachments(mediaItems = mediaItems)
            }
        }

        Status.CANCEL,
        Status.FAIL -> {
            BLog.d("InputBox.ViewModel", "MediaStore 素材结果转换失败: ${result.message}")
        }

        else -> Unit
    }
    characterRoles.forEach { characterRole ->
        model.applyAssetCharacterRole(characterRole, true)
    }
    // The panel opens when roles exist even if conversion failed, so FAIL with one role still
    // opens it, and SUCCESS with no items opens it too.
    if (characterRoles.isNotEmpty() || result.status == Status.SUCCESS) {
        model.openAlbumPanel()
    }
}
