package com.bytedance.dreamina.ws

import com.bytedance.common.wschannel.model.WsChannelMsg
import org.json.JSONException

/**
 * Only onMessageReceived and onErrorReported must be implemented; onStateUpdated and
 * onStatusChanged default to doing nothing.
 */
interface IWSChannelMessageListener {
    // 服务端下发数据
    @Throws(JSONException::class)
    fun onMessageReceived(message: WsChannelMsg)

    // 错误事件===>参考：WsChannelErrorCode
    @Throws(JSONException::class)
    fun onErrorReported(error: Int)

    // 收到服务器推送，并且给服务端上报sync ack cmd成功
    @Throws(JSONException::class)
    fun onStateUpdated(state: Int) {}

    // 建立ws链接连接后状态刷新===>参考WsChannelStatus
    @Throws(JSONException::class)
    fun onStatusChanged(status: Int) {}

    // The connection of channel channelId fell back (failed)
    fun a(channelId: Int) {}

    // The channel channelId is connected
    fun b(channelId: Int) {}

    // The channel channelId is connecting
    fun c(channelId: Int) {}
}
