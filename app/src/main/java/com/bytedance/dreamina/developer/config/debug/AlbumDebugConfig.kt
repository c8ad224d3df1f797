/*
 * Supplies a developer-settings button, titled with a fixed Chinese literal, that opens
 * AlbumDebugActivity when it is clicked from an Activity context. Each member first consults
 * PatchProxy with the static patchRedirect and an integer id, and returns the proxy's result when
 * isSupported. Otherwise it runs its body or the ButtonConfig default. Only key reads this class's
 * own field; value, subtitle and the flags defer to the base class.
 */
package com.bytedance.dreamina.developer.config.debug

import android.app.Activity
import android.content.Context
import com.bytedance.dreamina.developer.debug.AlbumDebugActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class AlbumDebugConfig : ButtonConfig {
    override lateinit var title: String
    /**
     * Set only in init and returned by key; if the proxy takes over construction it stays unset,
     * and key then throws.
     */
    private lateinit var description: String

    init {
        if (patchRedirect == null || !PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27266
            ).isSupported
        ) {
            title = "相册选择调试"
            description = ""
        }
    }


    override val key: String get() {
        return description
    }

    /**
     * A proxied result is cast to String; otherwise the ButtonConfig default value is shown.
     */
    override val value: String get() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27267)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return super.value
    }

    override val subtitle: String get() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27269)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return super.subtitle
    }

    override val isArrowVisible: Boolean get() {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27270)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.isArrowVisible
        } else super.isArrowVisible
    }

    /**
     * Visibility is proxied only as a whole boolean; with no redirect the row follows
     * ButtonConfig's own isVisible.
     */
    override val isVisible: Boolean get() {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27263)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.isVisible
        } else super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27262)
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.shouldShowToast()
        } else super.shouldShowToast()
    }

    override fun showToast() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(this, patchRedirect, false, 27264)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.showToast()
    }

    override fun onClick(context: Context) {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(context, this, patchRedirect, false, 27260)
            if (patchProxy.isSupported) {
                return
            }
        }
        // A safe cast rather than a hard one: an application or service Context yields null, and
        // the click does nothing instead of throwing ClassCastException.
        val activity = context as? Activity
        if (activity != null) {
            AlbumDebugActivity.start(activity)
        }
    }

    override fun copyToClipboard(label: String, text: String) {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(label, text, this, patchRedirect, false, 27265)
            if (patchProxy.isSupported) {
                return
            }
        }
        super.copyToClipboard(label, text)
    }

    companion object {
        /**
         * Static via JvmField and shared by all instances; while it is null, every method skips
         * PatchProxy.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
