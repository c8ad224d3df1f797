/*
 * Holds the bash and dash playback options for short videos and refreshes them from a JSON string.
 * updateSettings parses the string once, overwrites each JSON-backed field from its key or a fixed
 * default, and logs the result through toString. The dash and unwater switches are never taken
 * from JSON: their getters recompute them from metaVideoSourceType through the two companion
 * functions, so setting the source type changes both.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONException
import org.json.JSONObject

class BashDashEngineOptionSettings {
    var metaVideoSourceType = 1 // 视频源类型
    var metaVideoBashEnable: Int = 1 // 短视频bash播放开关
    /**
     * Reads ignore the stored value: source type 2 gives 1, any other type gives 0.
     */
    var metaVideoDashEnable: Int = 0 // 由视频源类型决定
        get() = updateVideoDashSwitch(metaVideoSourceType)
    /**
     * Reads ignore the stored value: source type 1 or 2 gives 1, so the default type 1 yields 1
     * here.
     */
    var metaVideoUnwaterEnable: Int = 0 // 由视频源类型决定
        get() = updateVideoUnwaterSwitch(metaVideoSourceType)
    var metaShortSkipFindStreamInfo: Int = 1 // 短视频bash播放是否跳过avformat_find_stream_info
    var metaShortEnableIndexCache: Int = 0 // 是否开启index预拉取
    var metaShortRangeMode: Int = 0 // 短视频播放range拉取模式
    var metaShortVideoRangeSize: Int = 1024 * 1024 // 短视频视频首期range拉取最大buff长度
    var metaShortVideoRangeTime: Int = 5000 // 短视频视频首期range拉取最大buff覆盖时长
    var metaShortAudioRangeSize: Int = 400 * 1024 // 短视频音频首期range拉取最大buff长度
    var metaShortAudioRangeTime: Int = 10000 // 短视频音频首期range拉取最大buff覆盖时长
    var metaShortVideoEnableDataLoaderWhenDashEnable: Int = 0 // dash播放开启时，是否启用短视频dataloader
    var metaShortBashReadMode: Int = 2 // Mp4Bash数据读取范围模式
    var metaShortVideoEnableMp4Bash: Int = 0 // 是否打开mp4视频bash
    var metaEnableDrm: Int = 0 // 是否打开drm
    var metaDrmTokenUrlTemplate: String = "" // 获取drm token的url

    companion object {
        /**
         * Source type 2 gives 1; 0, 1 and every other value give 0.
         */
        @JvmStatic
        fun updateVideoDashSwitch(videoSourceType: Int): Int {
            var dashEnable = 0;
            // 仅视频源类型为2时开启dash
            if (videoSourceType == 2) {
                dashEnable = 1;
            }
            return dashEnable
        }

        /**
         * Source types 1 and 2 give 1, so unwater is on whenever dash is; other values give 0.
         */
        @JvmStatic
        fun updateVideoUnwaterSwitch(videoSourceType: Int): Int {
            var unwaterEnable = 0;
            // 视频源类型为1或2时开启
            if (videoSourceType == 1 || videoSourceType == 2) {
                unwaterEnable = 1;
            }
            return unwaterEnable
        }
    }

    /**
     * A null string leaves every field as it was. Otherwise each absent key resets its field to
     * the default, not to the previous value: {"meta_video_source_type":2} turns dash on and also
     * resets metaShortRangeMode to 0 even if it was 3.
     */
    fun updateSettings(jsonStr: String?) {
        if (jsonStr != null) {
            try {
                // A malformed string throws here, before any field is assigned, so the catch below
                // only logs and the object keeps its values.
                val jsonObj = JSONObject(jsonStr)
                metaVideoBashEnable = jsonObj.optInt("meta_video_enable_bash", 1)
                // The source type is stored before the two switches are derived so they use the
                // new value.
                metaVideoSourceType = jsonObj.optInt("meta_video_source_type", 1)
                metaVideoDashEnable = updateVideoDashSwitch(metaVideoSourceType)
                metaVideoUnwaterEnable = updateVideoUnwaterSwitch(metaVideoSourceType)
                metaShortSkipFindStreamInfo =
                    jsonObj.optInt("meta_short_skip_find_stream_info", 1)
                metaShortEnableIndexCache =
                    jsonObj.optInt("meta_short_enable_index_cache", 0)
                metaShortRangeMode =
                    jsonObj.optInt("meta_short_video_range_mode", 0)
                metaShortVideoRangeSize =
                    jsonObj.optInt("meta_short_video_range_size", 1024 * 1024)
                metaShortVideoRangeTime =
                    jsonObj.optInt("meta_short_video_range_time", 5000)
                metaShortAudioRangeSize =
                    jsonObj.optInt("meta_short_audio_range_size", 400 * 1024)
                metaShortAudioRangeTime =
                    jsonObj.optInt("meta_short_audio_range_time", 10000)
                metaShortVideoEnableDataLoaderWhenDashEnable =
                    jsonObj.optInt("meta_short_video_player_enable_data_loader_when_dash_enable",
                        0)
                // Read from the key meta_short_dash_read_mode, whose name differs from the
                // field's.
                metaShortBashReadMode = jsonObj.optInt("meta_short_dash_read_mode", 2)
                metaShortVideoEnableMp4Bash =
                    jsonObj.optInt("meta_short_enable_mp4_bash", 0)
                metaEnableDrm =
                    jsonObj.optInt("meta_video_enable_drm", 0)
                metaDrmTokenUrlTemplate =
                    jsonObj.optString("meta_video_drm_token_url_template", "")
                MetaVideoPlayerLog.info("BashDashEngineOptionSettings", "[updateSettings]$this")
            } catch (e: JSONException) {
                MetaVideoPlayerLog.error("BashDashEngineOptionSettings", e.toString())
            }
        }
    }

    override fun toString(): String {
        return "BashDashEngineOptionSettings(metaVideoSourceType=$metaVideoSourceType, metaVideoBashEnable=$metaVideoBashEnable, metaShortSkipFindStreamInfo=$metaShortSkipFindStreamInfo, metaShortEnableIndexCache=$metaShortEnableIndexCache, metaShortRangeMode=$metaShortRangeMode, metaShortVideoRangeSize=$metaShortVideoRangeSize, metaShortVideoRangeTime=$metaShortVideoRangeTime, metaShortAudioRangeSize=$metaShortAudioRangeSize, metaShortAudioRangeTime=$metaShortAudioRangeTime, metaShortVideoEnableDataLoaderWhenDashEnable=$metaShortVideoEnableDataLoaderWhenDashEnable, metaShortBashReadMode=$metaShortBashReadMode, metaShortVideoEnableMp4Bash=$metaShortVideoEnableMp4Bash)"
    }


}
