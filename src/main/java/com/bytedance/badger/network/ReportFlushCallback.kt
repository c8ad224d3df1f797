/*
 * Stateless singleton callback; the BadgerUpdateInfo it receives is ignored on every call.
 */
package com.bytedance.badger.network

import com.bytedance.badger.data.BadgerUpdateInfo
import com.bytedance.badger.monitor.BadgerEventReporter

/**
 * 仅触发采样事件的上报。
 */
internal object ReportFlushCallback : (BadgerUpdateInfo) -> Unit {
    override fun invoke(p1: BadgerUpdateInfo) {
        BadgerEventReporter.reportSampledMetrics()
    }
}
