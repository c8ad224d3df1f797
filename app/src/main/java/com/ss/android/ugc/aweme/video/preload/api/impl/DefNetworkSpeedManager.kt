/*
 * Network speed manager that measures nothing: it reports -1 as the average speed and ignores
 * samples. Its only state is queueSize, which starts at 10.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import com.ss.android.ugc.aweme.video.preload.api.INetworkSpeedManager

internal object DefNetworkSpeedManager : INetworkSpeedManager {
    var queueSize = 10

    override fun getAverageSpeedInKBps() = -1
    override fun monitorVideoSpeed(speedInBPS: Double, downloadBytes: Double, costTime: Long) = Unit
    override fun calculateSpeed() = Unit
    override fun notifySpeedChange() = Unit
    override fun getDEFAULT_QUEUE_CAPACITY() = queueSize
    override fun setDEFAULT_QUEUE_CAPACITY(queueSize: Int) {
        DefNetworkSpeedManager.queueSize = queueSize
    }

    override fun setRealSpeedManager() {
    }

    /**
     * Writes the same field as setDEFAULT_QUEUE_CAPACITY, so whichever of the two setters runs
     * last decides the value.
     */
    override fun setSpeedQueueSize(queueSize: Int) {
        this.queueSize = queueSize
    }
}
