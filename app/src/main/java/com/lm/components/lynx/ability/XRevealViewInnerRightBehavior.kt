/*
 * Maps "x-reveal-view-inner-right" to the right inner reveal UI; it has the same shape as the top,
 * bottom and left behaviors.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.reveal.LynxRevealInnerRight
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XRevealViewInnerRightBehavior : Behavior("x-reveal-view-inner-right") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxRevealInnerRight(context)
    }
}
