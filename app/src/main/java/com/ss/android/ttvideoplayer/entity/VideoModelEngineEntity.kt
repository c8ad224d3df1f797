/*
 * Plays from a prepared video model, with optional ad, params and selection overrides.
 */
package com.ss.android.ttvideoplayer.entity

import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel

class VideoModelEngineEntity(
    val videoModel: VideoModel,
) : EngineEntity() {
    var isAd = false
    var params: Map<Int, String>? = null
    var selectVideoInfo: VideoInfo? = null
    var selectResolution: Resolution? = null
    /**
     * Unlike the nullable selections above, this is a plain Int that starts at 0.
     */
    var selectVideoSource = 0
    var enableVerticalLow = false
}
