/*
 * Defines a developer-settings button entry that opens the push permission debug screen when
 * tapped. Every overridden member first offers the call to PatchProxy, passing the shared
 * companion hook and its own numeric id. Only when the hook is set and the proxy reports the call
 * as supported does the patch's answer replace the default. Otherwise the class falls back to its
 * own field or to the ButtonConfig implementation.
 */
package com.bytedance.dreamina.developer.config.debug

import android.app.Activity
import android.content.Context
import com.bytedance.dreamina.developer.debug.PushPermissionDebugActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class PushPermissionDebugConfig : ButtonConfig {
    companion object {
        // Hotfix hook; when set and supported, calls are redirected to a patch.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Title shown for the entry; it stays empty when a patch takes over construction, because the
     * init block then skips its assignments.
     */
    override var title = ""
    /**
     * Backs key; it is empty on both init paths and nothing else in the class changes it, so key
     * reads as empty.
     */
    private var desc = ""

    /**
     * Runs after the field initializers above, so on the unpatched path it overwrites their empty
     * defaults.
     */
    init {
        if (!(changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27686
            ).isSupported)
        ) {
            title = "推送权限调试"
            desc = ""
        }
    }


    override val key: String get() {
        return desc
    }

    /**
     * A supported patch result is cast to String and returned; otherwise the ButtonConfig default
     * is used, as in the getters below.
     */
    override val value: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27687);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return super.value
    }
    override val subtitle: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27689);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27690);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27683);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27682);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.shouldShowToast()
    }

    /**
     * Unlike the getters, a supported patch here just skips the default toast and hands nothing
     * back.
     */
    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27684
            ).isSupported
        ) return
        super.showToast()
    }

    /**
     * The patch receives the context as well as this; a supported result skips the launch
     * entirely.
     */
    override fun onClick(context: Context) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                context, this, changeQuickRedirect, false, 27680
            ).isSupported
        ) return
        (context as? Activity)?.let {
            // Reached only when context is an Activity; for any other Context the safe cast yields
            // null and the tap does nothing.
            PushPermissionDebugActivity.launch(it)
        }
    }

    /**
     * Both strings go unchanged to ButtonConfig unless a patch claims the call.
     */
    override fun copyToClipboard(label: String, text: String) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                label, text, this, changeQuickRedirect,
                false, 27685
            ).isSupported
        ) return
        super.copyToClipboard(label, text)
    }


}
