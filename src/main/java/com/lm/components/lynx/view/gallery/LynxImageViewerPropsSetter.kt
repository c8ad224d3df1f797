/*
 * Routes each changed prop key in a StylesDiffMap to the matching LynxImageViewer setter, reading
 * the value stored under that same key. Any other key goes to the base LynxUI props setter.
 */
package com.lm.components.lynx.view.gallery

import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.`LynxUI$$PropsSetter`

/**
 * explain | 图片图片属性处理器
 */
class `LynxImageViewer$$PropsSetter` constructor() : `LynxUI$$PropsSetter`() {
    override fun setProperty(ui: LynxBaseUI, key: String, value: StylesDiffMap) {
        // The ui must be a LynxImageViewer, or this cast throws ClassCastException.
        val viewer = ui as LynxImageViewer
        // Missing numeric and boolean values take the defaults given here. For example, an absent
        // min-zoom reaches setMinZoom as 0f, and an absent retriable arrives as false.
        when (key) {
            "image-list" -> viewer.setImageList(value.getArray("image-list"))
            "min-zoom" -> viewer.setMinZoom(value.getFloat("min-zoom", 0f))
            "initial-index" -> viewer.setInitialIndex(value.getInt("initial-index", 0))
            "retriable" -> viewer.retriable(value.getBoolean("retriable", false))
            "loading-theme" -> viewer.setTheme(value.getString("loading-theme"))
            "items" -> viewer.setItems(value.getArray("items"))
            "max-zoom" -> viewer.setMaxZoom(value.getFloat("max-zoom", 0f))
            "log-extra" -> viewer.setLogExtra(value.getMap("log-extra"))
            else -> super.setProperty(ui, key, value)
        }
    }
}
