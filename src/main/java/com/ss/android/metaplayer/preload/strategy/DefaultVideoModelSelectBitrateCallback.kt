/*
 * Answers the preload strategy's bitrate query for a video described by a VideoModel. The chosen
 * VideoInfo comes from the supplied callback once and is then cached. Its video bitrate, and the
 * audio bitrate at the same resolution, go into the returned map.
 */
package com.ss.android.metaplayer.preload.strategy

import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadModel
import com.ss.android.ttvideoplayer.utils.VideoPlayerLog
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import com.ss.ttvideoengine.strategrycenter.ISelectBitrateCallback

class DefaultVideoModelSelectBitrateCallback(
    private val videoModel: VideoModel,
    private val videoID: String?,
    private val videoModelSelectBitrateCallback: MetaPreloadModel.VideoModelSelectBitrateCallback
) :
    ISelectBitrateCallback {

    /**
     * Public and cached: if it is set from outside before the first query, the callback's
     * selectVideoInfo() is not consulted.
     */
    var selectVideoInfo: VideoInfo? = null

    /**
     * 在预加载的时候调用
     */
    private fun checkSelectUrlWhenPreload() {
        if (selectVideoInfo == null) {
            selectVideoInfo = videoModelSelectBitrateCallback.selectVideoInfo()
        }
    }

    override fun selectBitrate(type: Int): MutableMap<String, Int> {
        checkSelectUrlWhenPreload()
        val bitrateMap = HashMap<String, Int>()
        // With no selected VideoInfo the map comes back empty and nothing is logged.
        selectVideoInfo?.let { videoInfo ->
            // key 3: bitrate
            val videoBitrate =
                videoInfo.getValueInt(3)
            // Non-positive bitrates are left out, so the caller sees no "video" key instead of a
            // 0.
            if (videoBitrate > 0) {
                bitrateMap["video"] = videoBitrate
            }

            // Audio is looked up by the video track's resolution. A model with no audio entry at
            // that resolution gives 0, and so no "audio" key.
            val audioBitrate =
                videoModel.getVideoInfo(videoInfo.resolution, VideoRef.TYPE_AUDIO, true).let {
                    if (it != null) {
                        it.getValueInt(3)
                    } else 0
                }

            if (audioBitrate > 0) {
                bitrateMap["audio"] = audioBitrate
            }

            VideoPlayerLog.debugLog(
                "MetaImmersePreloadStrategy",
                "DefaultVideoModelSelectBitrateCallback selectBitrate:" +
                        "videoId: ${videoID}, " +
                        "definition: ${selectVideoInfo?.mDefinition}, " +
                        "fileHash: ${selectVideoInfo?.mFileHash}, "
                        + "videoBitrate: $videoBitrate, "
                        + "audioBitrate: $audioBitrate"
            )
        }


        return bitrateMap
    }
}
