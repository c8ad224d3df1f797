/*
 * Provides a switch row backed by the boolean DebugSP.geckoDebug, whose key the row also uses as
 * its own. isChecked returns geckoDebug.value and setEnabled assigns it, so the switch always
 * shows whatever was last stored. The companion's setGeckoEnabled writes the same value for
 * callers outside the row, and two aliases forward to it. Each member first checks
 * changeQuickRedirect and PatchProxy.a, and can return early with the value PatchProxy supplies.
 */
package com.bytedance.dreamina.developer.config.env

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class GeckoDebugConfig : SwitchConfig {
    override fun copyToClipboard(key: String, value: String) {
        if (changeQuickRedirect != null && PatchProxy.a(key, value, this, changeQuickRedirect, false, 28068).a) {
            return;
        }
        super.copyToClipboard(key, value)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * setEnabled assigns DebugSP.geckoDebug.value itself rather than calling this function. A
         * redirect that stops this function, or either alias, therefore leaves the row's own
         * toggle working. The reverse also holds: a redirect on setEnabled does not affect this
         * function.
         */
        fun setGeckoEnabled(enabled: Boolean) {
            if (changeQuickRedirect != null && PatchProxy.a(enabled, this, changeQuickRedirect, false, 28059).a) {
                return;
            }
            DebugSP.geckoDebug.value = enabled
        }

        /** setGeckoEnabled under the names the other developer rows call. */
        fun setDebugEnabled(enabled: Boolean) = setGeckoEnabled(enabled)

        fun setGeckoDebug(enabled: Boolean) = setGeckoEnabled(enabled)
    }

    override val description: String
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28072)
                if (result.a) {
                    return result.b as String
                }
            }
            return super.description
        }

    override val title: String = "使用内测Gecko"

    override val key: String = DebugSP.geckoDebug.key

    override val isVisible: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28063)
                if (result.a) {
                    return result.e
                }
            }
            return super.isVisible
        }

    override val isChecked: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 28061)
            if (result.a) {
                return result.e
            }
        }
        return DebugSP.geckoDebug.value
    }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28066).a) {
            return;
        }
        super.showToast()
    }

    override val value: String = ""

    /**
     * Fixed at true rather than deferring to the superclass.
     */
    override fun shouldShowToast(): Boolean = true

    /**
     * context is unused. The assignment goes to the same value that isChecked reads, so the switch
     * reflects the change on its next read.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.a(context, enabled, this, changeQuickRedirect, false, 28071).a) {
            return;
        }
        DebugSP.geckoDebug.value = enabled
    }
}
