/*
 * Passes "svg" plus two flags to Behavior, and createUI returns a new UISvg, declared with that
 * narrower type.
 */
package com.lm.components.lynx.ability

import com.zenlafen.component.svg.UISvg
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext

/**
 * Description: svg
 */
class SvgBehavior : Behavior("svg", false, true) {
    override fun createUI(context: LynxContext): UISvg {
        return UISvg(context)
    }
}
