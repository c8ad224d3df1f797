/*
 * Backs a settings switch with the stored DebugSP.ratioSyncMemory flag and, when turned on, also
 * points PPE and lane at "ppe_video_ratio". isChecked reads the stored flag; setEnabled applies
 * the environment change first and then stores the flag. Turning the switch off touches only
 * storage. Remaining members defer to SwitchConfig, and each one first gives PatchProxy.proxy the
 * chance to return a patched result or skip the body when it reports isSupported.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.developer.config.env.LaneConfig
import com.bytedance.dreamina.developer.config.env.PPEConfig
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class RatioSyncMemoryConfig : SwitchConfig {

    companion object {
        // Hotfix redirect; patched methods are dispatched through PatchProxy
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val label = "生图生视频的比例记忆"
    private val summary = ""
    /**
     * Keyed by the DebugSP.ratioSyncMemory entry, which is also what isChecked reads and
     * setEnabled writes.
     */
    override val key = DebugSP.ratioSyncMemory.key

    override val title: String get() {
        return label
    }


    override val description: String get() = summary

    override val isChecked: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5307
        )
        // Reports only the stored flag, so it can read false while PPE and lane still point at
        // ppe_video_ratio.
        return if (result.isSupported) result.result as Boolean else DebugSP.ratioSyncMemory.value
    }

    override fun isEnabled(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5310
        )
        return if (result.isSupported) result.result as Boolean else super.isEnabled()
    }

    override fun setEnabled(context: Context, enable: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(context, (if (enable) 1 else 0).toByte()), this,
                changeQuickRedirect, false, 5316
            ).isSupported
        ) {
            return
        }

        // Only enabling changes the environment. Going on and then off stores false but leaves PPE
        // and lane at ppe_video_ratio until something else changes them.
        if(enable) {
            PPEConfig.setPPE("ppe_video_ratio", true)
            LaneConfig.setLane("ppe_video_ratio")
        }

        // Stored after the environment calls, so on enabling the flag is set only once PPE and
        // lane have been written.
        DebugSP.ratioSyncMemory.value = enable
    }

    override fun getGroup(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5317
        )
        return if (result.isSupported) result.result as String else super.getGroup()
    }

    override val isVisible: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5309
        )
        return if (result.isSupported) result.result as Boolean else super.isVisible
    }

    override fun setAffixes(firstPrefix: String, otherOptionsSuffix: String) {
        if (PatchProxy.proxy(
                arrayOf(firstPrefix, otherOptionsSuffix), this,
                changeQuickRedirect, false, 5314
            ).isSupported
        ) {
            return
        }
        super.setAffixes(firstPrefix, otherOptionsSuffix)
    }

    override fun refresh() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 5312
            ).isSupported
        ) {
            return
        }
        super.refresh()
    }
}
