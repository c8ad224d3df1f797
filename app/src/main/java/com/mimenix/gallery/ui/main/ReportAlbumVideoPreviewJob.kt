package com.mimenix.gallery.ui.main

import com.mimenix.gallery.ui.BaseGridGallery
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ve.utils.MediaUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends the QoS event for a video previewed from the album, taking resolution, codec and format
 * from the file's metadata.
 */
class ReportAlbumVideoPreviewJob(val uri: String, val path: String, val gallery: BaseGridGallery) {

    suspend fun invokeSuspend(result: Any?) {
        try {
            val metaData = MediaUtil.getVideoInfoForUri(uri, path)
            val data = JSONObject().apply {
                put("status", "success")
                put("error_code", null)
                put("resolution", metaData.width.toString() + "*" + metaData.height)
                put("codec_info", metaData.codecInfo)
                // A name without a dot makes substring throw; the format is then left out.
                runCatching {
                    // The suffix starts at the last dot, so "clip.final.mp4" yields ".mp4".
                    val suffix = uri.substring(uri.lastIndexOf("."))
                    put("format", suffix)
                }
                put("scene", gallery.params.scene)
            }
            ReportManagerWrapper.reportEventWithJson("qos_album_video_preview", data)
        } catch (e: JSONException) {
            BLog.logThrowable("MediaGridGallery", e)
        }
    }
}

/** Sends the preview QoS event for the video at path (uri) shown in gallery. */
suspend fun reportAlbumVideoPreviewTask(path: String, uri: String, gallery: BaseGridGallery) {
    ReportAlbumVideoPreviewJob(uri, path, gallery).invokeSuspend(null)
}
