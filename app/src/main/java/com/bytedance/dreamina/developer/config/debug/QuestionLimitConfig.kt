/*
 * Defines a developer-settings switch bound to the persisted debug flag
 * DebugSP.cancelQuestionnaireLimit. The key handed to the framework is that flag's own storage
 * key. isChecked reads the stored value on every access and setEnabled writes it, so the switch
 * mirrors the preference. Every override first lets the shared patch hook answer and falls back to
 * its own body only when the hook is unset or declines.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class QuestionLimitConfig : SwitchConfig {
    companion object {
        // Hotfix hook; when set and supported, calls are redirected to a patch.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Holds the fixed title once init runs; it stays empty when a patch handles construction.
     */
    override var title = ""
    /**
     * Copied from the DebugSP entry in init, so the framework's key matches the preference key.
     */
    private var storageKey = ""
    /**
     * Returned as value; it is empty on both init paths.
     */
    private var hint = ""


    override val key: String get() {
        return storageKey
    }

    override val value: String get() {
        return hint
    }

    override val description: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27727);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return super.description
    }

    override val isVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27719);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27718);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27721
            ).isSupported
        ) return
        super.showToast()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block therefore
     * runs after the fields above have been set to empty, and it overwrites them.
     */
    init {
        if (!(changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27724
            ).isSupported)
        ) {
            title = "取消职业问卷调查频控"
            storageKey = DebugSP.cancelQuestionnaireLimit.key
            hint = ""
        }
    }

    /**
     * Reads the preference on each access rather than caching it.
     */
    override val isChecked: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27716);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return DebugSP.cancelQuestionnaireLimit.getValue()
    }

    override fun copyToClipboard(label: String, text: String) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                label, text, this, changeQuickRedirect,
                false, 27723
            ).isSupported
        ) return
        super.copyToClipboard(label, text)
    }

    /**
     * Writes the new state straight to the preference; the context is passed only to the patch.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                context, enabled, this, changeQuickRedirect,
                false, 27726
            ).isSupported
        ) return
        DebugSP.cancelQuestionnaireLimit.setValue(enabled)
    }


}
