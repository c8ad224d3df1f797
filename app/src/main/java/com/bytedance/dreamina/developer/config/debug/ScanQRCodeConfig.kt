/*
 * Defines a developer-settings button that opens the QR scanning route when tapped. Only the title
 * is set locally in init, and value returns a field that is empty on both paths. The key, subtitle
 * and visibility flags come from ButtonConfig unless the shared patch hook answers first. A tap
 * builds a route from the given context and opens it through SmartRouter.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class ScanQRCodeConfig : ButtonConfig {
    companion object {
        // Hotfix hook; when set and supported, calls are redirected to a patch.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override var title = ""
    /**
     * Backs value; it is empty on both init paths.
     */
    private var desc = ""

    /**
     * If a patch handles construction, the title stays empty.
     */
    init {
        if (!(changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27769
            ).isSupported)
        ) {
            title = "扫描二维码打开链接"
            desc = ""
        }
    }


    override val value: String get() {
        return desc
    }

    /**
     * Every other entry here returns a local field as key. This one uses the ButtonConfig default
     * when no patch answers.
     */
    override val key: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27772);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return super.key
    }
    override val subtitle: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27771);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27773);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27766);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27765);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27767
            ).isSupported
        ) return
        super.showToast()
    }

    /**
     * A supported patch skips the routing entirely.
     */
    override fun onClick(context: Context) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                context, this, changeQuickRedirect, false, 27763
            ).isSupported
        ) return
        // buildRoute takes the tapped context and the fixed route path, and open() performs the
        // navigation.
        SmartRouter.buildRoute(context, "//scan_qr_dreamina").open()
    }

    /**
     * Forwards to ButtonConfig unless a patch claims the call.
     */
    override fun copyToClipboard(label: String, text: String) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                label, text, this, changeQuickRedirect,
                false, 27768
            ).isSupported
        ) return
        super.copyToClipboard(label, text)
    }


}
