/*
 * Maps "x-tabbar-pro" to the same LynxTabBarView as "x-tabbar"; only the false and true Behavior
 * constructor arguments differ between the two.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.viewpager.LynxTabBarView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors19 : Behavior("x-tabbar-pro", false, true) {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxTabBarView(context)
    }
}
