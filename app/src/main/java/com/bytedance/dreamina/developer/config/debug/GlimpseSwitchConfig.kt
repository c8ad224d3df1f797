/*
 * Exposes a developer-settings switch whose checked state reads and writes the
 * DebugSP.enableGlimpse entry, and which uses that entry's key as the config key.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

/**
 * Glimpse 观测桥开关。
 *
 * 关掉后 glimpse CLI 连不上；持久存储在 [DebugSP.enableGlimpse]，**重启 app 生效**。
 */
class GlimpseSwitchConfig : SwitchConfig {

    override var title = ""
        private set
    private var storedValue: String = ""
    private var descriptionText = ""

    override val key: String
        get() = storedValue

    override val value: String
        get() = descriptionText

    init {
        title = "Glimpse 观测桥"
        storedValue = DebugSP.enableGlimpse.key
        descriptionText = "关掉后 glimpse CLI 连不上；测启动性能时可临时关闭"
    }

    override val isChecked: Boolean
        get() = DebugSP.enableGlimpse.get()

    /**
     * Shows the restart toast and then persists the flag; nothing here applies the new value to
     * the running process.
     */
    override fun setEnabled(context: Context, isChecked: Boolean) {
        SimpleTextToast.showInCenter(context, "需要重启app才能生效")
        DebugSP.enableGlimpse.set(isChecked)
    }
}
