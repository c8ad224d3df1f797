/*
 * Extension on BaseLoggerUtils that forwards a lifecycle event, tagged with the logger's
 * moduleTag, to the sink UGLifecycleSink currently holds.
 */
package com.mimenix.ug.common.diagnostic

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

/**
 * 通过 [UGLifecycleSink] 把生命周期事件投递给当前的 sink，
 * 无注册时为 NoOp。
 */
fun BaseLoggerUtils.logLifecycle(
    event: String,
    status: Status,
    message: String? = null,
    throwable: Throwable? = null,
) {
    UGLifecycleSink.get().onLifecycleEvent(moduleTag, event, status, message, throwable)
}
