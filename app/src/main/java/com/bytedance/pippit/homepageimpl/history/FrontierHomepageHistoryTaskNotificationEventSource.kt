/*
 * Listens on a WebSocket channel for history change notifications and turns their payloads into
 * records through the parser. subscribe registers one message listener with WSChannelManager and
 * then connects the channel. If connecting throws, the listener is removed and the field cleared,
 * so a later subscribe starts over. Only messages whose namespace and name headers both match are
 * parsed, and only non-empty results reach the callback. refresh removes the listener and
 * disconnects the channel, so subscribe must be called again to resume.
 */
package com.bytedance.pippit.homepageimpl.history

import com.bytedance.common.wschannel.model.WsChannelMsg
import com.bytedance.dreamina.ws.IWSChannelMessageListener
import com.bytedance.dreamina.ws.WSChannelManager
import com.mimenix.log.BLog

internal class FrontierHomepageHistoryTaskNotificationEventSource(
    private var parser: HomepageHistoryTaskNotificationParser,
) : HomepageHistoryTaskNotificationEventSource {

    /**
     * Non-null while subscribed. Guards against registering a second listener.
     */
    private var listener: IWSChannelMessageListener? = null

    override fun subscribe(
        onRecords: (List<HomepageHistoryTaskNotificationRecord>) -> Unit,
    ) {
        // A repeated subscribe keeps the existing listener and its first callback, and only asks
        // the channel to connect again. The onRecords passed on this call is not used.
        if (listener != null) {
            WSChannelManager.connectWSChannel(WEB_SOCKET_CHANNEL_TYPE)
            return
        }
        val messageListener = object : IWSChannelMessageListener {
            override fun onStatusChanged(channelId: Int) {
                BLog.warn(TAG, "history notification frontier fallback, channelId=$channelId")
            }

            override fun onStateUpdated(channelId: Int) {
                super.onStateUpdated(channelId)
            }

            override fun onErrorReported(channelId: Int) {
            }

            override fun onMessageReceived(msg: WsChannelMsg) {
                // Other traffic on the channel, such as a message with a different name header, is
                // dropped before parsing.
                if (!isHistoryNotification(msg)) return
                val records = parser.parseBytes(msg.payload)
                if (records.isNotEmpty()) {
                    BLog.info(
                        TAG,
                        "history notification records received, count=${records.size}, " +
                            "messageId=${getMessageId(msg)}",
                    )
                    onRecords(records)
                } else {
                    BLog.debug(
                        TAG,
                        "history notification payload dropped, messageId=${getMessageId(msg)}",
                    )
                }
            }
        }
        // The listener is registered before connecting. If connecting fails, both steps are undone
        // below.
        listener = messageListener
        WSChannelManager.addMessageListener(messageListener)
        runCatching {
            WSChannelManager.connectWSChannel(WEB_SOCKET_CHANNEL_TYPE)
        }.onSuccess {
            BLog.info(TAG, "history notification frontier source started")
        }.onFailure {
            WSChannelManager.removeMessageListener(messageListener)
            listener = null
            BLog.logThrowableWithMessage(
                TAG,
                "history notification frontier source start failed",
                it,
            )
        }
    }

    override fun refresh() {
        listener?.let(WSChannelManager::removeMessageListener)
        listener = null
        WSChannelManager.disconnectWSChannel(WEB_SOCKET_CHANNEL_TYPE)
        BLog.info(TAG, "history notification frontier source stopped")
    }

    fun isHistoryNotification(msg: WsChannelMsg): Boolean {
        return getHeaderValue(msg, HEADER_NAMESPACE) == HEADER_NAMESPACE_VALUE &&
            getHeaderValue(msg, HEADER_NAME) == HEADER_NAME_VALUE
    }

    fun getMessageId(msg: WsChannelMsg): String {
        // Prefers the x-msg-id header and falls back to the frontier message id. Yields an empty
        // string when neither header is present.
        return getHeaderValue(msg, HEADER_X_MSG_ID).ifBlank {
            getHeaderValue(msg, FRONTIER_MSG_ID)
        }
    }

    private fun getHeaderValue(msg: WsChannelMsg, key: String): String {
        return runCatching {
            // Header names match case-insensitively and the first match wins. A null header list,
            // a missing key or any exception gives an empty string.
            msg.msgHeaders?.firstOrNull { it.key.equals(key, ignoreCase = true) }?.value.orEmpty()
        }.getOrDefault("")
    }

    companion object {
        private const val TAG = "PippitHomepage"
        private const val WEB_SOCKET_CHANNEL_TYPE = "homepage_history_task_notification"
        private const val HEADER_NAMESPACE = "namespace"
        private const val HEADER_NAMESPACE_VALUE = "Agent.System"
        private const val HEADER_NAME = "name"
        private const val HEADER_NAME_VALUE = "HistoryChangeNotify"
        private const val HEADER_X_MSG_ID = "x-msg-id"
        private const val FRONTIER_MSG_ID = ":x_frontier_msg_id"
    }
}
