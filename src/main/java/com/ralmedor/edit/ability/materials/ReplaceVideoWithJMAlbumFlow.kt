/*
 * Opens the album picker for one data source and, once an item is picked, imports it into the
 * editor. The imported video is either added at a position or swapped into an existing segment,
 * and the import outcome is reported. The success work runs in a coroutine launched on the
 * context's scope, so this function returns once the picker result is handled, before the import
 * finishes.
 */
package com.ralmedor.edit.ability.materials

import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.albumapi.DreaminaAlbum
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSourceConfig
import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.onCancel
import com.bytedance.dreamina.albumapi.onError
import com.bytedance.dreamina.albumapi.onSuccess
import com.ralmedor.edit.component.shots.getAddMaterialTag
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MaterialsAbility.replaceVideoWithJMAlbumFlow(
    dataSourceConfig: AlbumDataSourceConfig,
    activity: AppCompatActivity,
    segmentId: String,
    position: Int,
) {
    val config = AlbumConfig(
        extraParam = AlbumExtraParam(
            bizLogPreName = "editorPage",
            bizSource = "editorPage",
        ),
        dataSourceConfigSet = setOf(dataSourceConfig),
    )
    val albumInfo = DreaminaAlbum.from(activity).config(config).build()
    val result = albumInfo.openAlbumForResult()
    result.onSuccess { success ->
        val result = success.items
        // If context or its coroutine scope is null, nothing is imported or reported.
        context?.coroutineScope?.launch {
            // Only the last picked item is imported.
            val mediaList = result.map { it.toMediaData() }.last()
            try {
                //检查图片是否违规
                checkFaceNh(mediaList.path)?.let {
                    if (!it.isSuccess()) {
                        showToast("上传图片涉嫌违规，请替换")
                        reportImportStatus("fail", mediaList, it.errorMsg)
                        return@launch
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the launched coroutine stops it here instead of letting
                // it continue into the import.
                throw e
            } catch (e: Throwable) {
                // 检查失败时继续导入
            }
            // The add-material tag in place of a real segment id marks an insert at position; any
            // other id replaces that segment.
            if (segmentId == getAddMaterialTag()) {
                actionDispatcher.addVideo(session?.lyraSession, position, mediaList)
            } else {
                actionDispatcher.replaceVideo(session?.lyraSession, segmentId, mediaList)
            }
            reportImportStatus("success", mediaList)
        }

    }.onError {
        BLog.d("MaterialsAbility", "openAlbum: error: mediaList is empty", it)
        reportImportStatus("fail", null, "mediaList is empty")
    }.onCancel {
        BLog.info("MaterialsAbility", "openAlbum: canceled")
        reportImportStatus("cancel")
    }
}
