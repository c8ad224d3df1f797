/*
 * Passes "x-picker-view" to Behavior, and each createUI call returns a new LynxPickView built from
 * the given LynxContext.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.pickview.LynxPickView
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XPickerViewBehavior: Behavior("x-picker-view") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxPickView(context)
    }
}
