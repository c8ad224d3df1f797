/*
 * Maps "x-tabbar-item" to LynxTabbarItem, the same class "x-tabbar-item-pro" returns, with a
 * nullable context passed through unchanged.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.viewpager.childitem.LynxTabbarItem
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors18 : Behavior("x-tabbar-item") {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxTabbarItem(context)
    }
}
