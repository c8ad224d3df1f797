/*
 * Passes "list" to Behavior, and each createUI call builds a new UIList for the given LynxContext.
 */
package com.lm.components.lynx.ability

import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.behavior.ui.list.UIList

/**
 * Description: 替换 Lynx#Behavior#ListBehavior
 */
class ListBehavior: Behavior("list") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return UIList(context)
    }
}
