/*
 * Bus service that takes incoming WsChannelMsg values and lets IReceiveWsMsg listeners register.
 */
package com.bytedance.sync.v4.intf

import com.bytedance.common.wschannel.model.WsChannelMsg
import com.ss.android.ug.bus.IUgBusService

interface IMsgReceiver : IUgBusService {
    fun onWsMessage(msg: WsChannelMsg)
    fun registerReceiver(receiver: IReceiveWsMsg)
}
