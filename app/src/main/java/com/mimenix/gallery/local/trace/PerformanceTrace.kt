/*
 * Builds JSON parameter sets for load-timing, video-duration and error events and sends each
 * through TrackEvent after logging it. Load events share folder statistics read from a data source
 * that setDataSource must install beforehand. Until then, the current counts fall back to -1 and
 * folder_size to 0. The source is kept in one shared field of this object, so the last setter
 * wins.
 */
package com.mimenix.gallery.local.trace

import com.mimenix.gallery.api.local.repo.LocalMediaAction
import com.mimenix.gallery.api.local.repo.model.CategoryKey
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.opt.common.mediaGrantResult
import com.mimenix.gallery.opt.common.toGrantCode
import com.mimenix.gallery.local.repo.api.ILocalMediaDataSource
import com.mimenix.report.TrackEvent
import org.json.JSONObject

object PerformanceTrace {

    private const val TAG = "PerformanceTrace"

    private var dataSource: ILocalMediaDataSource? = null

    fun setDataSource(dataSource: ILocalMediaDataSource?) {
        this.dataSource = dataSource
    }

    fun reportInitLoad(
        loadFoldersCost: Long,
        firstPageCost: Long,
        cost: Long,
        loadSize: Int
    ) {
        val json = JSONObject()
            .addFolderStats()
            .put("load_size", loadSize)
            .put("load_folders_cost", loadFoldersCost)
            .put("first_page_cost", firstPageCost)
            .put("cost", cost)
        report("gallery_init_load_data", json)
    }

    fun reportPagedLoad(
        cost: Long,
        isPreload: Boolean = false,
        action: LocalMediaAction.LoadAction,
        extraBlock: ((JSONObject) -> Unit)? = null,
    ) {
        // The folder statistics go in before the action's own fields, so one event carries both
        // the load request and the current counts in the all-media folder.
        val json = JSONObject()
            .addFolderStats()
            .put("folder", action.folderKey.key)
            .put("load_size", action.loadSize)
            .put("types", action.types.joinToString(","))
            .put("is_preload", isPreload)
            .put("cost", cost)
            .put("action", action.key)
            .put("from", action.from)
        // extraBlock runs after the standard keys, so it can add fields or overwrite any of them
        // before the event is sent.
        extraBlock?.invoke(json)
        report("gallery_paged_load_data", json)
    }

    fun reportVideoDurationError(
        data: LocalMediaData,
        newDuration: Long,
        repairMethod: String,
        cost: Long
    ) {
        // is_fix is true only for a positive new duration. file_extension takes the text after the
        // last dot: "/a/b.mp4" gives "mp4", and a path without a dot gives an empty string.
        val json = JSONObject()
            .put("old_duration", data.duration)
            .put("new_duration", newDuration)
            .put("repair_method", repairMethod)
            .put("is_fix", newDuration > 0)
            .put("file_extension", data.path.substringAfterLast('.',""))
            .put("cost", cost)
        report("gallery_video_duration_error", json)
    }

    fun reportError(
        e: Throwable,
        msg: String,
    ) {
        val json = JSONObject()
            .put("func_name", "cursor")
            .put("has_sys_permission", mediaGrantResult.toGrantCode())
            .putOpt("error_msg", e.message)
            .put("msg", msg)
        report("gallery_error_func_trace", json)
    }

    fun report(name: String, params: JSONObject) {
        // toString(4) pretty-prints with four-space indentation for the log only; the tracked
        // event receives the JSONObject itself.
        Logger.info(TAG, "report $name: ${params.toString(4)}")
        TrackEvent(name)
            .withParams(params)
            .report()
    }

    private fun JSONObject.addFolderStats(): JSONObject {
        // putOpt leaves out a key whose value is null, so totals missing on FolderKey.all are
        // omitted rather than sent as null.
        return this
            .put("cur_img_count", getCurImgCount())
            .put("cur_video_count", getCurVideoCount())
            .putOpt("total_video_count", FolderKey.all.videoCount)
            .putOpt("total_img_count", FolderKey.all.imageCount)
            .putOpt("all_data_size", FolderKey.all.totalSize)
            .putOpt("img_has_more", FolderKey.all.hasMore(LocalMediaData.Type.IMAGE))
            .putOpt("video_has_more", FolderKey.all.hasMore(LocalMediaData.Type.VIDEO))
            .putOpt("has_sys_permission", mediaGrantResult.toGrantCode())
            .also {
                // Folder count is optional; failures are ignored
                runCatching {
                    it.putOpt("folder_size", dataSource?.categories?.keys?.size ?: 0)
                }
            }
    }

    private fun getCurImgCount(): Int {
        // Returns -1 when no data source is set or it has no entry for FolderKey.all, which keeps
        // a missing source distinct from an empty list.
        return dataSource?.categories?.get(FolderKey.all)
            ?.getOrCreateList(CategoryKey.image)?.size ?: -1
    }

    private fun getCurVideoCount(): Int {
        return dataSource?.categories?.get(FolderKey.all)
            ?.getOrCreateList(CategoryKey.video)?.size ?: -1
    }

}
