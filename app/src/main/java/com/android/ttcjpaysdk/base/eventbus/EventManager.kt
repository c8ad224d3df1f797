/*
 * An app-wide event bus keyed by an event's exact class name, so observers subscribed to a
 * superclass do not receive events of its subclasses. Registering and posting share one lock, but
 * onEvent runs later on the main thread through the Handler, outside that lock.
 */
package com.android.ttcjpaysdk.base.eventbus

import android.os.Handler
import android.os.Looper
import java.util.HashMap
import java.util.LinkedList

object EventManager {
    private val observers = HashMap<String, LinkedList<Observer>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    fun post(event: BaseEvent) {
        val key = event.javaClass.name
        val observers = observers[key] ?: return

        for (observer in observers) {
            mainHandler.post { observer.onEvent(event) }
        }
    }


    @Synchronized
    fun register(observer: Observer?) {
        if (observer == null) {
            return
        }
        // An observer whose subscription array is null is neither registered nor unregistered.
        for (event in observer.getSubscribedEvents2() ?: return) {
            val key = event.name
            var list = observers[key]
            if (list == null) {
                list = LinkedList()
                observers[key] = list
            } else {
                if (list.contains(observer)) { // 防止重复添加
                    continue
                }
            }
            list.add(observer)
        }
    }

    @Synchronized
    fun unregister(observer: Observer?) {
        if (observer == null) {
            return
        }
        for (event in observer.getSubscribedEvents2() ?: return) {
            val key = event.name
            observers[key]?.removeLastOccurrence(observer)
        }
    }
}
