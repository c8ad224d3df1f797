package com.bytedance.dreamina.utils

import com.bytedance.dreamina.utils.storage.sp.DebugSP

object LightDarkModeUtils {
    /**
     * 获取功能的开启/关闭状态
     */
    fun isLightDarkModeEnabled():Boolean{
        // The value comes from DebugSP's lightDarkMode flag and is read on every call.
        return DebugSP.lightDarkMode.getValue()
    }
}
