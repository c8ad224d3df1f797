/*
 * Holds a playback snapshot: a weakly held engine, the video id, and the resolution, position and
 * completion state captured with it.
 */
package com.ss.android.metaplayer.player.snap

import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import java.lang.ref.WeakReference

class MetaSnapShotInfo {

    // 以弱引用持有 video engine
    var videoEngineRef: WeakReference<TTVideoEngine>? = null
    var videoId: String? = null

    var currentResolution: Resolution? = null
    var currentPosition: Long = 0
    var currentIsCompleted = false

}
