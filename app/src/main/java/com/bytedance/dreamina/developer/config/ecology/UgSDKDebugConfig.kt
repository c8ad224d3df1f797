/*
 * Supplies a developer-settings button that opens the debug center through UGDebugBridge. Only the
 * title is held locally, and it is set once in init. key, value, subtitle and the visibility and
 * toast members all offer the call to the hotfix redirect first, then fall back to the
 * ButtonConfig defaults. A click runs the default ButtonConfig handling and then opens the debug
 * center, and both steps are skipped together when the redirect intercepts.
 */
package com.bytedance.dreamina.developer.config.ecology

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.ug_base.debug.UGDebugBridge

class UgSDKDebugConfig : ButtonConfig {
    override val title: String get() {
        // The field is read directly with no dispatch, so its value is fixed once init has run.
        val title: String = this.titleText
        return title
    }

    override val key: String get() {
        // key and value are not stored here. A non-intercepted call returns the ButtonConfig
        // default, and an intercepted one must return a String or the cast throws.
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 28000)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.result as String
        }
        return super.key
    }

    override val value: String get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27997)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.result as String
        }
        return super.value
    }

    override val subtitle: String get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27999)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.result as String
        }
        return super.subtitle
    }

    /**
     * An intercepted call returns the redirect's Boolean; otherwise the ButtonConfig default arrow
     * visibility is used.
     */
    override val isArrowVisible: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 28001)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27993)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27992)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27994)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.showToast()
        }
    }

    /**
     * The field is declared above init, so its "" initializer runs first and the title assigned in
     * init is not overwritten.
     */
    private var titleText: String = ""

    companion object {
        // Set by the hotfix runtime; a patch may take over any guarded member.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // If the redirect intercepts, titleText keeps "" and the row shows an empty title.
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) PatchProxy.dispatch(this, changeQuickRedirect, false, 27996) else null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            titleText = "打开UGSDK诊断工具"
        }
    }

    override fun onClick(context: Context) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(context, this, changeQuickRedirect, false, 27990)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            // The default handling runs first and then the debug center opens. This keeps the
            // ButtonConfig behaviour that UgCrossDebugConfig skips.
            super.onClick(context)
            UGDebugBridge.openDebugCenter(context)
        }
    }

    override fun copyToClipboard(title: String, text: String) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(title, text, this, changeQuickRedirect, false, 27995)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            // When the redirect does not intercept, the copy is left entirely to ButtonConfig.
            super.copyToClipboard(title, text)
        }
    }

}
