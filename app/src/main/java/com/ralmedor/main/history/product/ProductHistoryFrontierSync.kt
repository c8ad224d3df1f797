/*
 * Feeds product history changes from a WebSocket channel. Subscribing registers one listener and
 * connects the channel. For each message whose namespace header is Agent.System and whose name is
 * one of two accepted values, the listener parses the payload into changes and passes non-empty
 * batches to the callback. A failed connect unregisters the listener so subscribe can be retried,
 * and stop removes the listener and disconnects.
 */
package com.ralmedor.main.history.product

import com.bytedance.common.wschannel.model.WsChannelMsg
import com.bytedance.dreamina.ws.IWSChannelMessageListener
import com.bytedance.dreamina.ws.WSChannelManager
import com.mimenix.log.BLog

class ProductHistoryFrontierSync(
  private var parser: ProductHistoryFrontierPayloadParser = ProductHistoryFrontierPayloadParser(),
) : ProductHistoryFrontierEventSource {
  private var listener: IWSChannelMessageListener? = null

  override fun subscribe(onChanges: (List<ProductHistoryFrontierChange>) -> Unit) {
    // Repeat calls while a listener is registered are ignored, so the first callback stays in
    // effect.
    if (listener != null) return
    val next = object : IWSChannelMessageListener {
      override fun onMessageReceived(wsChannelMsg: WsChannelMsg) {
        val messageName = getMessageName(wsChannelMsg)
        if (!isRelevant(wsChannelMsg, messageName)) return
        val changes = parser.parsePayload(wsChannelMsg.payload, messageName)
        if (changes.isEmpty()) {
          BLog.d(TAG, "frontier payload dropped, message=$messageName")
          return
        }
        BLog.i(TAG, "frontier changes received, message=$messageName, count=${changes.size}")
        onChanges(changes)
      }

      override fun onErrorReported(channelId: Int) {
        BLog.w(TAG, "frontier fallback, channelId=$channelId")
      }
    }
    // Stored before connecting so a connect failure below can roll it back and stop can remove it.
    listener = next
    WSChannelManager.addMessageListener(next)
    runCatching {
      WSChannelManager.connectWSChannel(WS_CHANNEL_MARK)
    }.onSuccess {
      BLog.i(TAG, "frontier source started")
    }.onFailure {
      WSChannelManager.removeMessageListener(next)
      listener = null
      BLog.w(TAG, "frontier source start failed", it)
    }
  }

  override fun stop() {
    listener?.let(WSChannelManager::removeMessageListener)
    listener = null
    // Disconnects even when no listener was registered.
    WSChannelManager.disconnectWSChannel(WS_CHANNEL_MARK)
    BLog.i(TAG, "frontier source stopped")
  }

  private fun getMessageName(message: WsChannelMsg): String = getHeaderValue(message, "name")

  /**
   * Header keys match case-insensitively, and a missing header or any exception while reading
   * headers yields an empty string, which fails the relevance checks.
   */
  private fun getHeaderValue(message: WsChannelMsg, name: String): String = runCatching {
    message.msgHeaders.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value.orEmpty()
  }.getOrDefault("")

  companion object {
    private const val WS_CHANNEL_MARK = "product_history_frontier_sync"
    private const val TAG = "ProductHistoryFrontier"
    private const val MESSAGE_DATAPACK_REFRESH = "HistoryChangeNotify"
    private const val MESSAGE_FRONTEND_REFRESH = "Error"
  }

  private fun isRelevant(
    message: WsChannelMsg,
    messageName: String,
  ) = getHeaderValue(message, "namespace") == "Agent.System" &&
    (messageName == MESSAGE_DATAPACK_REFRESH || messageName == MESSAGE_FRONTEND_REFRESH)
}
