/*
 * Callback for one WsChannelMsg, registered through IMsgReceiver.registerReceiver.
 */
package com.bytedance.sync.v4.intf

import com.bytedance.common.wschannel.model.WsChannelMsg

interface IReceiveWsMsg {
    fun onReceive(msg: WsChannelMsg)
}
