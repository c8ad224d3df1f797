/*
 * Decides, for each emission of the gallery data flow, whether the view model rebuilds its shown
 * list. Null data is dropped after a one-time timing log. Finished mapping or denied permission
 * always updates; otherwise the data's priority folder and category must match what is shown.
 */
package com.mimenix.gallery.ui.main

import android.os.SystemClock
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.ui.local.GalleryAllUIData
import com.mimenix.gallery.ui.local.ext.resolveDefaultCategory
import com.mimenix.gallery.ui.local.state.ShowListState
import com.mimenix.gallery.utils.GalleryLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ShowDataFlowCollector(
    private val startTime: Long,
    private val logged: Ref.BooleanRef,
    private val model: MediaGalleryViewModel
) : FlowCollector<GalleryAllUIData?> {
    override suspend fun emit(value: GalleryAllUIData?) {
        handleData(value)
    }

    suspend fun handleData(showData: GalleryAllUIData?) {
        val d2 = SystemClock.uptimeMillis() - startTime
        // The flag is shared by reference, so only the first emission through it logs.
        if (!logged.element) {
            GalleryLog.logInfo("ViewModel", "subscribeShowDataChange d2: $d2, $showData")
            logged.element = true
        }

        showData ?: return
        val curFolderState = model.folderMediaMap.value
        GalleryLog.logInfo(
            "ViewModel",
            "subscribeShowDataChange, isMappingDone:${showData.isMappingDone}, state:$curFolderState"
        )

        // Denied permission or finished mapping always refreshes; otherwise only when the data matches the shown folder and category
        var needUpdate = true

        if (curFolderState !is ShowListState.PermissionDenied && !showData.isMappingDone) {
            // Falls back from the list state to the current folder info, then to the all-media
            // key.
            val targetFolder = curFolderState?.folderKey
                ?: model.curFolderInfo.value?.folderKey
                ?: FolderKey.FOLDER_KEY_ALL
            val targetCategory =
                curFolderState?.category ?: model.currentCategory.value ?: resolveDefaultCategory(
                    model.params
                )
            // E.g. data prioritised for the all folder while another folder is shown gives false.
            needUpdate =
                (showData.priorityFolderKey == targetFolder && showData.priorityCategory == targetCategory)
            GalleryLog.logInfo(
                "ViewModel",
                "subscribeShowDataChange, needUpdate:$needUpdate ,folder: ${targetFolder.key}, category:${targetCategory}"
            )
        }

        if (needUpdate) {
            // Runs inline when already on the main thread; collection waits until the update
            // finishes.
            withContext(Dispatchers.Main.immediate) {
                model.updateShowList("allDataFlow")
            }
        }
    }
}
