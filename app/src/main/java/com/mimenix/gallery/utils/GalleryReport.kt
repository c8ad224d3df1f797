/*
 * Builds gallery analytics events and hands them to ReportManagerWrapper, either as JSON objects
 * or as key-value maps. Any GalleryCommonReporter calls go to a dynamic proxy, which is cached per
 * interface so that it is created only once. Most methods are stateless one-shot reports. Some
 * share state on this object: previewCount is read by both preview-show reports, firstLaunch marks
 * only the first full preview, and listener must be set through setMaterialListener before
 * dispatchMaterialInfo runs. reportMaterialInfos is the one asynchronous path: it reads media
 * metadata on a background coroutine before it reports.
 */
package com.mimenix.gallery.utils

import android.content.Context
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.booleanToInt
import com.mimenix.core.ext.extractExtension
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.sumDurations
import com.mimenix.core.utils.ImageUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.export.GalleryManager
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.MetadataRetriever
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.report.getProxyCache
import com.mimenix.report.getReporterHandler
import com.mimenix.report.params.ReportParams
import com.mimenix.ui.util.findActivity
import com.mimenix.ve.api.IVEApi
import com.mimenix.ve.utils.MediaUtil
import java.lang.reflect.Proxy
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

// The delegated reporter is a proxy instance, cached per reporter interface
object GalleryReport : GalleryCommonReporter by (
    (getProxyCache()[GalleryCommonReporter::class.java]
        ?: Proxy.newProxyInstance(
            GalleryCommonReporter::class.java.classLoader,
            if (GalleryCommonReporter::class.java.isInterface) arrayOf<Class<*>>(GalleryCommonReporter::class.java)
            else GalleryCommonReporter::class.java.interfaces,
            getReporterHandler()
        ).apply { getProxyCache()[GalleryCommonReporter::class.java] = this }) as GalleryCommonReporter
    ) {

    // Marked volatile, so a value written on one thread is visible to reads on other threads.
    @Volatile
    private var currentTab: Int = 0
    // Starts true and is cleared by the first reportPreviewShowFull call, so is_first is 1 only
    // once for the life of this object.
    private var firstLaunch = true
    private var lastTimestamp = 0L
    private var initialized = true
    var startTime = -1L

    // Shared by reportPreviewShowFull and reportPreviewListShow. Each report sends whatever value
    // setPreviewCount stored last.
    private var previewCount: Int = 0

    // A lateinit property, so calling dispatchMaterialInfo before setMaterialListener throws
    // UninitializedPropertyAccessException.
    private lateinit var listener: (Long, String, String, String?, String, String, String, String, String) -> Unit

    fun setMaterialListener(listener: (Long, String, String, String?, String, String, String, String, String) -> Unit) {
        GalleryReport.listener = listener
    }

    fun reportMaterialInfos(
        data: List<MediaData>,
        editType: String = "",
        veApi: IVEApi,
        aiRecommendParams: Map<String, Any> = mapOf(),
        extras: Map<String, Any> = mapOf()
    ) {
        // Runs on GlobalScope with the Default dispatcher, so the call returns at once and the
        // reports are sent later, off the caller's thread.
        GlobalScope.launch(Dispatchers.Default) {
            // Waits 5000 ms before checking files, so only files that exist after the wait are
            // reported.
            delay(5000)
            // Items whose file does not exist are dropped. Every remaining item produces exactly
            // one material_info event.
            data.filter { PolarisFileWrapper(it.path ?: "").exists() }.forEach {
                val tempMap = hashMapOf<String, Any?>()
                it.path?.let { path: String ->
                    if (it.type == 0) {
                        val metaData = MediaUtil.getVideoInfoForUri(path, it.uri)
                        tempMap["type"] = "image"
                        tempMap["width"] = metaData.width.toString()
                        tempMap["height"] = metaData.height.toString()
                        tempMap["width_height"] = (metaData.width * metaData.height).toString()
                        // Height comes first. For example, width 1080 and height 1920 give
                        // resolution "1920*1080" and width_height "2073600".
                        tempMap["resolution"] = "${metaData.height}*${metaData.width}"
                        // For images the format comes from the file extension in lower case, while
                        // videos use the codec info instead.
                        tempMap["format"] = path.extractExtension().lowercase(Locale.getDefault())
                        tempMap["rotation"] = metaData.rotation.toString()
                        val metaInfo = ImageUtil.readUserComment(path, it.uri)
                        // Malformed comment JSON is caught and logged. The item is then still
                        // reported, just without source_app.
                        try {
                            metaInfo?.let {
                                // source_app is set only when the JSON has a "data" object that
                                // yields a product value.
                                JSONObject(metaInfo).optJSONObject("data")
                                    ?.optString("product")?.let {
                                        tempMap["source_app"] = it
                                    }
                            }
                        } catch (e: Throwable) {
                            BLog.error("reportMaterialInfos", e.toString())
                        }
                    } else if (it.type == 1) {
                        val metaData = MediaUtil.getVideoInfoForUri(path, it.uri)
                        tempMap["type"] = "video"
                        tempMap["width"] = metaData.width.toString()
                        tempMap["height"] = metaData.height.toString()
                        tempMap["width_height"] = (metaData.width * metaData.height).toString()
                        tempMap["resolution"] = "${metaData.height}*${metaData.width}"
                        tempMap["fps"] = metaData.fps.toString()
                        tempMap["format"] = metaData.codecInfo
                        tempMap["bitrate"] = metaData.bitrate.toString()
                        tempMap["video_duration"] =
                            (metaData.duration / 1000.0).roundToInt().toString()
                        tempMap["rotation"] = metaData.rotation.toString()
                        // orEmpty turns a null result into an empty list. In that case
                        // audio_track_num is "0".
                        val audioInfos = veApi.extractAudioInfo(path, it.uri).orEmpty()
                        tempMap["audio_duration"] = audioInfos
                            .map { audio -> audio.duration.toLong() }.sumDurations()
                        tempMap["audio_track_num"] = audioInfos.size.toString()
                        val retriever = MetadataRetriever.create()
                        val lvMetaInfo =
                            retriever.getMetadataByPath(MediaUtil.resolvePath(path, it.uri)).get("LvMetaInfo")
                        try {
                            lvMetaInfo?.let {
                                JSONObject(lvMetaInfo).optJSONObject("data")
                                    ?.optString("product")?.let {
                                        tempMap["source_app"] = it
                                    }
                            }
                        } catch (e: Throwable) {
                            BLog.error("reportMaterialInfos", e.toString())
                        }
                        // Frees the native retriever once its metadata has been read.
                        retriever.delete()
                    } else {
                        BLog.info("reportMaterialInfos", "type: ${it.type}")
                    }
                }
                if (editType.isNotEmpty()) {
                    tempMap["edit_type"] = editType
                }
                tempMap["album_material_id"] = it.materialId
                // Encodes the boolean as an int through booleanToInt, computed from the album
                // name.
                tempMap["is_videocut_album"] = MainCameraGalleryReport.isVideoCutAlbum(it.albumName).booleanToInt()
                tempMap["album_name"] = it.albumName
                tempMap["is_videocut_material"] = it.isVideoCutMedia.booleanToInt()
                tempMap["material_scanned_id"] = GalleryManager.resolvePath(it.path) ?: ""
                // Defaults to an empty string when the caller passes no secondary_entrance.
                tempMap["secondary_entrance"] = aiRecommendParams["secondary_entrance"] ?: ""
                // rank and from_template_id are added only for the template_tab_feed_card
                // entrance.
                if (aiRecommendParams["secondary_entrance"] == "template_tab_feed_card") {
                    tempMap["rank"] = aiRecommendParams["rank"] ?: ""
                    tempMap["from_template_id"] = aiRecommendParams["from_template_id"] ?: ""
                }
                it.albumTab?.let { albumTab -> tempMap["album_tab"] = albumTab }
                // extras are applied last, so any key in them overwrites a value computed above.
                tempMap.putAll(extras)
                ReportManagerWrapper.reportEvent("material_info", tempMap)
            }
        }
    }

    // Forwards every argument unchanged, so this entry point shares the firstLaunch flag with
    // reportPreviewShowFull.
    fun reportAlbumPreviewShowFull(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        time: Long,
        scene: String,
        albumUuid: String?
    ) = reportPreviewShowFull(context, lifecycleOwner, time, scene, albumUuid)

    fun reportPreviewShowFull(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        time: Long,
        scene: String,
        albumUuid: String?
    ) {
        var isFirst = 0
        if (firstLaunch) {
            firstLaunch = false
            isFirst = 1
        }
        val startTimestamp = getStartTimestamp(context, lifecycleOwner)
        val createTimestamp = getCreateTimestamp(context, lifecycleOwner)
        // Uses the uptime clock, measured against start_timestamp. For example, start 1000 and
        // uptime 1450 give 450. A missing or zero timestamp reports 0.
        val timeFromClick = if (startTimestamp > 0L) SystemClock.uptimeMillis() - startTimestamp else 0L
        // Uses elapsedRealtime, measured against create_timestamp, so the two durations come from
        // different clocks. A missing timestamp reports 0.
        val timeFromCreate = if (createTimestamp > 0L) SystemClock.elapsedRealtime() - createTimestamp else 0L
        ReportManagerWrapper.reportEventWithJson("qos_album_preview_show_full", JSONObject().also {
            it.put("time", time)
            it.put("time_from_click", timeFromClick)
            it.put("time_from_create", timeFromCreate)
            it.put("count", previewCount)
            it.put("scene", scene)
            it.put("status", "success")
            it.put("is_first", isFirst)
            // album_uuid is left out entirely when it is null.
            albumUuid?.let { uuid -> it.put("album_uuid", uuid) }
        })
    }

    fun reportImportAlbumPreviewCut(
        action: String,
        qosScene: String,
        scene: String,
        isNewScript: Boolean,
        data: GalleryData? = null
    ) {
        // Only the qosScene "script_template" counts as a script. Every other scene reports
        // edit_type "edit".
        val isScript = qosScene == "script_template"
        ReportManagerWrapper.reportEventWithJson("import_album_preview_cut_page", JSONObject().also {
            it.put("enter_from", scene)
            it.put("action", action)
            it.put("edit_type", if (!isScript) "edit" else "script_template")
            // cut_format and real_duration are added only when the action is confirm in a script
            // scene. real_duration is 0 when data is null.
            if (action == "confirm" && isScript) {
                it.put("cut_format", "manual_adjust")
                it.put("real_duration", data?.realDuration ?: 0L)
            }
            // Every script-scene event, whatever its action, carries is_new_script as 1 or 0 and
            // from_where "album".
            if (isScript) {
                it.put("is_new_script", if (isNewScript) 1 else 0)
                it.put("from_where", "album")
            }
        })
    }

    fun reportAiCreatorAigcMedia() {
        val extra = hashMapOf(
            "action" to "click_tab"
        )
        ReportManagerWrapper.reportEvent("ai_creator_aigc_media", extra)
    }

    fun setCurrentTab(value: Int) {
        currentTab = value
    }

    fun setPreviewCount(value: Int) {
        previewCount = value
    }

    fun setLastTimestamp(value: Long) {
        lastTimestamp = value
    }

    // Sends the tab and flag exactly as given. The stored currentTab is not used here.
    fun reportPageShow(tab: Int, isFirst: Boolean) {
        ReportManagerWrapper.reportEventWithParams("album_page_show") {
            it.put("tab", tab)
            it.put("is_first", isFirst)
        }
    }

    // A Fragment owner is read from its arguments, and any other owner from the hosting activity's
    // intent extras. A null anywhere in either chain yields 0.
    private fun getStartTimestamp(context: Context, lifecycleOwner: LifecycleOwner): Long {
        return if (lifecycleOwner is Fragment) {
            lifecycleOwner.arguments?.getLong("start_timestamp", 0)
        } else {
            context.findActivity()?.intent?.extras?.getLong("start_timestamp", 0)
        } ?: 0
    }

    // Resolves create_timestamp in the same way as getStartTimestamp, including the fallback to 0.
    private fun getCreateTimestamp(context: Context, lifecycleOwner: LifecycleOwner): Long {
        return if (lifecycleOwner is Fragment) {
            lifecycleOwner.arguments?.getLong("create_timestamp", 0)
        } else {
            context.findActivity()?.intent?.extras?.getLong("create_timestamp", 0)
        } ?: 0
    }

    /** Sends one gallery event with its params as they are. */
    fun onEvent(name: String, params: JSONObject) {
        ReportManagerWrapper.reportEventWithJson(name, params)
    }

    fun reportPreviewListShow(time: Long, scene: String) {
        ReportManagerWrapper.reportEventWithJson("qos_album_preview_list_show", JSONObject().also {
            it.put("time", time)
            // Uses the same shared previewCount that the full-preview report sends.
            it.put("count", (previewCount))
            it.put("scene", scene)
            it.put("status", "success")
        })
    }

    fun reportAlbumShowTime(time: Long, scene: String) {
        ReportManagerWrapper.reportEventWithJson("qos_album_show_time", JSONObject().also {
            it.put("time", time)
            it.put("scene", scene)
        })
        // Writes the same time and scene to the debug log after reporting.
        BLog.d("MyTag", "time:$time scene:$scene")
    }

    fun reportAlbumChoose(
        mediaType: String?,
        type: String?,
        isVideoCut: Boolean,
        editType: String?,
        rank: Int?,
        albumName: String?,
        enterFrom: String?,
        extra: Map<String, Any>?
    ) {
        ReportManagerWrapper.reportEventWithJson("album_choose", JSONObject().also {
            it.put("type", mediaType)
            it.put("album_from_type", type)
            // The tab name comes from ReportParams.CREATOR at the time of the call, not from
            // currentTab.
            it.put("tab_name", ReportParams.CREATOR.currentTab.tabName)
            // is_videocut_album is sent as the string "1" or "0", while is_retouch_album is always
            // the number 0.
            it.put("is_videocut_album", if (isVideoCut) "1" else "0")
            it.put("is_retouch_album", 0)
            // Null optional arguments are left out of the event instead of being sent as null.
            editType?.let { editType -> it.put("edit_type", editType) }
            rank?.let { rank -> it.put("rank", rank) }
            albumName?.let { albumName -> it.put("album_name", albumName) }
            enterFrom?.run {
                // enter_from is added only when nullIfEmpty returns a non-null value for it.
                if (this.nullIfEmpty() != null) {
                    it.put("enter_from", this)
                }
            }
            // The extra map is merged in last, after all fixed keys have been set.
            extra?.let { extraMap -> it.merge(extraMap) }
        })
    }

    fun reportAiLibraryTab(params: GalleryParams) {
        // clk_from checks isReplace before isAdd, so "replace" wins when both are set. It is empty
        // when neither is set.
        val extra = hashMapOf(
            "album_name" to "ai_library",
            "edit_type" to "ads_template_edit",
            "material_type" to "photo",
            "clk_from" to if (params.isReplace) "replace" else if (params.isAdd) "add" else "",
            "enter_from" to ""
        )
        ReportManagerWrapper.reportEvent("click_template_ai_library_tab", extra)
    }

    fun reportTemplateTimeStampSelector(editType: String) {
        // tab_name is read from ReportParams.CREATOR when the event is built.
        val extra = mapOf(
            "edit_type" to editType,
            "tab_name" to ReportParams.CREATOR.currentTab.tabName
        )
        ReportManagerWrapper.reportEvent("template_album_time_stamp_selector", extra)
    }

    fun reportAlbumTab(
        index: Int,
        type: String,
        params: GalleryParams,
        isVideoCut: Boolean,
        albumName: String,
        extra: Map<String, Any?>?
    ) {
        // Template edits with a non-empty templateId report that id as enter_from. All other cases
        // use params.enterFrom.
        val enterFrom =
            if (params.editType == "template_edit" && !params.templateId.isNullOrEmpty()) params.templateId else params.enterFrom
        val editType = params.editType
        val reportMap = hashMapOf<String, Any?>()
        reportMap["material_type"] = type
        reportMap["enter_from"] = enterFrom
        reportMap["edit_type"] = editType
        reportMap["rank"] = index.toString()
        reportMap["is_videocut_album"] = isVideoCut.booleanToInt()
        reportMap["album_name"] = albumName
        // HashMap.putAll overwrites existing keys, so extra can replace any base key, including
        // edit_type.
        extra?.let { reportMap.putAll(it) }
        // Each of the four anchor keys is copied only when present in anchorParams. They are
        // applied after extra and can override it.
        params.anchorParams["anchor_instruction_effect_type"]?.apply {
            reportMap["anchor_instruction_effect_type"] = this
        }
        params.anchorParams["anchor_effect_id"]?.apply {
            reportMap["anchor_effect_id"] = this
        }

        params.anchorParams["anchor_effect"]?.apply {
            reportMap["anchor_effect"] = this
        }
        params.anchorParams["is_pass_anchor_popup"]?.apply {
            reportMap["is_pass_anchor_popup"] = this
        }

        // customParamsMap is applied last, so its keys overwrite everything above.
        params.customParamsMap?.apply {
            reportMap.putAll(this)
        }
        // Since && binds tighter than ||, this reads as "edit_type is intelligent_edit, or (it is
        // not pianke and params.editType is neither edit nor smart_edit)". The map's edit_type may
        // have been overwritten above, while params.editType is the original. For example,
        // "template_edit" picks the template event, while "edit" and "pianke" pick the edit event.
        val reportEventName =
            if (
                reportMap["edit_type"] == "intelligent_edit"
                ||
                reportMap["edit_type"] != "pianke"
                && params.editType != "edit"
                && params.editType != "smart_edit"
            ) {
                "click_template_album_tab"
            } else {
                "click_edit_album_tab"
            }
        ReportManagerWrapper.reportEvent(
            reportEventName,
            reportMap
        )
    }

    /**
     * Reports one material download: how long it took, its type and status, the error code of a
     * failed one, and which material it was.
     */
    fun reportMaterialDownload(
        duration: Long,
        material_type: String,
        status: String,
        error_code: String?,
        material_name: String,
        resource_id: String,
        material_category: String,
        brandAssetType: String,
        groupId: String
    ) {
        // A null error_code is sent as an empty string. All other values pass through unchanged.
        ReportManagerWrapper.reportEvent(
            "tech_material_download_event",
            mapOf(
                "duration" to duration,
                "material_type" to material_type,
                "status" to status,
                "error_code" to error_code.orEmpty(),
                "material_name" to material_name,
                "resource_id" to resource_id,
                "material_category" to material_category,
                "brand_asset_type" to brandAssetType,
                "group_id" to groupId
            )
        )
    }

    // Reports nothing itself. It passes all nine values, in order, to the listener set by
    // setMaterialListener, and id goes into the listener's nullable fourth slot.
    fun dispatchMaterialInfo(
        duration: Long,
        material_type: String,
        status: String,
        id: String?,
        material_name: String,
        resource_id: String,
        material_category: String,
        brandAssetType: String,
        groupId: String
    ) {
        listener.invoke(
            duration,
            material_type,
            status,
            id,
            material_name,
            resource_id,
            material_category,
            brandAssetType,
            groupId
        )
    }
}
