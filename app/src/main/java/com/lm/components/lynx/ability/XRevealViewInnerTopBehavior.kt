/*
 * Maps "x-reveal-view-inner-top" to the top inner reveal UI and differs from the other edge
 * behaviors only in tag and class.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.reveal.LynxRevealInnerTop
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XRevealViewInnerTopBehavior : Behavior("x-reveal-view-inner-top") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxRevealInnerTop(context)
    }
}
