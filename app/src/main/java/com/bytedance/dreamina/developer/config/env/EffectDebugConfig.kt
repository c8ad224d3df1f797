/*
 * Provides a switch row whose state is one boolean kept in kvStorage under a fixed key. isChecked
 * reads that boolean with false as the default, so a key that was never written shows as off.
 * setEnabled writes the new state back under the same key. Both go through the kvStorage getter,
 * which returns super.kvStorage unless changeQuickRedirect and PatchProxy.a supply another store.
 * The remaining overrides add only the same guard before deferring to the superclass.
 */
package com.bytedance.dreamina.developer.config.env

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.kv.KvStorage
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class EffectDebugConfig : SwitchConfig {
    override fun copyToClipboard(key: String, value: String) {
        if (changeQuickRedirect != null && PatchProxy.a(key, value, this, changeQuickRedirect, false, 28039).a) {
            return;
        }
        super.copyToClipboard(key, value)
    }


    override val title: String = "Effect Debug环境"

    override val key: String = "lv_pref_key_effect_debug_env"

    override val value: String = ""

    /**
     * Fixed at true, whereas EffectModelDebugConfig defers this decision to the superclass.
     */
    override fun shouldShowToast(): Boolean = true

    override val isChecked: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 28033)
            if (result.a) {
                return result.e
            }
        }
        return kvStorage.getBoolean(key, false)
    }

    override val description: String
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28043)
                if (result.a) {
                    return result.b as String
                }
            }
            return super.description
        }

    override val isVisible: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28035)
                if (result.a) {
                    return result.e
                }
            }
            return super.isVisible
        }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28037).a) {
            return;
        }
        super.showToast()
    }

    /**
     * Evaluated on every access, so isChecked and setEnabled each fetch the store separately. A
     * redirected getter changes where both of them read and write.
     */
    override val kvStorage: KvStorage
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28041)
                if (result.a) {
                    return result.b as KvStorage
                }
            }
            return super.kvStorage
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * context is ignored. The boolean is stored under this row's own key, which isChecked reads
     * back.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.a(context, enabled, this, changeQuickRedirect, false, 28042).a) {
            return;
        }
        kvStorage.putBoolean(key, enabled)
    }
}
