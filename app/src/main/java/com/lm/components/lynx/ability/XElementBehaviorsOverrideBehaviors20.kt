/*
 * Maps "x-tabbar-item-pro" to LynxTabbarItem, identical to "x-tabbar-item"; unlike the other pro
 * tags, it passes no extra Behavior constructor arguments.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.viewpager.childitem.LynxTabbarItem
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

internal class Behaviors20 : Behavior("x-tabbar-item-pro") {
    override fun createUI(context: LynxContext?): LynxUI<*> {
        return LynxTabbarItem(context)
    }
}
