/*
 * Applies a changed prop to a LynxCommonEditor by name, reading the typed value from the diff map.
 * Names it does not handle go to the parent view's setter.
 */
package com.lm.components.lynx.view.commonedit

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

open class `LynxCommonEditor$$PropsSetter` constructor() : `UISimpleView$$PropsSetter`() {

    override fun setProperty(lynxUI: LynxBaseUI, name: String, value: StylesDiffMap) {
        // The cast throws ClassCastException if this setter is used with any other UI type.
        val lynxCommonEditor = lynxUI as LynxCommonEditor
        when (name) {
            "text" -> {
                // A missing text value becomes an empty string. The selection props default to 0,
                // and estimate_enable defaults to false.
                lynxCommonEditor.setText(value.getString(name) ?: "")
            }
            "selection_start" -> {
                lynxCommonEditor.setSelectionStart(value.getInt(name, 0))
            }
            "selection_end" -> {
                lynxCommonEditor.setSelectionEnd(value.getInt(name, 0))
            }
            "estimate_enable" -> {
                lynxCommonEditor.setEsTimateEnable(value.getBoolean(name, false))
            }
            else -> super.setProperty(lynxUI, name, value)
        }
    }
}
