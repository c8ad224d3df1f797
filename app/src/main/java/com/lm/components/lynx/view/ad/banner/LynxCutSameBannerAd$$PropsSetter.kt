/*
 * Sets one changed Lynx property on a LynxCutSameBannerAd: only item_id is handled here, read as a
 * string and passed to setItemId, and any other key goes to the UISimpleView setter.
 */
package com.lm.components.lynx.view.ad.banner

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

class `LynxCutSameBannerAd$$PropsSetter` : `UISimpleView$$PropsSetter`() {
    override fun setProperty(ui: LynxBaseUI, key: String, value: StylesDiffMap) {
        val item = ui as LynxCutSameBannerAd
        when (key) {
            "item_id" -> {
                item.setItemId(value.getString(key))
            }

            else -> {
                super.setProperty(ui, key, value)
            }
        }

    }
}
