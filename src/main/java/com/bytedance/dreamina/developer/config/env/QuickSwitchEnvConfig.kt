/*
 * A developer-settings switch that stores its state in the DebugSP quickSwitchEnv entry when
 * toggled, then sets the PPE, lane, Gecko debug and Gecko lane settings together in one direction
 * or the other. Each override except the title getter first asks PatchProxy.proxy with this
 * instance, patchRedirect and a method number. A supported result is returned or ends the method;
 * otherwise SwitchConfig defaults or DebugSP values apply. Unlike the story configs, the storage
 * key is looked up on every call rather than cached.
 */
package com.bytedance.dreamina.developer.config.env

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class QuickSwitchEnvConfig : SwitchConfig {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override fun storageKey(): String {
        PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            patchRedirect,
            false,
            5541
        ).let { proxy ->
            if (proxy.isSupported) {
                // Unchecked cast; a non-String proxy result throws ClassCastException.
                return proxy.result as String
            }
        }
        return DebugSP.quickSwitchEnv().key()
    }

    /**
     * The only member not routed through PatchProxy; it always returns this fixed text.
     */
    override val title: String get() {
        return "一键切换开发环境"
    }

    override val description: String get() {
        PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            patchRedirect,
            false,
            5547
        ).let { proxy ->
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        return super.description
    }

    override fun isSwitchOn(): Boolean {
        PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            patchRedirect,
            false,
            5537
        ).let { proxy ->
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        return super.isSwitchOn()
    }

    override fun isSwitchVisible(): Boolean {
        PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            patchRedirect,
            false,
            5543
        ).let { proxy ->
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        return super.isSwitchVisible()
    }

    override val summary: String get() {
        PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            patchRedirect,
            false,
            5542
        ).let { proxy ->
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        return super.summary
    }

    override fun reset() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                patchRedirect,
                false,
                5545
            ).isSupported
        ) {
            return
        }
        super.reset()
    }

    override fun isEnabled(): Boolean {
        PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            patchRedirect,
            false,
            5535
        ).let { proxy ->
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // Reads only the persisted flag, so the switch shows whatever setEnabled last wrote; it
        // does not check the four environment settings.
        return DebugSP.quickSwitchEnv().value()
    }

    override fun onValueChanged(key: String?, value: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(key, value),
                this,
                patchRedirect,
                false,
                5546
            ).isSupported
        ) {
            return
        }
        super.onValueChanged(key, value)
    }

    /**
     * If the proxy is supported, this returns before both the DebugSP write and the environment
     * switch, so the stored flag and the four settings stay as they were.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    context, (if (enabled) 1 else 0).toByte()
                ), this, patchRedirect, false, 5540
            ).isSupported
        ) {
            return
        }
        DebugSP.quickSwitchEnv().setValue(enabled)
        // Switch PPE, lane and Gecko settings together to the development environment or back
        if (enabled) {
            // PPE and lane get the same identifier, while the Gecko lane gets a different one.
            PPEConfig.setPpe("ppe_inspire_category", true)
            LaneConfig.setLane("ppe_inspire_category")
            GeckoDebugConfig.setGeckoDebug(true)
            GeckoLaneConfig.setGeckoLane("ppe_dreamina_threes")
        } else {
            // Turning off passes null with false for PPE and empty strings for both lanes,
            // reversing each call of the enable branch in the same order.
            PPEConfig.setPpe(null, false)
            LaneConfig.setLane("")
            GeckoDebugConfig.setGeckoDebug(false)
            GeckoLaneConfig.setGeckoLane("")
        }
    }
}
