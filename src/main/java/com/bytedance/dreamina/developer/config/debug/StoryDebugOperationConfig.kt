/*
 * A developer-settings on/off switch stored in the DebugSP storyDebugOperation entry, which
 * isEnabled reads and setEnabled writes. Apart from storageKey, each override opens with
 * PatchProxy.proxy(arguments, this, patchRedirect, false, number). A result with isSupported set
 * short-circuits the method, returning that result where there is one; otherwise the SwitchConfig
 * default or the DebugSP access runs.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class StoryDebugOperationConfig : SwitchConfig {
    companion object {
        /**
         * Static and shared; every proxy call in this class receives it.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override val title: String = "短片Debug面板展示"

    /**
     * Captured once when the config is built; storageKey() returns it without any proxy check.
     */
    private val storageKey: String = DebugSP.storyDebugOperation().key()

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
            5394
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
            5393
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
            5401
        ).let { proxy ->
            if (proxy.isSupported) {
                // Unchecked cast: a proxy result that is not a String fails here with
                // ClassCastException.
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
                5396
            ).isSupported
        ) {
            // A supported proxy replaces reset entirely, so SwitchConfig's reset is skipped.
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
            5391
        ).let { proxy ->
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // The on state is whatever DebugSP last stored for storyDebugOperation, as written by
        // setEnabled below.
        return DebugSP.storyDebugOperation().value()
    }

    override fun onValueChanged(key: String?, value: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(key, value),
                this,
                patchRedirect,
                false,
                5398
            ).isSupported
        ) {
            return
        }
        super.onValueChanged(key, value)
    }

    /**
     * Encodes enabled as byte 1 or 0 for the proxy; the value reaches DebugSP only when the proxy
     * declines.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    context, (if (enabled) 1 else 0).toByte()
                ), this, patchRedirect, false, 5400
            ).isSupported
        ) {
            return
        }
        DebugSP.storyDebugOperation().setValue(enabled)
    }
}
