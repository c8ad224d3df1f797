/*
 * Single-method contract for sinks that receive recorded ActionData events.
 */
package com.bytedance.timon_monitor_impl.call.consumer

import com.bytedance.timon_monitor_impl.call.stastics.ActionData

/**
 * API 调用消费者
 * 消费用户对于资源的使用行为
 */
interface IApiCallConsumer {
    fun consume(actionData: ActionData)
}
