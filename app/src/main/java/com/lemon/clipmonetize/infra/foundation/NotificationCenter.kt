/*
 * Turns string-keyed notifications into EventBus events and hands each one, on the main thread, to
 * every callback registered under its key. post wraps the key and data in a ReceiverRecord.
 * onReceiveEvent looks up that key's listener list and calls each callback in order, doing nothing
 * for keys with no list.
 */
package com.lemon.clipmonetize.infra.foundation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通过EventBus发送通知 event，并在主线程分发给对应key的监听
 */
object NotificationCenter {
    
    private val eventBus: EventBus = EventBus.getDefault()
    
    data class ReceiverRecord(
        val key: String,
        val data: Any?
    )
    
    val listeners: MutableMap<String, MutableList<(data: Any?) -> Unit>> = mutableMapOf()
    
    init {
        // Registering lets EventBus find the @Subscribe method; without it, posted records reach
        // nobody.
        eventBus.register(this)
    }
    
    fun post(key: String, data: Any?) {
        eventBus.post(ReceiverRecord(key = key, data = data))
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(record: ReceiverRecord) {
        // Callbacks run while the listeners map is locked.
        synchronized(this@NotificationCenter.listeners) {
            listeners[record.key]?.forEach {
                it.invoke(record.data)
            }
        }
    }
    
}
