/*
 * Provides a switch row that turns a BOE host setting on or off by writing a string under
 * DebugSP.boeHost.key. The stored string is the on/off state. applyBoeEnv stores a fixed host
 * suffix when enabled and an empty string when disabled, and isChecked is true only while
 * boeHost's value is non-empty. setEnabled routes toggles through applyBoeEnv, so the companion
 * function and the row write the same key. Each member first consults changeQuickRedirect and
 * PatchProxy.a, and can return early with the value PatchProxy supplies.
 */
package com.bytedance.dreamina.developer.config.env

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class BOEConfig : SwitchConfig {
    override fun copyToClipboard(key: String, value: String) {
        if (changeQuickRedirect != null && PatchProxy.a(key, value, this, changeQuickRedirect, false, 28028).a) {
            return;
        }
        super.copyToClipboard(key, value)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * force is handed straight to putString and defaults to false. setEnabled never sets it,
         * so only direct callers can pass true.
         */
        fun applyBoeEnv(enabled: Boolean, force: Boolean = false) {
            if (changeQuickRedirect != null && PatchProxy.a(enabled, force, this, changeQuickRedirect, false, 28020).a) {
                return;
            }
            DebugSP.storage.putString(
                DebugSP.boeHost.key,
                if (enabled) ".boe-gateway.example" else "",
                force
            )
        }
    }

    override val description: String
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28032)
                if (result.a) {
                    return result.b as String
                }
            }
            return super.description
        }

    /**
     * Looked up once through getString when the row is constructed, not on every access.
     */
    override val title: String = getString(2130905163)

    override val key: String = DebugSP.boeHost.key

    override val isVisible: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28023)
                if (result.a) {
                    return result.e
                }
            }
            return super.isVisible
        }

    override val isChecked: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 28021)
            if (result.a) {
                return result.e
            }
        }
        return DebugSP.boeHost.value.isNotEmpty()
    }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28026).a) {
            return;
        }
        super.showToast()
    }

    override val value: String = ""

    override fun shouldShowToast(): Boolean = true

    /**
     * context is unused. Turning the switch on stores the non-empty host suffix, so the next
     * isChecked read returns true. Turning it off stores "", which reads back as false.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.a(context, enabled, this, changeQuickRedirect, false, 28031).a) {
            return;
        }
        applyBoeEnv(enabled)
    }
}
