/*
 * Queues recorded privacy API actions onto one background HandlerThread and fans each one out to
 * the registered consumers in list order. recordAction stamps the current time, builds the
 * ActionData, posts it and returns it at once, so consumers run asynchronously. The consumer list
 * and the thread are set up once, in the object's init.
 */
package com.bytedance.timon_monitor_impl.call.stastics

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.bytedance.timon_monitor_impl.call.consumer.ApiCallApplogConsumer
import com.bytedance.timon_monitor_impl.call.consumer.ApiCallNpthConsumer
import com.bytedance.timon_monitor_impl.call.consumer.IApiCallConsumer
import com.bytedance.timonbase.TMLogger

/**
 * 用户行为记录者，通过 [ActionData] 获取到用户的行为
 */
object ActionSender {

    private val handler: Handler
    private val consumers = mutableListOf<IApiCallConsumer>()

    init {
        // Consumers run in this order for each message; an exception in one skips the ones after
        // it for that action.
        consumers.add(ApiCallNpthConsumer()) // Slardar默认事件
        consumers.add(ApiCallApplogConsumer()) // 直接打点上报
        val handlerThread = HandlerThread("timon_action_collect", 0)
        handlerThread.start()
        handler = ConsumerHandler(handlerThread.looper)
    }

    private fun post(actionData: ActionData) {
        // The ActionData travels in msg.obj; handleMessage ignores messages whose obj is of any
        // other type.
        handler.obtainMessage()
            .apply { obj = actionData }
            .also {
                handler.sendMessage(it)
            }
    }

    /**
     * 可指定事件 id
     */
    fun recordAction(privacyApiData: PrivacyApiData, id: String? = null): ActionData {
        val eventTime = System.currentTimeMillis()
        // A given id replaces the default random dash-free UUID; without one the default is used.
        val privacyEvent = id?.let {
            ActionData(it, "privacy_api_call", privacyApiData, eventTime)
        } ?: ActionData(
            eventType = "privacy_api_call",
            privacyApiData = privacyApiData,
            clientInvokeTime = eventTime
        )
        post(privacyEvent)
        return privacyEvent
    }

    class ConsumerHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val msgObj = msg.obj
                if (msgObj is ActionData) {
                    consumers.forEach { it.consume(msgObj) }
                }
            } catch (e: Throwable) {
                TMLogger.error(
                    tag = "Timon.ActionSender",
                    msg = "Action Data Consumer Crashed",
                    e = e
                )
            }
        }
    }
}
