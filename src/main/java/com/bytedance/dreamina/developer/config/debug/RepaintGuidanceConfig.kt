/*
 * Backs a settings switch with ReleaseSP.repaintGuidance rather than a DebugSP entry, and every
 * toggle also points PPE and lane at "ppe_etta". isChecked reads the stored flag; setEnabled sets
 * the environment, then stores the new value. There is no local summary: description, group,
 * visibility, affixes and refresh come from SwitchConfig. Each member first calls PatchProxy.proxy
 * and, when the result reports isSupported, uses the patched result or returns early instead.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.developer.config.env.LaneConfig
import com.bytedance.dreamina.developer.config.env.PPEConfig
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class RepaintGuidanceConfig : SwitchConfig {

    companion object {
        // Hotfix redirect; patched methods are dispatched through PatchProxy
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val label = "文字增强引导弹框局部重绘记忆"
    /**
     * Keyed by a ReleaseSP entry, unlike the other switches, which use DebugSP entries.
     */
    override val key = ReleaseSP.repaintGuidance.key

    override val title: String get() {
        return label
    }


    /**
     * With no local summary, the description comes from SwitchConfig unless a patch supplies a
     * String.
     */
    override val description: String get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5326
        )
        return if (result.isSupported) result.result as String else super.description
    }

    override val isChecked: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5318
        )
        // Reads the stored ReleaseSP value, so the switch reflects the last saved state of
        // repaintGuidance.
        return if (result.isSupported) result.result as Boolean else ReleaseSP.repaintGuidance.value
    }

    override fun isEnabled(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5321
        )
        return if (result.isSupported) result.result as Boolean else super.isEnabled()
    }

    override fun setEnabled(context: Context, enable: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(context, (if (enable) 1 else 0).toByte()), this,
                changeQuickRedirect, false, 5328
            ).isSupported
        ) {
            return
        }

        // Runs on every toggle, on or off, so even disabling leaves PPE and lane set to
        // "ppe_etta".
        PPEConfig.setPPE("ppe_etta", true)
        LaneConfig.setLane("ppe_etta")

        // Only this write depends on enable; the environment calls above do the same thing either
        // way.
        ReleaseSP.repaintGuidance.value = enable
    }

    override fun getGroup(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5329
        )
        return if (result.isSupported) result.result as String else super.getGroup()
    }

    override val isVisible: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5320
        )
        return if (result.isSupported) result.result as Boolean else super.isVisible
    }

    override fun setAffixes(firstPrefix: String, otherOptionsSuffix: String) {
        if (PatchProxy.proxy(
                arrayOf(firstPrefix, otherOptionsSuffix), this,
                changeQuickRedirect, false, 5325
            ).isSupported
        ) {
            return
        }
        super.setAffixes(firstPrefix, otherOptionsSuffix)
    }

    override fun refresh() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 5323
            ).isSupported
        ) {
            return
        }
        super.refresh()
    }
}
