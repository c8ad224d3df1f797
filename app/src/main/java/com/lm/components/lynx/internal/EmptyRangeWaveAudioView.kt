/*
 * Fulfils the range wave audio view contract with bodies that do nothing: music info, play
 * position, callback and background color are all ignored, so nothing is drawn or reported back.
 */
package com.lm.components.lynx.internal

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.view.audio.AbsRangeWaveAudioView

/**
 * 空音乐选取组件实现
 */
class EmptyRangeWaveAudioView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsRangeWaveAudioView(context, attrs, defStyleAttr) {

    override fun setMusicInfo(rangeInfo: AudioRangeInfo) {
    }

    override fun setCurrentTime(pos: Long) {
    }

    override fun setCallback(callback: ICallback) {
    }

    override fun setBackground(color: String) {
    }
}
