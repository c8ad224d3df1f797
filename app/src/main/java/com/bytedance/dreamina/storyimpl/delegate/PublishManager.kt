/*
 * Lets a user pick local or asset media and then opens a publishing page for it through a schema
 * URL. pickMedia builds picker parameters from the remix config and passes them to the injected
 * media service. When a pick succeeds, its callback calls openPublishLynxPage, and that result
 * decides whether SUCCESS or FAIL reaches the caller. openPublishLynxPage drops items that break
 * the size or duration limits and warns if nothing is left. Otherwise it serializes an inspiration
 * object to JSON and hands it to openScheme as extra data. The media service is the only state the
 * class keeps.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.dreamina.utils.struct.parseJsonOrNull
import com.google.gson.GsonBuilder
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.tordetix.settings.RemixConfigSettings
import com.tordetix.settings.toPublishPickerParams
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.openSchema
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import com.mimenix.ugc.OpenUGCPublish
import com.mimenix.ugc.UgcInspirationInfo
import com.mimenix.util.showToast
import org.json.JSONObject

class PublishManager(mediaService: IMediaPickerService) {
    private var mediaService: IMediaPickerService

    init {
        this.mediaService = mediaService
    }

    companion object {
        private const val LOG_TAG = "PublishManager"
    }

    /**
     * Appends params to the URL when they are given and otherwise keeps the URL unchanged. It then
     * logs the result and opens it with extra attached.
     */
    private fun openScheme(context: Context, url: String, params: JSONObject? = null, extra: JSONObject? = null) {
        url.run {
            params?.let { p ->
                UrlUtils.appendJsonParams(this, p)
            } ?: this
        }.run {
            BLog.info(LOG_TAG, "openScheme: $this")
            openSchema(context, this, extra = extra)
        }
    }

    fun pickMedia(activity: FragmentActivity, extra: JSONObject?, pageFrom: String?, onResult: (PPMediaPickerResult.Status) -> Unit) {
        val remixConfig = obtainConfig(RemixConfigSettings::class)
        val params = remixConfig.toPublishPickerParams()
        // The fallback page and tab map is used only when the config supplies no extra params.
        val extraParams = params.extraParams ?: mapOf("page_from" to "remix_detail", "tab_name" to "remix")
        // Source types are always overwritten to local and asset, whatever the config holds.
        val pickerParams = params.copy(
            sourceTypes = listOf(PPMediaPickerParams.SourceType.LOCAL, PPMediaPickerParams.SourceType.ASSET),
            extraParams = extraParams,
        )

        mediaService.pickMedia(pickerParams, activity) { result ->
            var status = result.status
            when (result.status) {
                PPMediaPickerResult.Status.SUCCESS -> {
                    // The allowed range is inclusive and runs from the picker's minimum to its
                    // maximum video duration, in the same units as each item's duration.
                    status = if (openPublishLynxPage(activity, result.mediaList, pickerParams.minVideoDuration..pickerParams.maxVideoDuration, extra, pageFrom)) {
                        PPMediaPickerResult.Status.SUCCESS
                    } else {
                        PPMediaPickerResult.Status.FAIL
                    }
                }
                PPMediaPickerResult.Status.CANCEL -> {
                    BLog.debug(LOG_TAG, "operation cancelled")
                }
                PPMediaPickerResult.Status.FAIL -> {
                    SimpleStatusToast.showWithText(activity, "素材选择失败，请重试", ToastStatus.ERROR)
                    BLog.error(LOG_TAG, "pick media fail, ${result.errorMsg}")
                }
            }
            // Runs for every outcome, including CANCEL.
            onResult.invoke(status)
        }
    }

    fun openPublishLynxPage(
        context: Context, mediaList: List<PPMediaPickerResult.MediaItem>?,
        duration: LongRange?, extra: JSONObject?, pageFrom: String?
    ): Boolean {
        val remixSettings = obtainConfig(RemixConfigSettings::class)
        // Limits are turned into megabytes here and back into bytes in the filter. The megabyte
        // values also appear in the error messages.
        val (videoFileSize, imageFileSize) = remixSettings.publishPickSettings.let { p ->
            Pair(p.videoSizeLimit / (1024 * 1024), p.imageSizeLimit / (1024 * 1024))
        }
        val fileSizeFilter: (PPMediaPickerResult.MediaItem) -> Boolean = fl@{ m ->
            val maxFileSize = if (m.fileType == PPMediaPickerResult.FileType.VIDEO) {
                videoFileSize
            } else {
                imageFileSize
            }
            // Any type other than video is checked against the image limit.
            m.size <= maxFileSize * 1024 * 1024
        }
        // Only videos are checked against the range; a video without a duration is rejected.
        val durationFilter: (PPMediaPickerResult.MediaItem) -> Boolean = fl@{ m ->
            val dr = duration
            // Non-video items, or a call with no range, produce null, which the elvis turns into
            // true, so those items always pass.
            if (m.fileType == PPMediaPickerResult.FileType.VIDEO && dr != null) {
                m.duration?.let { d -> d in dr } ?: false
            } else {
                null
            } ?: true
        }

        // The count is taken before filtering so that everything being filtered out can be told
        // apart from an empty selection.
        val mSize = mediaList?.size ?: 0
        var errMsg: String? = null
        val exceedDuration = mediaList?.any { m ->
            !durationFilter(m)
        } ?: false
        if (exceedDuration) {
            errMsg = "视频超过${(duration?.last ?: 0L) / 1000}秒，无法上传"
        }
        // If both checks fail, this size message replaces the duration message. The video or image
        // wording follows the last item's type, not the type of the item that failed.
        if (mediaList?.any { m -> !fileSizeFilter(m) } == true) {
            errMsg = if (mediaList.last().fileType == PPMediaPickerResult.FileType.VIDEO) {
                "视频超过" + videoFileSize + "MB，无法上传"
            } else {
                "图片超过${imageFileSize}MB，无法上传"
            }
        }
        // Shadows the parameter, so from here on mediaList is the filtered, non-null list.
        val mediaList = mediaList
            ?.filter(fileSizeFilter)
            ?.filter(durationFilter)
            ?: emptyList()
        if (mediaList.isEmpty()) {
            // A positive count means every item was filtered out, so the stored warning is shown.
            // An empty or null selection shows the choose-media prompt instead. Both cases return
            // false.
            return if (mSize > 0) {
                errMsg?.takeIf { it.isNotEmpty() }?.let {
                    SimpleStatusToast.showWithText(context, it, ToastStatus.WARNING)
                }
                false
            } else {
                showToast("请选择要发布的素材")
                false
            }
        }

        val inspirationInfo = UgcInspirationInfo(
            inspirationType = "DIRECT",
            sourceTaskInfo = "",
            title = "",
            version = "0",
            specifiedResultId = null,
            specifiedResultPlatform = null,
            localMediaList = mediaList
        )
        val baseUrl = obtainConfig(PipPitLynxSchemaConfigSettings::class)
            .inspirationConfig.publishInspiration.schema
        // page_from and tab_name are added after extra is merged.
        val url = UrlUtils.appendJsonParams(baseUrl, buildJsonObject {
            extra?.let { merge(it) }
            pageFrom?.run { put("page_from", this) }
            put("tab_name", PipStayTabReporter.getCurrentTab())
        }
        )
        val deepLink = OpenUGCPublish(
            ugcInspirationInfo = inspirationInfo,
        )
        // The deep link goes through Gson and is reparsed into a JSONObject, then passed as extra
        // rather than as query params. This means openScheme leaves url unchanged.
        val json = GsonBuilder().create().toJson(deepLink)
        val params = parseJsonOrNull(json)
        BLog.info(LOG_TAG, "publishDeepLink => $baseUrl, params => $params")
        openScheme(context, url, extra = params)
        return true
    }
}
