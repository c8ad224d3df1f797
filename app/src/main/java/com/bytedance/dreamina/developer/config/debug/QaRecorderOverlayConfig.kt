/*
 * Defines a developer-settings switch that turns QA recording on and off. The switch holds no
 * state of its own: isChecked reads QaRecorder.isRecording on each call, and setEnabled writes
 * through QaRecorder.setRecording. As a result, the shown state is whatever the recorder reports
 * whenever the framework re-reads it. The title and value are resource strings fetched on each
 * access, while the key is a fixed identifier assigned in init. Every override first consults the
 * shared patch hook and uses its result or early return when the hook is set and reports support.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.ralmedor.qarecorder.api.QaRecorder
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.getString
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class QaRecorderOverlayConfig : SwitchConfig {
    companion object {
        // Hotfix hook; when set and supported, calls are redirected to a patch.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Backs key; it is left empty if a patch handles construction, since init then skips its
     * assignment.
     */
    private var titleText = ""

    init {
        if (!(changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27714
            ).isSupported)
        ) {
            titleText = "qa_recorder_overlay"
        }
    }

    override val key: String get() {
        return titleText
    }

    override val title: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27711);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return getString(2130906004)
    }

    override val value: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27715);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return getString(2130906005)
    }

    /**
     * Queries the recorder on every access instead of caching, so a change made outside this
     * switch still shows up on the next read.
     */
    override val isChecked: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27702);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return QaRecorder.isRecording
    }
    /**
     * Without a patch, the SwitchConfig description is used; this class sets none of its own.
     */
    override val description: String get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27708);
            if (result.isSupported) {
                return result.result as String
            }
        }
        return super.description
    }

    override val isVisible: Boolean get() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27704);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(this, changeQuickRedirect, false, 27709);
            if (result.isSupported) {
                return result.booleanResult
            }
        }
        return super.shouldShowToast()
    }

    override fun showToast() {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                this, changeQuickRedirect, false, 27712
            ).isSupported
        ) return
        super.showToast()
    }

    /**
     * On the default path the context is ignored and only the enabled flag reaches QaRecorder. A
     * patch receives context, enabled and this.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                context, enabled, this, changeQuickRedirect,
                false, 27707
            ).isSupported
        ) return
        QaRecorder.setRecording(enabled)
    }

    /**
     * Forwards to SwitchConfig unless a patch claims the call.
     */
    override fun copyToClipboard(label: String, text: String) {
        if (changeQuickRedirect != null && PatchProxy.proxy(
                label, text, this, changeQuickRedirect,
                false, 27713
            ).isSupported
        ) return
        super.copyToClipboard(label, text)
    }


}
