/*
 * Supplies a developer-settings button that calls UGAttributionAPI.clearClipboard when clicked and
 * then shows a short fixed toast, with no confirmation step before clearing. Each member first
 * consults PatchProxy with the static patchRedirect and an integer id. It uses the proxy result
 * when isSupported, and otherwise its own body or the ButtonConfig default. The title is a fixed
 * Chinese literal set at construction, and key and value return the other two fields set alongside
 * it.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import android.widget.Toast
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.ug_attribution.UGAttributionAPI

class CleanZlinkClipboardConfig : ButtonConfig {
    override lateinit var title: String
    /**
     * Assigned only in init and returned by key and value; if the proxy takes over construction
     * they stay unset, and reading key or value then throws UninitializedPropertyAccessException.
     */
    private lateinit var description: String
    private lateinit var summary: String

    init {
        if (patchRedirect == null || !PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27300
            ).isSupported
        ) {
            title = "清空Zlink读取剪切板记录(直接生效)"
            description = ""
            summary = ""
        }
    }


    override val key: String get() {
        return description
    }

    override val value: String get() {
        return summary
    }

    /**
     * A proxied subtitle is cast to String; otherwise the ButtonConfig default is used.
     */
    override val subtitle: String get() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27302)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27303)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.isArrowVisible
        } else super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27297)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.isVisible
        } else super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27296)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.shouldShowToast()
        } else super.shouldShowToast()
    }

    override fun showToast() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27298)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.showToast()
    }

    override fun onClick(context: Context) {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(context, this, patchRedirect, false, 27294)
            if (patchProxy.isSupported) {
                return
            }
        }
        // Acts immediately on every click; no result is read from clearClipboard, so the toast
        // appears whenever the call returns without throwing.
        UGAttributionAPI.clearClipboard()
        Toast.makeText(context, "清空成功", Toast.LENGTH_SHORT).show()
    }

    override fun copyToClipboard(label: String, text: String) {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(label, text, this, patchRedirect, false, 27299)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.copyToClipboard(label, text)
    }

    companion object {
        /**
         * Static through JvmField and shared by every instance; while it is null, no member calls
         * PatchProxy.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
