/*
 * Bus service exposing an Int status, a syncing flag, an enable switch and a reset.
 */
package com.bytedance.sync.v4.intf

import com.ss.android.ug.bus.IUgBusService

interface ISyncStatus : IUgBusService {
    fun getSyncStatus(): Int

    fun reset()

    fun updateStatus(onOff: Int, light: Int, delay: Long)

    fun isSyncing(): Boolean

    fun setSyncEnabled(enable: Boolean)
}
