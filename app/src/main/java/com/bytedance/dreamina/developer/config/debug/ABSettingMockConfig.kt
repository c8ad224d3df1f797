/*
 * Supplies a developer-settings button that, when clicked, routes to the "//main/settings_mock"
 * path through SmartRouter. As in the other config rows, each member first asks PatchProxy whether
 * to substitute a result, passing the static patchRedirect and an integer id. Otherwise it runs
 * its own body or the ButtonConfig default. The title comes from a string resource at
 * construction, and key and value return the two fields set beside it.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class ABSettingMockConfig : ButtonConfig {
    override lateinit var title: String
    /**
     * Both are set only in init and back key and value; if the proxy takes over construction they
     * remain unset, and reading key or value then throws.
     */
    private lateinit var description: String
    private lateinit var summary: String

    init {
        if (patchRedirect == null || !PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27256
            ).isSupported
        ) {
            title = getString(2130906565)
            description = ""
            summary = ""
        }
    }


    override fun onClick(context: Context) {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(context, this, patchRedirect, false, 27250)
            if (patchProxy.isSupported) {
                return
            }
        }
        // Passes the context and the fixed route string to SmartRouter.a, then calls a() on what
        // it returns; no extras are attached.
        SmartRouter.a(context, "//main/settings_mock").a()
    }

    override val key: String get() {
        return description
    }

    override val value: String get() {
        return summary
    }

    /**
     * Unlike key and value, subtitle and the flags below go through the proxy and otherwise defer
     * to ButtonConfig; a proxied subtitle is cast to String.
     */
    override val subtitle: String get() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27258)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27259)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.isArrowVisible
        } else super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27253)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.isVisible
        } else super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27252)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.shouldShowToast()
        } else super.shouldShowToast()
    }

    override fun showToast() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27254)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.showToast()
    }

    override fun copyToClipboard(label: String, text: String) {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(label, text, this, patchRedirect, false, 27255)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.copyToClipboard(label, text)
    }

    companion object {
        /**
         * Static and shared across instances; while it is null, nothing in this class calls
         * PatchProxy.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
