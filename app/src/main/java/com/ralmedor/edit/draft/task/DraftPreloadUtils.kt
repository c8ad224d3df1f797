/*
 * Preloads the draft of a render task on the default dispatcher. It returns early if a download
 * for the given project is already running or no render task id is given. Otherwise it fetches the
 * package info, optionally pre-downloads background music when the cost-optimize switch is off,
 * and reads a project id from the draft JSON. It then submits a DraftDownloadTask to
 * DraftDownloadTaskManager.
 */
package com.ralmedor.edit.draft.task

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoRequest
import com.ralmedor.edit.draft.DraftResourceRepository
import com.ralmedor.edit.draft.transfer.fetcher.MusicRepository
import com.ralmedor.edit.draft.utils.EditorCostOptimizeAbTest
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object DraftPreloadUtils {

    private const val TAG = "DraftPreloadUtils"

    val resourceRepository = DraftResourceRepository()

    suspend fun preLoad(renderTaskId: String?, projectId: String? = null): Unit = withContext(Dispatchers.Default) {
        BLog.d(TAG, "preLoad start: renderTaskId: $renderTaskId, projectId: $projectId")

        // The running check uses the caller's projectId, which may be null. The task submitted
        // below is keyed by the id read from the draft JSON instead.
        if (DraftDownloadTaskManager.isRunning(projectId)) {
            BLog.d(TAG, "preLoad: task is running, projectId: $projectId")
            return@withContext
        }


        if (renderTaskId.isNullOrEmpty()) {
            BLog.e(TAG, "preLoad: renderTaskId is null")
            return@withContext
        }

        // fetch package info
        resourceRepository.fetchPackageInfo(GetPackageInfoRequest(
            renderTaskId = renderTaskId
        ))?.let { response ->
            val data = response.data
            // A missing response body ends the preload without logging, and so does a null fetch
            // result, through the let.
            if (data == null) {
                return@withContext
            }
            // Music pre-download happens only when cost optimization is off. Materials are kept
            // only if their type is 5 and they have a non-null resourceID.
            if (!EditorCostOptimizeAbTest.isCostOptimizeEnabled()) {
                //预加载 bgm
                val bgmIds = data.storyboard?.materialList
                    ?.filter { it?.materialType == 5 }
                    ?.mapNotNull { it?.resourceID } ?: emptyList()
                if (bgmIds.isNotEmpty()) {
                    MusicRepository().preDownload(bgmIds)
                    BLog.d(TAG, "preLoad: preload bgm, bgmIds: $bgmIds")
                }
            }

            // gen project id
            val draft = data.packageInfo?.packageOrigin?.draft
            // Without a draft string no task can be built, so nothing is submitted.
            if (draft == null) {
                BLog.e(TAG, "preLoad: draft is null")
                return@withContext
            }
            // optString yields an empty string when "id" is absent. A draft that is not valid JSON
            // makes JSONObject throw, and the exception leaves preLoad.
            val newProjectId = JSONObject(draft).optString("id")

            // submit task
            DraftDownloadTaskManager.submit(
                DraftDownloadTask(
                    newProjectId,
                    data.packageInfo?.packageOrigin,
                    data.storyboard,
                    false
                )
            )

        }

    }

}
