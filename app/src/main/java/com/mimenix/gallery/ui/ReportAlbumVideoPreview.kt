/*
 * Coroutine body that reads a video's properties and sends a "qos_album_video_preview" report
 * built as JSON, with resolution, codec, file extension and gallery scene, and status fixed to
 * "success". If anything fails before the report is sent, the error is logged under the
 * "BaseGridGallery" tag and no report goes out.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ve.utils.MediaUtil
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class ReportAlbumVideoPreview(private val path: String, private val uri: String, private val gallery: BaseGridGallery) : suspend (CoroutineScope) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The returned value, even a PatchProxy result, is dropped.
        invokeSuspend(Unit)
    }

    fun invokeSuspend(o: Any?): Any? {
        val fixer = com.mimenix.gallery.ui.ReportAlbumVideoPreview.changeQuickRedirect
        if (fixer != null) {
            val proxy = PatchProxy.a(o, this, fixer, false, 164231)
            if (proxy.a) {
                return proxy.b
            }
        }
        // qos_album_video_preview
        try {
            val videoInfo = MediaUtil.getVideoInfoForUri(path, uri)
            val param = JSONObject()
            param.put("status", "success")
            param.put("error_code", null)
            // A 1920 by 1080 video is written as "1920*1080".
            param.put("resolution", videoInfo.width.toString() + "*" + videoInfo.height)
            param.put("codec_info", videoInfo.codecInfo)

            // Nested so that a missing extension drops only "format" and the rest of the report
            // still goes out. A path with no dot makes lastIndexOf return -1, and substring then
            // throws.
            try {
                // Takes everything from the last dot: "/sdcard/clip.mp4" gives ".mp4", and
                // "/a.b/clip.mp4" gives ".mp4" as well.
                param.put("format", path.substring(path.lastIndexOf(".")))
            } catch (t: Throwable) {
                // A path without an extension leaves the format out.
            }

            param.put("scene", gallery.params.scene)
            ReportManagerWrapper.reportEventWithJson("qos_album_video_preview", param)
        } catch (error: Throwable) {
            BLog.logThrowable("BaseGridGallery", error)
        }
        return Unit
    }
}
