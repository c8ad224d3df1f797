package com.lemon.clipmonetize.biz.agent_ui_core.observer

import com.lemon.clipmonetize.biz.agent_ui_core.defaults.RunSnapshot
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage

/**
 * Receives the messages and state of one run seen by a RunMessageObserver.
 */
interface RunMessageListener {
    fun onMessageReceived(message: PPMessage)

    fun onRunMessagesChanged(newMessageList: List<PPMessage>)

    fun onRunSnapshot(runSnapshot: RunSnapshot)

    fun onRunFinished()

    fun onBizError()

    fun onMessage(message: PPMessage) = onMessageReceived(message)

    fun onMessagesUpdated(messages: List<PPMessage>) = onRunMessagesChanged(messages)

    fun onStateSnapshot(runSnapshot: RunSnapshot) = onRunSnapshot(runSnapshot)

    fun onRunError() = onBizError()
}
