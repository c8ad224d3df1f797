/*
 * Never holds TTS audio back for buffering: buffered duration, speed and rebuffering are all
 * ignored, and no state is kept.
 */
package com.ss.android.metaplayer.loadcontrol

import com.ss.ttm.player.LoadControl

/**
 * tts load control 总是允许启动播放
 * 轨道、滤镜、解码栈选择均返回0
 */
class TtsAudioLoadControl : LoadControl() {

    override fun onTrackSelected(trackType: Int) = 0

    override fun onFilterStackSelected(trackType: Int) = 0

    override fun onCodecStackSelected(trackType: Int) = 0

    override fun shouldStartPlayback(bufferedDurationMs: Long, playbackSpeed: Float, rebuffering: Boolean) = true
}
