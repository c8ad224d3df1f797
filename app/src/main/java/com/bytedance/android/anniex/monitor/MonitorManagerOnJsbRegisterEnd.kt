/*
 * When invoked, closes JSBridge registration for a container. It updates jsb_register_end in that
 * container's timestamp record, then stores a jsb_register duration computed from the start and
 * end keys.
 */
package com.bytedance.android.anniex.monitor

/**
 * 记录JSBridge注册结束时间并计算耗时
 */
internal class MonitorManagerOnJsbRegisterEnd(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {
    
    override fun invoke() {
        recordJsbRegisterEnd()
    }
    
    private fun recordJsbRegisterEnd() {
        MonitorManager.obtainTs(MonitorManager.timeStampMaps, containerId).run {
            update("jsb_register_end", timestamp)
            // The start key is written by MonitorManagerOnJsbRegisterBegin, so that action should
            // run first for the same container id.
            MonitorManager.obtainDuration(MonitorManager.durationMaps, containerId).put(
                "jsb_register",
                computeDuration("jsb_register_start", "jsb_register_end")
            )
        }
    }
}
