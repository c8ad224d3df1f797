/*
 * Declares an abstract FrameLayout that shows an audio range as a wave. Subclasses get the clip
 * description through setMusicInfo, the playback position through setCurrentTime, a callback and a
 * background color string, and may override setUp, which does nothing by default. AudioRangeInfo
 * carries the clip path and three timing values and compares by value.
 */
package com.lm.components.lynx.view.audio

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class AbsRangeWaveAudioView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    FrameLayout(context, attrs, defStyleAttr) {

    //声音信息
    abstract fun setMusicInfo(rangeInfo: AudioRangeInfo)

    //设置当前播放进度
    abstract fun setCurrentTime(pos: Long)

    //设置回调
    abstract fun setCallback(callback: ICallback)

    //背景颜色
    abstract fun setBackground(color: String)

    //初始化
    open fun setUp() {}

    class AudioRangeInfo(
        private var path: String,//字符串
        private var totalDuration: Long,
        private var sourceStart: Long,
        private var sourceDuration: Long
    ) {
        /**
         * Two instances are equal only when the path and all three timing fields match; no other
         * state takes part.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudioRangeInfo) return false
            if (path != other.path) return false
            if (totalDuration != other.totalDuration) return false
            if (sourceStart != other.sourceStart) return false
            if (sourceDuration != other.sourceDuration) return false
            return true
        }

        /**
         * Combines the same four fields with the multiplier 31, so instances that are equal also
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + totalDuration.hashCode()
            result = 31 * result + sourceStart.hashCode()
            result = 31 * result + sourceDuration.hashCode()
            return result
        }

        override fun toString(): String {
            return "AudioRangeInfo(path=$path, totalDuration=$totalDuration, sourceStart=$sourceStart, sourceDuration=$sourceDuration)"
        }
    }

    interface ICallback {
    }

}
