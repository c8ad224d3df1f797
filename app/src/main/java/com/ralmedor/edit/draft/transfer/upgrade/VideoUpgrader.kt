/*
 * Transcodes a project's video materials and rewrites the project to use the results.
 * upgradeOutSizeVideo builds one TransMediaData per material, then transVideo suspends until the
 * helper's callback reports success. After that, outputs in the cache are copied into the draft's
 * videos folder, material paths and dimensions are refreshed, and segments are repointed. The
 * TransMediaData list is matched to the materials by index and changed in place, so these steps
 * must run in this order.
 */
package com.ralmedor.edit.draft.transfer.upgrade

import android.content.Context
import android.os.SystemClock
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.draft.data.extension.path
import com.mimenix.draft.data.template.Project
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.data.TransMediaData
import com.mimenix.ve.utils.MediaUtil
import com.mimenix.ve.utils.TransMediaHelper
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoUpgrader {

    companion object {

        const val TAG = "VideoUpgrader"
    }


    /**
     * Returns true without transcoding when the helper reports nothing to convert, including a
     * null result. Otherwise it suspends until the invokeMediaTrans callback delivers its boolean,
     * which becomes the result.
     */
    suspend fun transVideo(transList: List<TransMediaData>, context: Context): Boolean {
        val transMediaHelper = TransMediaHelper()
        val needTransList = transMediaHelper.checkNeedToTransMediaDataList(transList)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "transVideo needTransList: $needTransList")
        }
        if (needTransList.isNullOrEmpty()) {
            return true
        }
        return suspendCoroutine { continuation ->
            transMediaHelper.invokeMediaTrans(
                context,
                needTransList,
                usage_type = "lv_draft_upgrade",
                callback = {
                    continuation.resume(it)
                }
            )
        }
    }

    /**
     * Ends with a separator because copyVideoCacheToDraft appends the file name directly; draft id
     * abc gives <work dir>/newdrafts/abc/materials/videos/.
     */
    private fun getVideoDirectory(draftId: String): String {
        return DirectoryUtil.getWorkSubDir("newdrafts") + File.separator + draftId + File.separator + "materials" + File.separator + "videos" + File.separator
    }

    // Files that were transcoded into the app cache are copied into the draft's own video folder.
    private fun replaceCachePaths(draftId: String, transList: List<TransMediaData>) {
        val videoDir = getVideoDirectory(draftId)
        transList.forEach { media ->
            if (media.transPath.contains("com.lemon.lv/cache")) {
                val newPath = copyVideoCacheToDraft(media.transPath, videoDir)
                media.transPath = newPath
                media.transSource = null
            }
        }
    }

    private fun copyVideoCacheToDraft(cachePath: String, draftPath: String): String {
        val cacheFile: File = PolarisFileWrapper(cachePath)
        // When the cache file is missing, the original path is returned, so the media keeps
        // pointing at the cache location.
        if (!cacheFile.exists()) {
            BLog.e(TAG, "copyVideoCacheToDraft, cachePath not exist")
            return cachePath
        }
        // Overwrites any existing file of the same name in the draft folder.
        val file = cacheFile.copyTo(PolarisFileWrapper(draftPath + cacheFile.name), true)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "copy video, from $cachePath to ${file.absolutePath}")
        }
        return file.absolutePath
    }

    suspend fun upgradeOutSizeVideo(project: Project): Boolean {
        val context = ModuleCommon.application.applicationContext
        return upgradeOutSizeVideo(project,context)
    }

    suspend fun upgradeOutSizeVideo(project: Project, context: Context): Boolean {
        val videos = project.materials.videos
        // One entry per material, in the same order, with source and target both starting as the
        // material's path; photos get type 0 and every other type gets 1.
        val transList = videos.map { video ->
            TransMediaData(
                video.id,
                video.path,
                video.path,
                if (video.type != "photo") 1 else 0,
                null
            )
        }
        val startTime = SystemClock.uptimeMillis()
        val result = transVideo(transList, context)
        val cost = SystemClock.uptimeMillis() - startTime
        // On failure the project is left unchanged.
        if (!result) {
            BLog.e(TAG, "upgradeOutSizeVideo, trans fail, cost: $cost")
            return false
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(TAG, "upgradeOutSizeVideo, trans success, cost: $cost")
        }
        // Must run before the loop below, because it rewrites transPath in the shared entries that
        // the loop reads by index.
        replaceCachePaths(project.id, transList)
        videos.forEachIndexed { index, video ->
            val path = transList[index].transPath
            // Width and height are read from the file at the final path.
            val info = MediaUtil.getVideoMetaDataInfo(path)
            video.path = path
            video.width = info.width
            video.height = info.height
        }
        // Runs after material paths are updated, because segments take the material's current
        // path.
        reassignSegmentPaths(project)
        return result
    }

    private fun reassignSegmentPaths(project: Project) {
        val videos = project.materials.videos
        videos.forEach { video ->
            val segmentList = project.tracks.firstOrNull { track ->
                track.type == "video"
            }?.segments?.filter { segment ->
                segment.materialId == video.id
            }
            segmentList?.forEach { segment ->
                val oldPath = segment.path
                segment.path = video.path
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i(TAG, "reassign segment path from $oldPath \n to ${video.path}")
                }
            }
        }
    }

}
