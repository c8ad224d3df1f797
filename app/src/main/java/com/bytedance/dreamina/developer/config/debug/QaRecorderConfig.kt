/*
 * Defines a developer-settings button entry that initializes the QA recorder with the tapped
 * context. The key and subtitle come from private fields set in init. The displayed title and
 * value are looked up through getString from string resources each time they are read, rather than
 * being stored. As in the sibling entries, each override first lets the shared patch hook answer
 * and only otherwise runs its own body.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.ralmedor.qarecorder.api.QaRecorder
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.getString
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class QaRecorderConfig : ButtonConfig {
    companion object {
        // Hotfix hook; when set and supported, calls are redirected to a patch.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Returned as key; it holds a fixed identifier after init and stays empty if a patch handles
     * construction.
     */
    private var titleText = ""
    /**
     * Returned as subtitle; it is empty on both init paths, so the subtitle is blank.
     */
    private var desc = ""

    init {
        if (!(changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27698
            ).isSupported)
        ) {
            titleText = "qa_recorder"
            desc = ""
        }
    }

    override val key: String get() {
        return titleText
    }

    override val subtitle: String get() {
        return desc
    }

    /**
     * Without a supported patch, this getter resolves a string resource on every read. A patch
     * result must be a String for the cast to succeed.
     */
    override val title: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27695);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return getString(2130906024)
    }

    /**
     * Follows the same lookup pattern as title, using a separate resource id.
     */
    override val value: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27699);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return getString(2130906019)
    }
    override val isArrowVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27701);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27694);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27693);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27696
            ).isSupported
        ) return
        super.showToast()
    }

    /**
     * A supported patch skips initialization. Otherwise every tap calls QaRecorder.initialize
     * again with whatever context the framework passes.
     */
    override fun onClick(context: Context) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                context, this, changeQuickRedirect, false, 27691
            ).isSupported
        ) return
        QaRecorder.initialize(context)
    }

    /**
     * Forwards to ButtonConfig unless a patch claims the call.
     */
    override fun copyToClipboard(label: String, text: String) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                label, text, this, changeQuickRedirect,
                false, 27697
            ).isSupported
        ) return
        super.copyToClipboard(label, text)
    }


}
