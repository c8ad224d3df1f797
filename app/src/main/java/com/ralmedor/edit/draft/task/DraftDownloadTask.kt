/*
 * Downloads the resources of one draft and reports each stage through a single callback. When the
 * cost-optimize experiment is on and the storyboard holds background music, those tracks are
 * pre-downloaded first and a preload state is reported. Next, the segment materials are passed to
 * a DraftResourceRepository, and every state it emits is forwarded. The final state is delivered
 * last.
 */
package com.ralmedor.edit.draft.task

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.PackageOrigin
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.Storyboard
import com.ralmedor.edit.draft.DraftResourceRepository
import com.ralmedor.edit.draft.DraftResourceState
import com.ralmedor.edit.draft.transfer.fetcher.MusicRepository
import com.ralmedor.edit.draft.utils.EditorCostOptimizeAbTest
import com.mimenix.log.BLog
import kotlinx.coroutines.Job

class DraftDownloadTask(
    draftId: String,
    packageOrigin: PackageOrigin?,
    storyboard: Storyboard?,
    isPriority: Boolean = false,
    job: Job? = null,
) {
    var draftId: String = draftId
        private set

    var isPriority: Boolean = isPriority
        private set

    private var packageOrigin = packageOrigin

    private var storyboard = storyboard

    var job: Job? = job

    private val repository = DraftResourceRepository()

    suspend fun run(block: (DraftResourceState) -> Unit) {
        if(EditorCostOptimizeAbTest.instance.isCostOptimizeEnabled()) {
            val startTime = System.currentTimeMillis()
            // Materials of type 5 are the background music tracks
            val bgmKeys = storyboard?.materialList?.filter { it?.materialType == 5 }?.mapNotNull {
                    it?.resourceID
                } ?: emptyList()
            if (bgmKeys.isNotEmpty()) {
                val repository = MusicRepository()
                repository.preDownload(bgmKeys)
                // The cost time is measured after preDownload returns, so it covers the whole
                // background music preload.
                block(DraftResourceState.PreloadBGMSuccess(
                    draftId = draftId,
                    costTime = System.currentTimeMillis() - startTime
                ))
                BLog.debug("DraftDownloadTask",  "preLoad: preload bgm, bgmIds: $bgmKeys, cost: ${System.currentTimeMillis() - startTime}")
            }
        }

        // Materials are keyed by path, so when paths are duplicated only the last material is
        // kept. A null storyboard or segment list passes null instead of an empty map.
        val heavyMaterialInfoList = storyboard?.segments?.flatMap { it?.materials ?: listOf() }?.associateBy {
            it.path.toString()
        }
        val finalState = repository.downloadDraftResource(
            draftId, packageOrigin, heavyMaterialInfoList
        ){
            block(it)
        }
        block(finalState)
    }
}
