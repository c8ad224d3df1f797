/*
 * Plain holder of playback sync figures; clockDiff, the total count and both fps start at 0, the
 * rest at -1 as unset.
 */
package com.ss.android.ugc.aweme.video.simplayer.model

class OutSyncInfo {
    var clockDiff: Long = 0
    var totalOutSyncCount = 0
    var videoOriginFps = 0
    var videoRenderFps = 0
    var beginPosition = -1
    var endPosition = -1
    var videoRenderDropCount = -1
    var videoTotalOutSyncDuration = -1L
    var maxDecodeTime: Long = -1
}
