/*
 * Maps the "animax-view" element to a UI produced by the shared LynxAnimaX instance.
 */
package com.lm.components.lynx.ability

import com.zenlafen.animax.util.LynxAnimaX
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

/**
 * animax-view
 * @title animax-view Behavior
 */
class AnimaxViewBehavior() : Behavior("animax-view") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        // Runs init on every createUI call, always before the UI is built.
        LynxAnimaX.inst().init()
        return LynxAnimaX.inst().createUI(context)
    }
}
