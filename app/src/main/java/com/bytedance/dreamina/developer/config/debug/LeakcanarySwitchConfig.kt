/*
 * Provides the developer switch for LeakCanary, backed by DebugSP.enableLeakcanary, and isChecked
 * reads the stored flag on every access.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class LeakcanarySwitchConfig : SwitchConfig {

    override var title = ""
        private set
    private var storedValue: String = ""
    private var descriptionText = ""

    override val key: String
        get() = storedValue

    override val value: String
        get() = descriptionText

    init {
        title = "leakcanary开关"
        storedValue = DebugSP.enableLeakcanary.key
        descriptionText = ""
    }

    override val isChecked: Boolean
        get() = DebugSP.enableLeakcanary.get()

    /**
     * The toast appears before the value is saved, even when the value has not changed. The new
     * value is stored, but nothing here applies it to the running app.
     */
    override fun setEnabled(context: Context, isChecked: Boolean) {
        SimpleTextToast.showInCenter(context, "需要重启app才能生效")
        DebugSP.enableLeakcanary.set(isChecked)
    }
}
