/*
 * Bus service whose only method returns a Configuration.
 */
package com.bytedance.sync.v4.intf

import com.bytedance.sync.Configuration
import com.ss.android.ug.bus.IUgBusService

interface IConfiguration : IUgBusService {
    fun getConfiguration(): Configuration
}
