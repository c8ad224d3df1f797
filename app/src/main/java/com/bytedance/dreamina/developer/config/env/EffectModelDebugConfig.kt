/*
 * Provides a second switch row built like EffectDebugConfig but stored under its own key, so the
 * two toggles are independent. isChecked reads the boolean from kvStorage with false as the
 * default, and setEnabled writes it back under that key. Both go through the kvStorage getter.
 * Unlike EffectDebugConfig, shouldShowToast here defers to the superclass. Each override first
 * checks changeQuickRedirect and PatchProxy.a, and returns the supplied value when PatchProxy
 * reports a hit.
 */
package com.bytedance.dreamina.developer.config.env

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.kv.KvStorage
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class EffectModelDebugConfig : SwitchConfig {

    override val title: String = "Effect平台模型 Debug环境"

    /**
     * Differs from EffectDebugConfig's key. Reusing that key would make both rows read and flip
     * the same stored flag.
     */
    override val key: String = "lv_key_effect_module_debug_env"

    override val value: String = ""

    override val isVisible: Boolean
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28047)
                if (result.a) {
                    return result.e
                }
            }
            return super.isVisible
        }

    override fun copyToClipboard(key: String, value: String) {
        if (changeQuickRedirect != null && PatchProxy.a(key, value, this, changeQuickRedirect, false, 28051).a) {
            return;
        }
        super.copyToClipboard(key, value)
    }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 28049).a) {
            return;
        }
        super.showToast()
    }

    override val isChecked: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 28044)
            if (result.a) {
                return result.e
            }
        }
        // Returns false when nothing is stored under key yet, so the switch starts in the off
        // position.
        return kvStorage.getBoolean(key, false)
    }

    /**
     * Defers to super.shouldShowToast unless redirected. Whether a toast follows a toggle is
     * therefore decided by the superclass.
     */
    override fun shouldShowToast(): Boolean
        {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28046)
                if (result.a) {
                    return result.e
                }
            }
            return super.shouldShowToast()
        }

    override val description: String
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28055)
                if (result.a) {
                    return result.b as String
                }
            }
            return super.description
        }

    override val kvStorage: KvStorage
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 28053)
                if (result.a) {
                    return result.b as KvStorage
                }
            }
            return super.kvStorage
        }

    /**
     * context is unused. The value lands under this class's key in whatever store the kvStorage
     * getter returns at that moment.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.a(context, enabled, this, changeQuickRedirect, false, 28054).a) {
            return;
        }
        kvStorage.putBoolean(key, enabled)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
