/*
 * Applies attribute updates for the audio component by key. setProperty reads one key's value from
 * the StylesDiffMap with the accessor that matches the setter's type and hands it to
 * LynxCommonAudio. Boolean keys default to false and integer keys default to 0 when the map gives
 * no value. String keys pass through whatever getString returns. Unlisted keys fall through to the
 * simple-view setter, so base attributes keep working.
 */
package com.lm.components.lynx.view.audio

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.ui.LynxBaseUI
import com.zenlafen.tasm.behavior.ui.view.`UISimpleView$$PropsSetter`

class `LynxCommonAudio$$PropsSetter` : `UISimpleView$$PropsSetter`() {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 140416)
        }
    }

    override fun setProperty(lynxBaseUI: LynxBaseUI?, s: String, stylesDiffMap: StylesDiffMap) {
        if (changeQuickRedirect != null && PatchProxy.a(
                lynxBaseUI, s, stylesDiffMap,
                this, changeQuickRedirect, false, 140415
            ).a
        ) {
            return
        }
        // The cast assumes the UI is a LynxCommonAudio, and a null UI with a matched key fails at
        // the !! below.
        val audio = lynxBaseUI as LynxCommonAudio?
        when (s) {
            "music-id" -> audio!!.setMusicId(stylesDiffMap.getString(s))
            "autoplay" -> audio!!.setIsAutoPlay(stylesDiffMap.getBoolean(s, false))
            "force-autoplay" -> audio!!.setIsForceAutoPlay(stylesDiffMap.getBoolean(s, false))
            "repeat" -> audio!!.setIsRepeat(stylesDiffMap.getBoolean(s, false))
            "url" -> audio!!.setUrl(stylesDiffMap.getString(s))
            "title" -> audio!!.setTitle(stylesDiffMap.getString(s))
            "duration" -> audio!!.setDuration(stylesDiffMap.getInt(s, 0))
            "source" -> audio!!.setSource(stylesDiffMap.getInt(s, 0))
            "copyright_limit" -> audio!!.setCopyRightLimit(stylesDiffMap.getString(s))
            else -> super.setProperty(lynxBaseUI, s, stylesDiffMap)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
