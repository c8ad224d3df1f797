package com.lemon.clipmonetize.biz.agent_ui_core.observer

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage

/**
 * Watches the messages of one run and reports them to its listener.
 */
interface RunMessageObserver {
    val messages: List<PPMessage>

    val isFinished: Boolean

    val isDone: Boolean
        get() = isFinished

    fun setListener(listener: RunMessageListener)

    fun stop()

    fun addListener(listener: RunMessageListener) = setListener(listener)

    fun release() = stop()
}
