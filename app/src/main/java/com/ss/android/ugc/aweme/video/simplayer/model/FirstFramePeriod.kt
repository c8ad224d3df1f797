/*
 * Holds first-frame timing values for one playback; each field starts at -1, which marks a value
 * never set.
 */
package com.ss.android.ugc.aweme.video.simplayer.model

class FirstFramePeriod {
    var formatOpenInputTime: Long = -1
    var tcpConnect: Long = -1
    var httpResponse: Long = -1
    var receiveFirstFrameTime = -1L
    var decodeFirstVideoFrameTime = -1L
    var renderFirstVideoFrameTime = -1L
    var preparedTime = -1L
}
