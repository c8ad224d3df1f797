/*
 * Bridges one named Lynx message-center event into a Kotlin shared flow, and sends events of that
 * name back out through LynxMsgCenter. Each collect call registers the shared callback as a native
 * listener. When the callback receives a matching event, it turns the JSON into LynxEventData and
 * emits it on dataFlow from the stored scope. Both collect overloads write the same scope field,
 * so the most recent call decides where emission runs. The listener is unregistered when the
 * owner's lifecycle ends or when the returned job completes.
 */
package com.bytedance.dreamina.utils.lynx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.utils.lifecycle.AutoDismissObserver
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.utils.collectWhenCreated
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class LynxEventFlow(event: String) {
    companion object {}

    val eventName: String = event
    private var scope: CoroutineScope? = null
    /**
     * With no replay buffer, an event emitted while nobody is collecting is lost, and emit
     * suspends until every active subscriber has taken the value.
     */
    val dataFlow by lazy { MutableSharedFlow<LynxEventData>() }
    /**
     * A single lazy instance lets registration and unregistration refer to the same listener
     * object.
     */
    private val callback by lazy { EventCallback() }

    fun send(data: JSONObject, callback: (Any?) -> Unit = {}) {
        LynxMsgCenter.sendEvent(eventName, "", data, callback = callback)
    }

    fun collect(lifecycleOwner: LifecycleOwner, collector: FlowCollector<LynxEventData>): Job {
        // This overwrites any scope set by an earlier collect, so later events are launched in
        // this owner's lifecycle scope.
        scope = lifecycleOwner.lifecycleScope
        LynxMsgCenter.registerNativeListener(eventName, "", callback)
        // Unregisters the weakly held listener once the owner's lifecycle ends
        lifecycleOwner.lifecycle.addObserver(AutoDismissObserver(WeakReference(callback)) {
            LynxMsgCenter.unregisterNativeListener(eventName, it)
        })

        return dataFlow.collectWhenCreated(lifecycleOwner, collector)
    }

    /**
     * Collector 在 [scope] 存活期间会一直监听该事件的触发，因此需要手动调用 [Job.cancel]() 来避免泄露的问题
     */
    fun collect(scope: CoroutineScope, collector: FlowCollector<LynxEventData>): Job {
        this.scope = scope
        LynxMsgCenter.registerNativeListener(eventName, "", callback)
        val job = scope.launch {
            dataFlow.collect(collector)
        }
        
        // The handler runs on normal completion and on cancellation, and it removes the callback
        // that every collector of this instance shares.
        job.invokeOnCompletion {
            LynxMsgCenter.unregisterNativeListener(eventName, callback)
        }

        return job
    }

    private inner class EventCallback: Function3<String, JSONObject?, (Any?) -> Unit, Unit> {
        override fun invoke(p1: String, p2: JSONObject?, p3: (Any?) -> Unit) {
            onEvent(p1, p2, p3)
        }

        fun onEvent(eventName: String, data: JSONObject?, callback: (Any?) -> Unit) {
            // Events for other names are ignored even if the message center delivers them here.
            if (eventName != this@LynxEventFlow.eventName) return
            BLog.info("LynxEventFlow", "[invoke] eventName:$eventName, data:$data")
            val event = LynxEventData.fromJson(data, eventName)
            // If collect has never run, scope is null and the event is dropped.
            this@LynxEventFlow.scope?.launch {
                this@LynxEventFlow.dataFlow.emit(event)
            }
        }
    }
}
