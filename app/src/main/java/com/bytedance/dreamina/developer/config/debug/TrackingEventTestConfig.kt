/*
 * Builds a developer-settings switch for tracking-event verification that stores its state in
 * DebugSP.openEt and reads it back for isChecked. Each toggle also sets or removes DebugSP.etHost,
 * so the flag and the host change together.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

/** 打开埋点验证开关：开启时设置埋点上报地址，关闭时清除 */
class TrackingEventTestConfig : SwitchConfig {
    override var title = ""
    private var storedValue = ""
    private var descriptionText = ""

    init {
        title = "打开埋点验证"
        // The switch key is the openEt preference key, so key and isChecked point at the same
        // stored entry.
        storedValue = DebugSP.openEt.key
        descriptionText = ""
    }

    override val key get() = storedValue
    override val value get() = descriptionText
    override val description: String get() = super.description

    override val isVisible: Boolean get() {
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    override fun showToast() {
        super.showToast()
    }

    override val isChecked: Boolean get() {
        return DebugSP.openEt.get()
    }

    override fun copyToClipboard(label: String, text: String) {
        super.copyToClipboard(label, text)
    }

    override fun setEnabled(context: Context, enabled: Boolean) {
        DebugSP.openEt.set(enabled)
        // Turning the switch off removes etHost rather than storing a blank host.
        if (enabled) {
            DebugSP.etHost.set("https://log.example")
        } else {
            DebugSP.etHost.remove()
        }
    }
}
