/*
 * Declares a TimonSystem whose name() returns "ApiStatisticSystem"; its constructor takes a
 * Context.
 */
package com.bytedance.timon_monitor_impl.pipeline

import android.content.Context
import com.bytedance.timon.pipeline.TimonSystem

class ApiStatisticSystem(private val context: Context) : TimonSystem {

    override fun name(): String = "ApiStatisticSystem"

    companion object
}
