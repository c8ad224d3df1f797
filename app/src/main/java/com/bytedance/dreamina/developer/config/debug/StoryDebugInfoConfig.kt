/*
 * Binds a settings-screen switch to the stored DebugSP.storyDebugInfo boolean through
 * SwitchConfig, reading it in isChecked and writing it in setEnabled. Nothing else changes when
 * the switch flips; the flag is simply persisted for other code to read. Group, visibility,
 * affixes and refresh defer to SwitchConfig. Each member first calls PatchProxy.proxy with its own
 * fixed id, and a result that reports isSupported replaces the normal body, either as the returned
 * value or as an early return.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class StoryDebugInfoConfig : SwitchConfig {

    companion object {
        // Hotfix redirect; patched methods are dispatched through PatchProxy
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val label = "短片DebugInfo开关"
    private val summary = ""
    /**
     * Shares the DebugSP.storyDebugInfo key, so the framework's stored state and the value read
     * below are the same entry.
     */
    override val key = DebugSP.storyDebugInfo.key

    override val title: String get() {
        return label
    }


    override val description: String get() = summary

    override val isChecked: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5369
        )
        // When no patch applies, the checked state comes straight from storage, so a value written
        // elsewhere to storyDebugInfo shows up on the next read.
        return if (result.isSupported) result.result as Boolean else DebugSP.storyDebugInfo.value
    }

    override fun isEnabled(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5372
        )
        return if (result.isSupported) result.result as Boolean else super.isEnabled()
    }

    override fun setEnabled(context: Context, enable: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(context, (if (enable) 1 else 0).toByte()), this,
                changeQuickRedirect, false, 5378
            ).isSupported
        ) {
            return
        }

        // A patched setEnabled skips this write entirely, leaving the stored flag unchanged.
        DebugSP.storyDebugInfo.value = enable
    }

    override fun getGroup(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5379
        )
        return if (result.isSupported) result.result as String else super.getGroup()
    }

    override val isVisible: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5371
        )
        return if (result.isSupported) result.result as Boolean else super.isVisible
    }

    override fun setAffixes(firstPrefix: String, otherOptionsSuffix: String) {
        if (PatchProxy.proxy(
                arrayOf(firstPrefix, otherOptionsSuffix), this,
                changeQuickRedirect, false, 5376
            ).isSupported
        ) {
            return
        }
        super.setAffixes(firstPrefix, otherOptionsSuffix)
    }

    override fun refresh() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 5374
            ).isSupported
        ) {
            return
        }
        super.refresh()
    }
}
