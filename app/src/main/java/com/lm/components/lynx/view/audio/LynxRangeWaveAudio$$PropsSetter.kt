/*
 * Applies the two range-wave attributes. music-info arrives as a map from getMap and background
 * arrives as a string, and each is passed to LynxRangeWaveAudio. Every other key goes to the
 * simple-view setter. A patch redirect reporting the call handled skips all of this.
 */
package com.lm.components.lynx.view.audio

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

class `LynxRangeWaveAudio$$PropsSetter` : `UISimpleView$$PropsSetter`() {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 140452)
        }
    }

    override fun setProperty(lynxBaseUI: LynxBaseUI?, propKey: String, stylesDiffMap: StylesDiffMap) {
        if (changeQuickRedirect != null && PatchProxy.a(lynxBaseUI, propKey, stylesDiffMap,
                this,
                changeQuickRedirect,
                false,
                140451)
                .a) {
            return
        }
        // A null UI passes the cast but fails at !! for either matched key.
        val audio = lynxBaseUI as LynxRangeWaveAudio?
        when (propKey) {
            "music-info" -> audio!!.setMusicInfo(stylesDiffMap.getMap(propKey))
            "background" -> audio!!.setBackground(stylesDiffMap.getString(propKey))
            else -> super.setProperty(lynxBaseUI, propKey, stylesDiffMap)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
