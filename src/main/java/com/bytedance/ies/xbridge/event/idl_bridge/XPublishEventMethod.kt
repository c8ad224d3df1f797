/*
 * Checks a publish request from the bridge, builds an Event from its name, timestamp, params and
 * broadcast flag, and posts it through EventCenter. It then reports success with an empty result
 * model. A null or empty name, or a timestamp that is not a Number, fails with code -3 before
 * anything is posted.
 */
package com.bytedance.ies.xbridge.event.idl_bridge

import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.event.Event
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.idl.AbsXPublishEventMethodIDL
import com.bytedance.ies.xbridge.model.idl.CompletionBlock
import com.bytedance.ies.xbridge.utils.XBridgeResultModelArguments
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod

class XPublishEventMethod : AbsXPublishEventMethodIDL(), StatefulMethod {
    override fun handle(
        params: XPublishEventParamModel,
        callback: CompletionBlock<XPublishEventResultModel>,
        type: XBridgePlatformType
    ) {
        val eventName = params.eventName
        val eventParams = params.params
        // A missing isBroadcast flag counts as false, so the event is posted with sync set to
        // false.
        val sync = params.isBroadcast ?: false

        if (eventName.isNullOrEmpty()) {
            callback.onFailure(-3)
            return
        }
        //数据类型校验
        val timeStamp =
            when (params.timestamp) {
                is Number -> numberToDouble(params.timestamp)
                is Int -> numberToDouble(params.timestamp)
                else -> {
                    callback.onFailure(-3)
                    return
                }
            }

        // toLong truncates the numeric timestamp toward zero, so 1700.9 becomes 1700.
        val event = Event(eventName, timeStamp.toLong(), null)
        event.params = eventParams
        event.sync = sync
        EventCenter.postEvent(event)
        callback.onSuccess(XBridgeResultModelArguments.createModel(XPublishEventResultModel::class.java))
    }
}
