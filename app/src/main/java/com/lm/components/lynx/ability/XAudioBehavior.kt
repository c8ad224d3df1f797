/*
 * Maps the "x-audio" element tag to an audio UI, created from the non-null Lynx context for each
 * element.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.LynxAudio
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XAudioBehavior : Behavior("x-audio") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxAudio(context)
    }
}
