/*
 * Passes "x-audio-tt" to Behavior, and createUI returns a new LynxAudioTTView typed as
 * LynxUI<ViewGroup>.
 */
package com.lm.components.lynx.ability

import android.view.ViewGroup
import com.bytedance.ies.xelement.audiott.LynxAudioTTView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XAudioTTBehavior: Behavior("x-audio-tt") {
    override fun createUI(context: LynxContext): LynxUI<ViewGroup> {
        val lynxUI = LynxAudioTTView(context)
        // Generic arguments are erased at runtime, so this unchecked cast changes only the static
        // type.
        return lynxUI as LynxUI<ViewGroup>
    }
}
