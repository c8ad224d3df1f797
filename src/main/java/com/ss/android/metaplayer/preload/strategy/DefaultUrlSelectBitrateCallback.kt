/*
 * Supplies the video engine's preload strategy with a bitrate for a direct-URL video. It resolves
 * the play resolution from the stored selection parameter on first use and reuses it on later
 * calls.
 */
package com.ss.android.metaplayer.preload.strategy

import com.ss.android.metaplayer.clientresselect.url.IMetaUrlResolution
import com.ss.android.metaplayer.clientresselect.url.MetaClientUrlSelectManager
import com.ss.android.metaplayer.clientresselect.url.MetaUrlResolutionSelectParam
import com.ss.android.ttvideoplayer.utils.VideoPlayerLog
import com.ss.ttvideoengine.strategrycenter.ISelectBitrateCallback

class DefaultUrlSelectBitrateCallback(private val metaUrlParam: MetaUrlResolutionSelectParam) :
    ISelectBitrateCallback {

    /**
     * Cached result of MetaClientUrlSelectManager.getPlayResolution. While the manager returns
     * null it stays null, and the manager is asked again on the next call.
     */
    private var metaUrlResolution: IMetaUrlResolution? = null

    /**
     * 在预加载的时候调用
     */
    private fun checkSelectUrlWhenPreload() {
        if (metaUrlResolution == null) {
            metaUrlResolution = MetaClientUrlSelectManager.getPlayResolution(metaUrlParam)
        }
    }

    override fun selectBitrate(type: Int): MutableMap<String, Int> {
        checkSelectUrlWhenPreload()

        val bitrateMap = HashMap<String, Int>()
        // Only the "video" key is set. With no resolution, the key is still present and its value
        // is 0.
        bitrateMap["video"] = metaUrlResolution?.bitrate ?: 0
        VideoPlayerLog.debugLog(
            "MetaImmersePreloadStrategy",
            "DefaultUrlSelectBitrateCallback selectBitrate:" +
                    "videoId: ${
                        MetaPreloadStrategyUtils.getStrategyCenterPreloadVideoId(
                            metaUrlParam.videoID,
                            true
                        )
                    }, " +
                    "definition: ${metaUrlResolution?.definition}, " +
                    "fileHash: ${metaUrlParam.fileHash}, " +
                    "bitrate: ${metaUrlResolution?.bitrate}"
        )
        return bitrateMap
    }
}
