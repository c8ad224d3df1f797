/*
 * Adds no property handling: every property, whatever its name, is passed unchanged to the UIList
 * setter.
 */
package com.lm.components.lynx.view.list

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.list.`UIList$$PropsSetter`

class `UIList2Hooker$$PropsSetter` : `UIList$$PropsSetter`() {
    override
    fun setProperty(ui: LynxBaseUI?, name: String?, value: StylesDiffMap?) {
        super.setProperty(ui, name, value)
    }
}
