/*
 * Provides a developer-settings switch bound to DebugSP.lynxBottomBarDebug, using the same
 * structure as the other Lynx switch in this package. init fills the title and key once, while
 * isChecked and setEnabled read and write the entry directly each time. Every overridden member,
 * apart from key and value, first offers the call to the hotfix redirect. It falls back to its
 * default body or the SwitchConfig default only when the redirect is absent or does not intercept.
 */
package com.bytedance.dreamina.developer.config.ecology

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class LynxDebugOffsetConfig constructor() : SwitchConfig {
    /**
     * These fields are declared before init, so their "" initializers run first and the values set
     * in init survive.
     */
    override var title: String = ""
    private var storedValue: String = ""
    private var summary: String = ""

    companion object {
        // Set by the hotfix runtime; a patch may take over any guarded member.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // When construction is intercepted, title, storedValue and summary all stay "".
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27960)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            title = "首页Lynx底部调试栏适配"
            // key reports the entry's storage key, so the row and the isChecked and setEnabled
            // calls refer to the same setting.
            storedValue = DebugSP.lynxBottomBarDebug.key
            summary = ""
        }
    }


    override val key: String get() {
        return storedValue
    }

    /**
     * Returns the summary, which init always sets to "". The on/off state comes from isChecked.
     */
    override val value: String get() {
        // The summary never changes after init, so this is always "" as far as this class is
        // concerned.
        return summary
    }

    override val subtitle: String get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27963)
        else
            null
        // An intercepted subtitle must be a String, or the cast throws.
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.result as String
        }
        return super.subtitle
    }

    override val isVisible: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27955)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27954)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27957)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.showToast()
        }
    }

    override val isChecked: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27952)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        // The switch reflects the stored Boolean on each read. A value of any other type in this
        // entry makes the cast throw.
        return DebugSP.lynxBottomBarDebug.getValue() as Boolean
    }

    override fun copyToClipboard(title: String, text: String) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(title, text, this, changeQuickRedirect, false, 27959)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.copyToClipboard(title, text)
        }
    }

    /**
     * The context is not used. Example: setEnabled(ctx, true) stores true, and the next isChecked
     * returns true unless the redirect intercepts that read.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(context, enabled, this, changeQuickRedirect, false, 27962)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            DebugSP.lynxBottomBarDebug.setValue(enabled)
        }
    }

}
