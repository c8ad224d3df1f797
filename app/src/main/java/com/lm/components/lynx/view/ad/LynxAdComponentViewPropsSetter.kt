/*
 * Routes prop updates by key: "ad-id" and "type" go to LynxAdComponentView with the string read
 * from the diff map, and every other key goes to the UISimpleView setter.
 */
package com.lm.components.lynx.view.ad

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

open class `LynxAdComponentView$$PropsSetter` : `UISimpleView$$PropsSetter`() {

    override fun setProperty(ui: LynxBaseUI?, key: String, value: StylesDiffMap?) {
        val view = ui as LynxAdComponentView?
        when (key) {
            "ad-id" -> view!!.setAdId(value!!.getString(key))
            "type" -> view!!.setType(value!!.getString(key))
            else -> super.setProperty(ui, key, value)
        }
    }

}
