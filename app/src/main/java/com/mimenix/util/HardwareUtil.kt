/*
 * Vibrates the device once through the application's Vibrator service, and does nothing when that
 * service is unavailable.
 */
package com.mimenix.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.mimenix.infrastructure.base.ModuleCommon

object HardwareUtil {

    fun vibrate(duration: Long, amplitude: Int) {
        val vibrator = ModuleCommon.instance.application.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        if (vibrator != null) {
            // API 26 and later use a one-shot effect with the amplitude. Older versions use the
            // pattern {0 delay, duration on} with -1 meaning no repeat, which ignores the
            // amplitude.
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
            } else {
                vibrator.vibrate(longArrayOf(0, duration), -1)
            }
        }
    }
}
