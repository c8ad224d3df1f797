/*
 * Defines a developer-settings button that clears the stored marker recording that the asset tab's
 * first guide was shown, then reports success with a toast. The title and a hint describing the
 * reset are fixed Chinese strings set in init, and the hint is surfaced as value. Every override
 * first offers the call to the shared patch hook. It falls back to its own body or to ButtonConfig
 * only when the hook is unset or declines.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.assettabapi.config.AssetTabNativeSettings
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class ResetAssetTabInstallGuideConfig : ButtonConfig {
    companion object {
        // Hotfix hook; when set and supported, calls are redirected to a patch.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override var title = ""
    /**
     * Backs key and is empty on both init paths.
     */
    private var desc = ""
    /**
     * Returned as value; after init it holds the explanatory text shown to the tester.
     */
    private var hint = ""


    override val key: String get() {
        return desc
    }

    override val value: String get() {
        return hint
    }

    /**
     * Runs after the field initializers. If a patch handles construction, all three fields stay
     * empty.
     */
    init {
        if (!(changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27759
            ).isSupported)
        ) {
            title = "重置资产 Tab 首次引导"
            desc = ""
            hint = "清除覆盖安装资产 Tab 首次引导展示标记，便于重复测试"
        }
    }

    override val subtitle: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27761);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27762);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27756);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27755);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27757
            ).isSupported
        ) return
        super.showToast()
    }

    override fun onClick(context: Context) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                context, this, changeQuickRedirect, false, 27753
            ).isSupported
        ) return
        // The application context goes to the settings store, while the tapped context is kept for
        // the toast below.
        val appContext = context.applicationContext
        AssetTabNativeSettings.clearShownState(appContext)
        // Shown only after clearShownState returns normally; if it throws, the toast is never
        // reached.
        SimpleStatusToast.showStatus(
            context = context,
            text = "已重置资产 Tab 首次引导",
            status = ToastStatus.SUCCEED
        )
    }

    /**
     * Forwards to ButtonConfig unless a patch claims the call.
     */
    override fun copyToClipboard(label: String, text: String) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                label, text, this, changeQuickRedirect,
                false, 27758
            ).isSupported
        ) return
        super.copyToClipboard(label, text)
    }


}
