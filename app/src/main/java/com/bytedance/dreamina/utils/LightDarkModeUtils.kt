package com.bytedance.dreamina.utils

import androidx.appcompat.app.AppCompatDelegate
import com.bytedance.dreamina.utils.storage.sp.DebugSP

object LightDarkModeUtils {
    /**
     * 获取功能的开启/关闭状态
     */
    fun isLightDarkModeEnabled():Boolean{
        // The value comes from DebugSP's lightDarkMode flag and is read on every call.
        return DebugSP.lightDarkMode.getValue()
    }

    /**
     * Light mode is on when the switch is on and the app's default night mode is MODE_NIGHT_NO,
     * the one mode in which NightModeDelegate applies the light bars.
     */
    fun isLightMode(): Boolean =
        isLightDarkModeEnabled() && AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO
}
