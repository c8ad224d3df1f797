/*
 * Deferred action that, when invoked, stores its timestamp under jsb_register_start in the
 * timestamp record MonitorManager keeps for the container id.
 */
package com.bytedance.android.anniex.monitor

/**
 * 记录JSBridge注册开始时间
 */
internal class MonitorManagerOnJsbRegisterBegin(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {
    
    override fun invoke() {
        recordJsbRegisterBegin()
    }
    
    private fun recordJsbRegisterBegin() {
        // 使用 timestamp 参数
        MonitorManager.obtainTs(MonitorManager.timeStampMaps, containerId).record("jsb_register_start", timestamp)
    }
}
