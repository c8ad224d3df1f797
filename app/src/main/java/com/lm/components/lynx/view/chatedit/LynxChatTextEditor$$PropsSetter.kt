/*
 * Applies Lynx property diffs to a LynxChatTextEditor by name. It reads each value from the
 * StylesDiffMap in the type the matching editor setter expects. Names it does not know go to the
 * UISimpleView setter.
 */
package com.lm.components.lynx.view.chatedit

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

class `LynxChatTextEditor$$PropsSetter` : `UISimpleView$$PropsSetter`() {

    override fun setProperty(ui: LynxBaseUI, name: String, value: StylesDiffMap) {
        val editor = ui as LynxChatTextEditor
        // A missing text value becomes an empty string, and missing selection indices default to
        // 0.
        when (name) {
            "text" -> editor.setText(value.getString(name) ?: "")
            "selection_start" -> editor.setSelectionStart(value.getInt(name, 0))
            "selection_end" -> editor.setSelectionEnd(value.getInt(name, 0))
            "log-extra" -> editor.setLogExtra(value.getMap(name))
            else -> super.setProperty(ui, name, value)
        }
    }
}
