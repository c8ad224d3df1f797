/*
 * Passes "lv-audio" to Behavior, and each createUI call returns a new LynxCommonAudio created from
 * the given LynxContext.
 */
package com.lm.components.lynx.ability

import android.view.ViewGroup
import com.lm.components.lynx.view.audio.LynxCommonAudio
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LvAudioBehavior : Behavior("lv-audio") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxCommonAudio(context)
    }
}
