/*
 * Builds a DASH description string for the player from a video model by merging its meta JSON, its
 * video bitrate entries and its audio bitrate entries into one JSON object. The two overloads of
 * getDashJsonStrFromVideo take either a SimVideo or a SimVideoUrlModel. They differ only in where
 * they read the bitrate lists, meta, id and duration, and they write the JSON by identical steps.
 * Each returns null when the model is null, has no DASH bitrate or has no entries, or when any
 * step of the build throws.
 */
package com.ss.android.ugc.playerkit.simapicommon.model

import android.text.TextUtils
import com.ss.android.ugc.playerkit.getCodecTypeName
import org.json.JSONArray
import org.json.JSONObject

/**
 * dash视频模型 工具类
 */
class SimDashVideoModelUtil {

    /**
     * Keeping both overloads in the companion lets callers invoke them on the class name without
     * creating an instance.
     */
    companion object {

        /**
         * 从 SimVideo 中获取 dashJson（字符串
         */
        fun getDashJsonStrFromVideo(
            simVideo: SimVideo?,
            videoBitrateList: List<SimBitRate>?,
            audioBitrateList: List<SimAudioBitrate>?,
        ): String? {
            // The guards run in this order: null model, then hasDashBitrate, then empty lists.
            // Each one returns null before any JSON work starts.
            if (simVideo == null) {
                return null
            }
            if (!simVideo.hasDashBitrate()) {
                return null
            }

            // A list passed by the caller wins over the model's own list even when it is empty, so
            // an empty videoBitrateList with a non-empty rawBitrate yields no video entries.
            val videoList = videoBitrateList ?: simVideo.rawBitrate ?: emptyList()
            val audioList = audioBitrateList ?: simVideo.audioBitRate ?: emptyList()
            val meta = simVideo.meta
            val videoId = simVideo.playAddr?.originUri
            val duration = simVideo.duration

            // Null is returned only when both lists are empty; if just one is empty, the output
            // still holds an empty array for that side.
            if (videoList.isEmpty() && audioList.isEmpty()) {
                // 没有视频/音频清晰度列表，不处理
                return null
            }
            // runCatching turns any exception, such as a JSONException from a malformed meta or
            // videoExtra string, into a null result. One bad entry therefore discards the whole
            // output rather than skipping just that entry.
            return kotlin.runCatching {
                val metaJson = JSONObject(meta)
                val retJson = JSONObject()

                retJson.put("enable_video_dash_reconstruct", 1)
                // Only the inner "video_meta" value of meta is copied, as a string, and optString
                // gives an empty string when that key is missing.
                retJson.put("video_meta", metaJson.optString("video_meta"))
                // With org.json, putting a null value removes the key, so a missing playAddr
                // leaves video_id out of the output instead of writing null.
                retJson.put("video_id", videoId)
                retJson.put("video_duration", duration)
                retJson.put("media_type", "video")

                val retDynamicJson = JSONObject()
                retDynamicJson.put("dynamic_type", "segment_base")

                val retVideoJsonArray = JSONArray()
                // A null or empty videoExtra gives a null videoExtraJson, so definition, quality,
                // file_id and sub_info are left out of the entry. A non-empty videoExtra that
                // lacks those keys writes them as empty strings through optString instead.
                videoList.forEach { bitRate ->
                    val videoExtraJson =
                        if (TextUtils.isEmpty(bitRate.videoExtra)) null else JSONObject(bitRate.videoExtra)
                    val tempJson = JSONObject()
                    // real_bitrate and bitrate both carry the same value, taken from
                    // bitRate.bitRate.
                    tempJson.put("real_bitrate", bitRate.bitRate)
                    tempJson.put("fps", bitRate.fps)
                    tempJson.put("definition", videoExtraJson?.optString("definition"))
                    tempJson.put("quality", videoExtraJson?.optString("quality"))
                    tempJson.put("vtype", "dash")
                    tempJson.put("vwidth", bitRate.playAddr?.width)
                    tempJson.put("vheight", bitRate.playAddr?.height)
                    tempJson.put("bitrate", bitRate.bitRate)
                    tempJson.put("size", bitRate.size)
                    // Video codec types are mapped through getCodecTypeName, while audio entries
                    // write audioMeta.codecType unchanged.
                    tempJson.put("codec_type", getCodecTypeName(bitRate.codecType))
                    tempJson.put("file_hash", bitRate.playAddr?.fileHash)
                    tempJson.put("file_id", videoExtraJson?.optString("file_id"))
                    // URLs are picked by position: index 0 is the main URL, and indexes 1 and 2
                    // are the backups. With a two-item list, backup_url_2 is null and is dropped
                    // from the entry.
                    tempJson.put("main_url", bitRate.urlList()?.getOrNull(0))
                    tempJson.put("backup_url_1", bitRate.urlList()?.getOrNull(1))
                    tempJson.put("backup_url_2", bitRate.urlList()?.getOrNull(2))
                    tempJson.put("sub_info", videoExtraJson?.optString("sub_info"))
                    retVideoJsonArray.put(tempJson)
                }
                retDynamicJson.put("dynamic_video_list", retVideoJsonArray)

                val retAudioJsonArray = JSONArray()
                audioList.forEach { audioBitrate ->
                    val tempJson = JSONObject()
                    // Every audio field is read through audioMeta; when audioMeta is null, all of
                    // these puts drop their keys and the entry keeps only vtype.
                    tempJson.put("real_bitrate", audioBitrate.audioMeta?.bitrate)
                    tempJson.put("quality", audioBitrate.audioMeta?.quality)
                    tempJson.put("vtype", "dash")
                    tempJson.put("bitrate", audioBitrate.audioMeta?.bitrate)
                    tempJson.put("size", audioBitrate.audioMeta?.size)
                    tempJson.put("codec_type", audioBitrate.audioMeta?.codecType)
                    tempJson.put("file_hash", audioBitrate.audioMeta?.fileHash)
                    // Audio URLs come from named fields of urlList rather than list positions,
                    // with backupUrl mapped to backup_url_1 and fallbackUrl to backup_url_2.
                    tempJson.put("main_url", audioBitrate.audioMeta?.urlList?.mainUrl)
                    tempJson.put("backup_url_1", audioBitrate.audioMeta?.urlList?.backupUrl)
                    tempJson.put("backup_url_2", audioBitrate.audioMeta?.urlList?.fallbackUrl)
                    tempJson.put("sub_info", audioBitrate.audioMeta?.subInfo)
                    retAudioJsonArray.put(tempJson)
                }
                retDynamicJson.put("dynamic_audio_list", retAudioJsonArray)

                // The finished object nests the video and audio arrays under dynamic_video, beside
                // the top-level fields set above.
                retJson.put("dynamic_video", retDynamicJson)
                retJson.toString()
            }.getOrNull()
        }

        /**
         * 从 SimVideoUrlModel 中获取 dashJson 字符串
         */
        fun getDashJsonStrFromVideo(
            simVideoUrlModel: SimVideoUrlModel?,
            videoBitrateList: List<SimBitRate>?,
            audioBitrateList: List<SimAudioBitrate>?,
        ): String? {
            // Mirrors the SimVideo overload step for step but reads originUri and rawBitRate
            // directly from the URL model. A change to the output format has to be made in both
            // bodies to keep them in agreement.
            if (simVideoUrlModel == null) {
                return null
            }
            if (!simVideoUrlModel.hasDashBitrate()) {
                return null
            }

            // Same precedence as the other overload: a non-null caller list, even an empty one,
            // replaces the model's list.
            val videoList = videoBitrateList ?: simVideoUrlModel.rawBitRate ?: emptyList()
            val audioList =
                audioBitrateList ?: simVideoUrlModel.audioBitrate ?: emptyList()
            val meta = simVideoUrlModel.meta
            val videoId = simVideoUrlModel.originUri
            val duration = simVideoUrlModel.duration

            if (videoList.isEmpty() && audioList.isEmpty()) {
                // 没有视频/音频清晰度列表，不处理
                return null
            }
            // As in the other overload, any exception during parsing or building makes the result
            // null.
            return kotlin.runCatching {
                val metaJson = JSONObject(meta)
                val retJson = JSONObject()

                retJson.put("enable_video_dash_reconstruct", 1)
                retJson.put("video_meta", metaJson.optString("video_meta"))
                retJson.put("video_id", videoId)
                retJson.put("video_duration", duration)
                retJson.put("media_type", "video")

                val retDynamicJson = JSONObject()
                retDynamicJson.put("dynamic_type", "segment_base")

                val retVideoJsonArray = JSONArray()
                videoList.forEach { bitRate ->
                    val videoExtraJson =
                        if (TextUtils.isEmpty(bitRate.videoExtra)) null else JSONObject(bitRate.videoExtra)
                    val tempJson = JSONObject()
                    tempJson.put("real_bitrate", bitRate.bitRate)
                    tempJson.put("fps", bitRate.fps)
                    tempJson.put("definition", videoExtraJson?.optString("definition"))
                    tempJson.put("quality", videoExtraJson?.optString("quality"))
                    tempJson.put("vtype", "dash")
                    tempJson.put("vwidth", bitRate.playAddr?.width)
                    tempJson.put("vheight", bitRate.playAddr?.height)
                    tempJson.put("bitrate", bitRate.bitRate)
                    tempJson.put("size", bitRate.size)
                    tempJson.put("codec_type", getCodecTypeName(bitRate.codecType))
                    tempJson.put("file_hash", bitRate.playAddr?.fileHash)
                    tempJson.put("file_id", videoExtraJson?.optString("file_id"))
                    tempJson.put("main_url", bitRate.urlList()?.getOrNull(0))
                    tempJson.put("backup_url_1", bitRate.urlList()?.getOrNull(1))
                    tempJson.put("backup_url_2", bitRate.urlList()?.getOrNull(2))
                    tempJson.put("sub_info", videoExtraJson?.optString("sub_info"))
                    retVideoJsonArray.put(tempJson)
                }
                retDynamicJson.put("dynamic_video_list", retVideoJsonArray)

                val retAudioJsonArray = JSONArray()
                audioList.forEach { audioBitrate ->
                    val tempJson = JSONObject()
                    tempJson.put("real_bitrate", audioBitrate.audioMeta?.bitrate)
                    tempJson.put("quality", audioBitrate.audioMeta?.quality)
                    tempJson.put("vtype", "dash")
                    tempJson.put("bitrate", audioBitrate.audioMeta?.bitrate)
                    tempJson.put("size", audioBitrate.audioMeta?.size)
                    tempJson.put("codec_type", audioBitrate.audioMeta?.codecType)
                    tempJson.put("file_hash", audioBitrate.audioMeta?.fileHash)
                    tempJson.put("main_url", audioBitrate.audioMeta?.urlList?.mainUrl)
                    tempJson.put("backup_url_1", audioBitrate.audioMeta?.urlList?.backupUrl)
                    tempJson.put("backup_url_2", audioBitrate.audioMeta?.urlList?.fallbackUrl)
                    tempJson.put("sub_info", audioBitrate.audioMeta?.subInfo)
                    retAudioJsonArray.put(tempJson)
                }
                retDynamicJson.put("dynamic_audio_list", retAudioJsonArray)

                retJson.put("dynamic_video", retDynamicJson)
                // toString produces the compact JSON text that callers receive; the JSONObject
                // itself is not returned.
                retJson.toString()
            }.getOrNull()
        }
    }
}
