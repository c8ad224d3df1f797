/*
 * Passes "lv-audio-range-wave" to Behavior and answers every createUI call with a new
 * LynxRangeWaveAudio for the given LynxContext.
 */
package com.lm.components.lynx.ability

import android.view.ViewGroup
import com.lm.components.lynx.view.audio.LynxRangeWaveAudio
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * 区间音波组件
 */
class LvAudioRangeWaveBehavior: Behavior("lv-audio-range-wave") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxRangeWaveAudio(context)
    }
}
