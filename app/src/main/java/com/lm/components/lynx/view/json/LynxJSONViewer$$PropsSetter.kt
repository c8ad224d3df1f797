/*
 * Routes three LynxJSONViewer style properties to their setters, reading each value as a string
 * under its own name, and hands every other name to the UISimpleView setter.
 */
package com.lm.components.lynx.view.json

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

class `LynxJSONViewer$$PropsSetter`: `UISimpleView$$PropsSetter`() {
    override fun setProperty(ui: LynxBaseUI?, name: String, value: StylesDiffMap?) {
        (ui as LynxJSONViewer?)
        when(name) {
            "item-padding" -> {ui!!.setItemPadding(value!!.getString(name))}
            "level-offset" -> {ui!!.setLevelOffset(value!!.getString(name))}
            "text-size" -> {ui!!.setTextSize(value!!.getString(name))}
            else -> super.setProperty(ui, name, value)
        }
    }
}
