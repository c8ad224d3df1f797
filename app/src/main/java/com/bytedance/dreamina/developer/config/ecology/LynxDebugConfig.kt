/*
 * Defines a developer-settings switch that turns the Lynx debug entry in DebugSP on and off. Each
 * overridden member first passes the call to the hotfix redirect through PatchProxy.dispatch,
 * using its own numeric id. The default body runs only when no redirect is set or the dispatch
 * does not report intercepted. The switch state is never cached in the object: every read goes to
 * the store, so a toggle followed by a redraw shows what was saved.
 */
package com.bytedance.dreamina.developer.config.ecology

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

/**
 * Developer-settings switch backed by the DebugSP Lynx debug entry. isChecked reads that entry and
 * setEnabled writes it.
 */
class LynxDebugConfig constructor() : SwitchConfig {
    /**
     * These fields are declared above init, so their empty initializers run first and init then
     * overwrites them. If init were moved above these declarations, the "" initializers would
     * reset what it assigned.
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
        // If the redirect intercepts construction, the three fields keep their empty defaults, so
        // both title and key read as "".
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27948)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            title = "打开Lynx页面调试信息"
            // The row's key becomes the storage key of the same DebugSP entry that isChecked reads
            // and setEnabled writes.
            storedValue = DebugSP.lynxDebug.key
            summary = ""
        }
    }


    override val key: String get() {
        return storedValue
    }

    /**
     * Always the empty summary set in init. The switch state is read through isChecked, not here.
     */
    override val value: String get() {
        return summary
    }

    override val subtitle: String get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27951)
        else
            null
        // An intercepted result must be a String, or the cast throws. Without interception the
        // SwitchConfig default subtitle is used.
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.result as String
        }
        return super.subtitle
    }

    override val isVisible: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27943)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27942)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27945)
        else
            null
        // This member has no value to return, so interception simply skips the default toast.
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.showToast()
        }
    }

    override val isChecked: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27940)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        // The store is read fresh on every access. The cast requires the entry to hold a Boolean,
        // which is the type setEnabled writes.
        return DebugSP.lynxDebug.getValue() as Boolean
    }

    override fun copyToClipboard(title: String, text: String) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(title, text, this, changeQuickRedirect, false, 27947)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.copyToClipboard(title, text)
        }
    }

    /**
     * The context is not used. The new state is persisted at once, and isChecked reads it back.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(context, enabled, this, changeQuickRedirect, false, 27950)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            DebugSP.lynxDebug.setValue(enabled)
        }
    }

}
