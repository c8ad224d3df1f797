/*
 * Turns native listener callbacks from LynxMsgCenter into a coroutine SharedFlow for a fixed list
 * of event names. collect stores the caller's scope, registers one shared callback under every
 * listed name, and launches a coroutine that collects the flow. The callback drops any name not in
 * the list, converts the JSON payload into LynxEventData and emits it from the stored scope. When
 * the collect job completes, every name is unregistered with the same callback instance.
 */
package com.bytedance.dreamina.utils.lynx

import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 用于收集多个Lynx事件，并通过SharedFlow分发
 */
class MultiLynxEventFlow(
    private val events: List<String>
) {

    companion object {}

    private val dataFlowLazy = lazy {
        MutableSharedFlow<LynxEventData>()
    }

    private val callbackLazy = lazy {
        object : Function3<Any, Any?, Any, Unit> {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(p1: Any, p2: Any?, p3: Any) {
                dispatchEvent(
                    p1 as String,
                    p2 as JSONObject?,
                    p3 as Function1<Any, Unit>
                )
            }

            private fun dispatchEvent(
                eventName: String,
                data: JSONObject?,
                callback: Function1<Any, Unit>
            ) {
                // Only names passed to the constructor are forwarded, even if the callback was
                // registered elsewhere under other names.
                if (eventName !in events) {
                    return
                }
                BLog.info("MultiLynxEventFlow", "[invoke] eventName:$eventName, data:$data")

                val event = LynxEventData.fromJson(data, eventName)
                // Before collect has stored a scope, scope is null and the event is dropped. The
                // flow has no replay, so an event emitted before the collector subscribes never
                // reaches it.
                scope?.launch { dataFlow.emit(event) }
            }
        }
    }

    private val dataFlow
        get() = dataFlowLazy.value

    private val callback
        get() = callbackLazy.value

    private var scope: CoroutineScope? = null

    fun collect(scope: CoroutineScope, collector: FlowCollector<LynxEventData>): Job {
        // A second collect call overwrites this scope, so later emissions run in the newest one.
        this.scope = scope
        events.forEach {
            LynxMsgCenter.registerNativeListener(it, "", callback)
        }

        val job = scope.launch {
            dataFlow.collect(collector)
        }
        // Unregister all listeners once collection ends
        job.invokeOnCompletion {
            events.forEach {
                // Unregistering passes the lazily created callback, which is the same object that
                // was registered.
                LynxMsgCenter.unregisterNativeListener(it, callback)
            }
        }
        return job
    }
}
