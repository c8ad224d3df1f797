/*
 * Applies the last picked album item to a shot. After a content check, it either adds the media at
 * an index or replaces the media under a label, and then reports the import outcome.
 */
package com.ralmedor.edit.ability.materials

import com.ralmedor.edit.component.shots.getAddMaterialTag
import com.mimenix.gallery.local.MediaData
import com.mimenix.util.showToast
import kotlin.coroutines.cancellation.CancellationException

internal class ReplaceVideoWithJYAlbumAction(
    private val media: List<MediaData>,
    private val label: String,
    private val ability: MaterialsAbility,
    private val index: Int
) {
    suspend fun run() {
        // Only the last item is used, and an empty list throws NoSuchElementException.
        val lastMedia = media.last()

        try {
            ability.checkFaceNh(lastMedia.path)?.let {
                if (!it.isSuccess) {
                    showToast("\u4e0a\u4f20\u56fe\u7247\u6d89\u5acc\u8fdd\u89c4\uff0c\u8bf7\u66ff\u6362")
                    ability.reportImportStatus("fail", lastMedia, it.errorMsg)
                    return
                }
            }
        } catch (e: CancellationException) {
            // Cancellation must keep propagating. Any other failure of the check is swallowed so
            // the import still goes ahead.
            throw e
        } catch (_: Throwable) {
        }

        // The dispatcher is called even when there is no session.
        if (label == getAddMaterialTag()) {
            ability.actionDispatcher.addVideo(ability.session2?.lyraSession, index, lastMedia)
        } else {
            ability.actionDispatcher.replaceVideo(ability.session2?.lyraSession, label, lastMedia)
        }
        ability.reportImportStatus("success", lastMedia)
    }
}
