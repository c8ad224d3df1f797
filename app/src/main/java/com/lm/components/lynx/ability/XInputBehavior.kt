/*
 * Maps the "x-input" element tag to an input view, and each call builds a new view from the given
 * context.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.input.LynxInputView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XInputBehavior : Behavior("x-input") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxInputView(context)
    }
}
