/*
 * Reports one failed image load. It first adds feedback flags to the trace, then builds a JSON
 * event from the trace's common params, file checks on the media path and the load info, and sends
 * it as gallery_perf_image_load_fail. Any exception along the way goes to EnsureManager and does
 * not reach the caller.
 */
package com.mimenix.gallery.opt.trace

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.gallery.opt.common.removeDots
import com.mimenix.gallery.opt.fresco.GalleryFrescoUtils
import org.json.JSONObject

internal fun reportImageLoadFailTask(
    trace: LocalTrace,
    info: ImageLoadInfo
) {
    runCatching {
        val message = info.error?.message
        // The error message is kept as feedback only for failures that are not timeouts and that
        // carry a non-empty message.
        if (!info.isTimeout && !message.isNullOrEmpty()) {
            trace.addFeedbackInfo("cover_error_msg", message)
        }
        trace.addFeedbackInfo("cover_error", true)

        // These checks read the file as it is when the report runs, not as it was during the load.
        val file = PolarisFileWrapper(info.mediaData.path)
        val obj = trace
            .appendCommonParams(JSONObject())
            .put("is_exist", file.exists())
            .put("is_can_read", file.canRead())
            .put("file_size", file.length())
            .put("is_timeout", info.isTimeout)
            .put("is_timeout_before", info.isTimeoutBefore)

            .put("error_msg", "${info.error?.javaClass?.name}${info.error?.message}")
            .put("file_ext_name", info.mediaData.path.removeDots())
            .put("path", info.mediaData.path)
            .put("load_duration", info.loadDuration)
            .put("media_type", info.mediaData.type)
            .put("position", info.position)
            .putOpt("stack", info.error?.let(GalleryFrescoUtils::formatStackTrace))

        LocalTrace.report("gallery_perf_image_load_fail", obj)

    }.onFailure { e ->
        EnsureManager.ensureNotReachHere(e, "reportImageLoadFail")
    }
}
