/*
 * Holds one Gson-mapped flag, audioEnable, read from the snake_case JSON key audio_enable and
 * false by default.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class AudioFocusOptConfig(
    @SerializedName("audio_enable")
    val audioEnable: Boolean = false,
)  {

    fun getDefault(): AudioFocusOptConfig {
        // getDefault returns the proxied result cast to this type when isSupported is true;
        // otherwise it returns a new instance with audioEnable false, ignoring this instance's
        // value.
        val result: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 32595)
        if (result.isSupported) {
            return result.result as AudioFocusOptConfig
        }

        return AudioFocusOptConfig()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
