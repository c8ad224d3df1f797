/*
 * Turns one switch into a bundle of environment settings and records the switch itself in
 * DebugSP.multiRefImage. Turning it on selects PPE and lane "ppe_multi_ref"; turning it off clears
 * PPE and lane; both paths switch GeckoDebugConfig debug off and blank the Gecko lane. isChecked
 * reports only the stored flag, not the environment those calls produced. Other members defer to
 * SwitchConfig, and every member lets PatchProxy.proxy take over first when its result reports
 * isSupported.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.developer.config.env.GeckoDebugConfig
import com.bytedance.dreamina.developer.config.env.GeckoLaneConfig
import com.bytedance.dreamina.developer.config.env.LaneConfig
import com.bytedance.dreamina.developer.config.env.PPEConfig
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class MultiRefImageConfig : SwitchConfig {

    companion object {
        // Hotfix redirect; patched methods are dispatched through PatchProxy
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val label = "一键开启多参考图环境"
    private val summary = ""
    /**
     * The key is the DebugSP.multiRefImage entry, the same one isChecked reads and setEnabled
     * writes.
     */
    override val key = DebugSP.multiRefImage.key

    override val title: String get() {
        return label
    }


    override val description: String get() = summary

    override val isChecked: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5255
        )
        // The checked state is the stored flag alone; PPE or lane changes made elsewhere
        // afterwards do not move the switch.
        return if (result.isSupported) result.result as Boolean else DebugSP.multiRefImage.value
    }

    override fun isEnabled(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5258
        )
        return if (result.isSupported) result.result as Boolean else super.isEnabled()
    }

    override fun setEnabled(context: Context, enable: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(context, (if (enable) 1 else 0).toByte()), this,
                changeQuickRedirect, false, 5264
            ).isSupported
        ) {
            return
        }

        // Environment settings are written before the flag is stored, so the checked state flips
        // only after PPE, lane and Gecko settings have been applied.
        if(enable) {
            // The PPE name and the lane are the same string, so both point at one environment.
            PPEConfig.setPPE("ppe_multi_ref", true)
            LaneConfig.setLane("ppe_multi_ref")
            // The Gecko settings are reset identically in both branches, so enabling never leaves
            // Gecko debug or a Gecko lane active.
            GeckoDebugConfig.setDebugEnabled(false)
            GeckoLaneConfig.setLane("")
        } else {
            // Off resets rather than restores: a PPE or lane that was active before enabling is
            // not brought back, and both end up cleared.
            PPEConfig.setPPE(null, false)
            LaneConfig.setLane("")
            GeckoDebugConfig.setDebugEnabled(false)
            GeckoLaneConfig.setLane("")
        }

        DebugSP.multiRefImage.value = enable
    }

    override fun getGroup(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5265
        )
        return if (result.isSupported) result.result as String else super.getGroup()
    }

    override val isVisible: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5257
        )
        return if (result.isSupported) result.result as Boolean else super.isVisible
    }

    override fun setAffixes(firstPrefix: String, otherOptionsSuffix: String) {
        if (PatchProxy.proxy(
                arrayOf(firstPrefix, otherOptionsSuffix), this,
                changeQuickRedirect, false, 5262
            ).isSupported
        ) {
            return
        }
        super.setAffixes(firstPrefix, otherOptionsSuffix)
    }

    override fun refresh() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 5260
            ).isSupported
        ) {
            return
        }
        super.refresh()
    }
}
