package com.bytedance.salamander.anniex

/**
 * One source of monitor data; SLMonitorDataConsumer merges what each handler gives into one map.
 */
internal interface ISLMonitorDataHandler {
    fun getResData(): Map<String, Any>
}
