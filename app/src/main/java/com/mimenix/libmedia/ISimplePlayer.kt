/*
 * Player contract that adds preparing on a Surface, building play requests and releasing to
 * IPlayerHost and IMainPlayer.
 */
package com.mimenix.libmedia

import android.view.Surface
import com.ss.android.ugc.aweme.simkit.api.IPlayRequest
import com.ss.android.ugc.aweme.simkit.api.IPlayerHost

interface ISimplePlayer : IPlayerHost, IMainPlayer {
    fun prepare(videoDataInfo: VideoDataInfo, surface: Surface, enabled: Boolean)

    fun createRequest(videoDataInfo: VideoDataInfo, enabled: Boolean): IPlayRequest

    /**
     * LVSimpleCachePool calls this when it trims or destroys a scene's pooled players.
     */
    fun release()

    companion object
}
