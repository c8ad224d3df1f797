/*
 * Process-wide flags that stay true once set, plus a monitor key that any caller can write.
 */
package com.ss.android.metaplayer.volume

object MetaVolumeConfig {
    var hasMonitored = false
        private set
    var monitorKey = 0
    var hasSetVolume = false
        private set

    fun setMonitoredFlag() {
        hasMonitored = true
    }

    fun setVolumeFlag() {
        hasSetVolume = true
    }
}
