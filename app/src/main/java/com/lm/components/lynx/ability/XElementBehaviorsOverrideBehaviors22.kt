/*
 * Maps "x-viewpager-pro" to LynxViewPager, matching "x-viewpager" except for the false and true
 * arguments given to the Behavior constructor.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.viewpager.LynxViewPager
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors22 : Behavior("x-viewpager-pro", false, true) {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxViewPager(context)
    }
}
