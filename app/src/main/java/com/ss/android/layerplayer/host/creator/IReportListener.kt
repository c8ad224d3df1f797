/*
 * Declares play and finish hooks that each take a track event and return one.
 */
package com.ss.android.layerplayer.host.creator

import com.bytedance.metaapi.track.TrackEvent

/**
 * @description  // 上报监听
 */
interface IReportListener {
    fun onVideoPlay(trackEvent : TrackEvent) : TrackEvent
    fun onVideoOver(trackEvent : TrackEvent) : TrackEvent
}
