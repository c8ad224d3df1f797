/*
 * Drives the device vibrator through the app context. Each public method calls getVibrator again.
 * getVibrator returns a Vibrator only when the device has one and the VIBRATE permission is held.
 * Otherwise vibrate and vibratePattern return false and cancelVibration does nothing.
 */
package com.mimenix.util

import android.Manifest
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.lm.components.permission.PermissionUtil
import com.mimenix.infrastructure.base.ModuleCommon

object VibrateUtil {
    private fun getVibrator(): Vibrator? {
        val returned = ContextCompat.getSystemService(ModuleCommon.instance.appContext, Vibrator::class.java)
        if (returned?.hasVibrator() == true
            && PermissionUtil.hasPermission(ModuleCommon.instance.appContext, listOf(Manifest.permission.VIBRATE))
        ) return returned

        return null
    }

    fun vibrate(milliseconds: Long): Boolean {
        val vibrator = getVibrator()
        if (vibrator != null) {
            vibrator.vibrate(milliseconds)
            return true
        }
        return false
    }


    fun vibratePattern(pattern: LongArray, repeat: Boolean): Boolean {
        val vibrator = getVibrator()
        if (vibrator != null) {
            // With index 0 the whole pattern loops until it is cancelled, and with -1 it plays
            // once. For example, [0, 200, 100, 200] means no delay, then 200 ms on, 100 ms off and
            // 200 ms on.
            val repeatIndex = if (repeat) 0 else -1
            vibrator.vibrate(pattern, repeatIndex)
            return true
        }
        return false
    }

    fun cancelVibration() {
        val vibrator = getVibrator()
        vibrator?.cancel()
    }
}
