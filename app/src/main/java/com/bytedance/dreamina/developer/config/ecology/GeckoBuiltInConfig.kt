/*
 * Binds a switch to the stored geckoBuildInDebug preference: the checked state is read from it and
 * every toggle writes back to it.
 */
package com.bytedance.dreamina.developer.config.ecology

import android.content.Context
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class GeckoBuiltInConfig : SwitchConfig {

    override val title = "强制内置生效"
    override val key = DebugSP.geckoBuildInDebug.key
    override val description = ""

    override val isChecked: Boolean get() {
        // The stored value is cast to Boolean on every read.
        return DebugSP.geckoBuildInDebug.value as Boolean
    }

    override fun setEnabled(context: Context, enabled: Boolean) {
        DebugSP.geckoBuildInDebug.value = enabled
    }
}
