/*
 * Supplies a developer-settings button that calls openCrossDebugTool on the IDebugUGService found
 * through Broker. title, key and value read private fields filled once in init and never consult
 * the hotfix redirect. The remaining members offer each call to the redirect first and otherwise
 * use the ButtonConfig defaults. A click does not reach ButtonConfig.onClick; it only resolves the
 * service and delegates to it.
 */
package com.bytedance.dreamina.developer.config.ecology

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.libdeveloper.nativesettings.config.IDebugUGService

class UgCrossDebugConfig : ButtonConfig {
    /**
     * These are plain field reads with no dispatch, so a redirect can change them only by
     * intercepting init.
     */
    override val title: String get() {
        val title: String = this.titleText
        return title
    }

    override val key: String get() {
        // Only init assigns storedValue and summary, and it sets both to "", so key and value are
        // always empty.
        val key: String = this.storedValue
        return key
    }

    override val value: String get() {
        val value: String = this.summary
        return value
    }

    override val subtitle: String get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27988)
        else
            null
        // An intercepted subtitle must be a String, or the cast throws. Otherwise the ButtonConfig
        // default applies.
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.result as String
        }
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27989)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27983)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27982)
        else
            null
        if (patchProxyResult != null && patchProxyResult.intercepted) {
            return patchProxyResult.booleanResult
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27984)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.showToast()
        }
    }

    /**
     * These declarations sit above init, so their initializers run first and init's assignments
     * win. Moving init above them would leave titleText empty.
     */
    private var titleText: String = ""
    private var storedValue: String = ""
    private var summary: String = ""

    companion object {
        // Set by the hotfix runtime; a patch may take over any guarded member.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // If construction is intercepted, titleText also stays "" and the row shows no title.
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(this, changeQuickRedirect, false, 27986)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            titleText = "打开UG跨端联调工具"
            storedValue = ""
            summary = ""
        }
    }

    override fun onClick(context: Context) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(context, this, changeQuickRedirect, false, 27980)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            // The broker lookup runs on every click rather than once. The cast requires the first
            // registered entry to implement IDebugUGService.
            val debugUGService = Broker.get()
                .with(IDebugUGService::class.java)
                .first() as IDebugUGService
            // super.onClick is not called, so ButtonConfig's default click handling is skipped for
            // this row.
            debugUGService.openCrossDebugTool(context)
        }
    }

    override fun copyToClipboard(title: String, text: String) {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null)
            PatchProxy.dispatch(title, text, this, changeQuickRedirect, false, 27985)
        else
            null
        if (patchProxyResult == null || !patchProxyResult.intercepted) {
            super.copyToClipboard(title, text)
        }
    }

}
