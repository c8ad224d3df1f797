/*
 * Maps "x-reveal-view" to a reveal view UI; each of the four inner-edge tags maps to its own
 * separate UI class.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.view.reveal.LynxRevealView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XRevealViewBehavior : Behavior("x-reveal-view") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxRevealView(context)
    }
}
