// Stand-in for the hybrid monitor SDK's native event data (com.bytedance.android.monitorV2.base),
// which no registry serves: report data that belongs to one event type.
package com.bytedance.android.monitorV2.base

abstract class BaseNativeInfo(val eventType: String) : BaseMonitorData()
