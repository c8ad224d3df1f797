/*
 * Vibrates through HardwareUtil, but only when the caller forces it or the stored vibrate switch
 * is on.
 */
package com.bytedance.dreamina.utils

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.util.HardwareUtil

/**
 * 项目全局硬件处理工具类
 */
object HardwareUtils {

    /**
     * 触发硬件功能（震动），非强制时仅在开关打开时生效
     */
    fun applyHardwareConfig(
        force: Boolean = false,
        duration: Long = 20L,
        amplitude: Int = 100
    ) {
        // Setting force skips the ReleaseSP check, so a call with force and default arguments
        // always passes duration 20 and amplitude 100.
        if (force || ReleaseSP.vibrateOpen.getValue()) {
            HardwareUtil.vibrate(duration, amplitude)
        }
    }
}
