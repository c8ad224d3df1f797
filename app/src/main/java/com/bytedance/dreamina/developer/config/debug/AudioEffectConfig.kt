/*
 * Developer-settings switch that reads and writes a Boolean entry through DebugSP; the title and
 * key are fixed when the object is built, while the checked state is read again from storage on
 * each access.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class AudioEffectConfig : SwitchConfig {
    private val label = "开启AI音效入口"
    private val storedValue = DebugSP.aiAudioEffectEntry().key()
    private val extra = ""

    override val title: String get() = label

    override val key: String get() = storedValue

    override val description: String get() = extra

    override fun setEnabled(context: Context, isCheck: Boolean) {
        DebugSP.aiAudioEffectEntry().setValue(isCheck)
    }

    override val isChecked: Boolean get() {
        // The cast assumes the entry holds a Boolean.
        return DebugSP.aiAudioEffectEntry().value() as Boolean
    }
}
