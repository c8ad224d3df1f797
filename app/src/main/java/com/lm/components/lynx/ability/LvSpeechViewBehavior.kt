/*
 * Passes "lv-speech-view" to Behavior, and createUI builds a new LynxSpeechView on each call.
 */
package com.lm.components.lynx.ability

import android.view.ViewGroup
import com.lm.components.lynx.view.chatedit.LynxSpeechView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class LvSpeechViewBehavior: Behavior("lv-speech-view") {
    /**
     * The return type is nullable, but this override never returns null.
     */
    override fun createUI(context: LynxContext): LynxUI<*>? {
        return LynxSpeechView(context)
    }
}
