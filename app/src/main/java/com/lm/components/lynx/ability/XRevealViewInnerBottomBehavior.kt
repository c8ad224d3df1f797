/*
 * Maps "x-reveal-view-inner-bottom" to the bottom inner reveal UI, one of four edge-named
 * behaviors registered beside the reveal view.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.reveal.LynxRevealInnerBottom
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XRevealViewInnerBottomBehavior : Behavior("x-reveal-view-inner-bottom") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxRevealInnerBottom(context)
    }
}
