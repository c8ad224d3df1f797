/*
 * Maps "x-viewpager" to a new LynxViewPager per element; the "x-viewpager-pro" tag returns the
 * same class with different Behavior constructor arguments.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.viewpager.LynxViewPager
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors21 : Behavior("x-viewpager") {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxViewPager(context)
    }
}
