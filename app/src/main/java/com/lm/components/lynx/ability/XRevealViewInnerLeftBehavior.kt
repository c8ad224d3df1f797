/*
 * Maps "x-reveal-view-inner-left" to the left inner reveal UI, which is built new from the Lynx
 * context for each element.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.reveal.LynxRevealInnerLeft
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XRevealViewInnerLeftBehavior : Behavior("x-reveal-view-inner-left") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxRevealInnerLeft(context)
    }
}
