/*
 * Supplies SystemClock elapsed realtime, milliseconds since boot including sleep, as a callable
 * clock.
 */
package com.bytedance.pippit.homepageapi.popup

import android.os.SystemClock

internal object NewInstallElapsedRealtimeClock : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
