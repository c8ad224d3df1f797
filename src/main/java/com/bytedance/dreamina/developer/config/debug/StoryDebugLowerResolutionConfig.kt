/*
 * A developer-settings on/off switch whose state is kept in the DebugSP storyLowerResolution
 * entry: isEnabled reads that entry and setEnabled writes it. Every override except storageKey
 * first calls PatchProxy.proxy with its arguments, this instance, patchRedirect and a per-method
 * number. If the returned proxy reports isSupported, the method returns its result, or simply
 * returns; otherwise the inherited SwitchConfig behaviour or the DebugSP access runs.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class StoryDebugLowerResolutionConfig : SwitchConfig {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override val title: String = "短片720P播放"

    /**
     * Read once at construction, so storageKey() keeps returning this key and never consults
     * PatchProxy.
     */
    private val storageKey: String = DebugSP.storyLowerResolution().key()

    override val description: String = ""


    override fun storageKey(): String {
        return storageKey
    }


    override fun isSwitchOn(): Boolean {
        PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            patchRedirect,
            false,
            5383
        ).let { proxy ->
            if (proxy.isSupported) {
                // The proxy result is cast unchecked, so a non-Boolean result throws
                // ClassCastException here.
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
            5382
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
            5390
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
                5385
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
            5380
        ).let { proxy ->
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // Reads the stored flag directly instead of calling super, so this DebugSP entry decides
        // whether the switch is on.
        return DebugSP.storyLowerResolution().value()
    }

    override fun onValueChanged(key: String?, value: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(key, value),
                this,
                patchRedirect,
                false,
                5387
            ).isSupported
        ) {
            return
        }
        super.onValueChanged(key, value)
    }

    /**
     * The Boolean goes into the proxy argument array as a byte, 1 or 0; when the proxy is
     * supported, nothing is written to DebugSP.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    context, (if (enabled) 1 else 0).toByte()
                ), this, patchRedirect, false, 5389
            ).isSupported
        ) {
            return
        }
        DebugSP.storyLowerResolution().setValue(enabled)
    }
}
