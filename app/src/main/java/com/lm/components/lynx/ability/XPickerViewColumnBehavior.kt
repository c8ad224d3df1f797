/*
 * Passes "x-picker-view-column" to Behavior, and createUI builds a new LynxPickerViewColumn from
 * the context and an inline LocalizeAdapter.
 */
package com.lm.components.lynx.ability

import com.bytedance.ies.xelement.localize.LocalizeAdapter
import com.bytedance.ies.xelement.pickview.LynxPickerViewColumn
import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI

class XPickerViewColumnBehavior: Behavior("x-picker-view-column") {
    override fun createUI(context: LynxContext): LynxUI<*> {
        return LynxPickerViewColumn(context,object :
            LocalizeAdapter {
            // The adapter holds no entries: localize() returns an empty map on every call.
            override fun localize(): Map<String, String> {
                return emptyMap()
            }
        })
    }
}
