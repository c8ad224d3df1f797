/*
 * Maps "x-tabbar" to LynxTabBarView; "x-tabbar-pro" builds the same class but passes extra false
 * and true arguments to Behavior.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.viewpager.LynxTabBarView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors17 : Behavior("x-tabbar") {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxTabBarView(context)
    }
}
