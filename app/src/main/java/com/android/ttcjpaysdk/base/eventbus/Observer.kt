/*
 * The contract for EventManager subscribers; the manager reads getSubscribedEvents2, which
 * defaults to subscribedEvents.
 */
package com.android.ttcjpaysdk.base.eventbus

interface Observer {

    fun onEvent(event: BaseEvent)

    val subscribedEvents: Array<Class<out BaseEvent>>?

    fun getSubscribedEvents2(): Array<Class<out BaseEvent>>? = subscribedEvents
}
