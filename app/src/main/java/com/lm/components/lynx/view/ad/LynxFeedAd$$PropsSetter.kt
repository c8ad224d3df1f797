/*
 * Applies one changed Lynx property to a LynxFeedAd by key: the three ad keys are read from the
 * diff map and handed to their setters, and every other key falls back to the UISimpleView setter.
 */
package com.lm.components.lynx.view.ad

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

class `LynxFeedAd$$PropsSetter` : `UISimpleView$$PropsSetter`() {
    override fun setProperty(ui: LynxBaseUI, key: String, value: StylesDiffMap) {
        // The cast throws ClassCastException for any other UI type.
        val item = ui as LynxFeedAd
        when (key) {
            "item_info" -> {
                item.setItemInfo(value.getMap(key))
            }
            "item_id" -> {
                item.setItemId(value.getString(key))
            }
            "item_data" -> {
                item.setItemData(value.getMap(key))
            }
            else -> {
                super.setProperty(ui, key, value)
            }
        }

    }
}
