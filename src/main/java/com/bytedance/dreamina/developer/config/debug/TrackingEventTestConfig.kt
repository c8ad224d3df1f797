package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

/** 打开埋点验证开关：开启时设置埋点上报地址，关闭时清除 */
class TrackingEventTestConfig : SwitchConfig {
    private var title = ""
    private var storedValue = ""
    private var description = ""

    init {
        title = "打开埋点验证"
        // Read once at construction and exposed through getKey, so it can lag behind a toggle made
        // while this instance lives.
        storedValue = DebugSP.openEt.get()
        description = ""
    }

    override fun getTitle() = title
    override fun getKey() = storedValue
    override fun getValue() = description
    override fun getDescription(): String = super.getDescription()

    override fun isVisible(): Boolean {
        return super.isVisible()
    }

    override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    override fun showToast() {
        super.showToast()
    }

    /**
     * The checked state is read fresh from openEt on every call.
     */
    override fun isChecked(): Boolean {
        return DebugSP.openEt.getBoolean()
    }

    override fun copyToClipboard(label: String, text: String) {
        super.copyToClipboard(label, text)
    }

    /**
     * The flag is written before the host, so each toggle leaves the two keys in step: on stores
     * the host, off removes it.
     */
    override fun setEnabled(context: Context, enabled: Boolean) {
        DebugSP.openEt.set(enabled)
        if (enabled) {
            DebugSP.etHost.set("https://log.example")
        } else {
            DebugSP.etHost.remove()
        }
    }
}
