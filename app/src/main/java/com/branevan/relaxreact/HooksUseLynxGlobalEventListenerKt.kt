/*
 * Subscribes to a named Lynx global event inside an effect keyed on the Lynx instance and event
 * name, routing events through one handler kept in a ref.
 */
package com.branevan.relaxreact

import com.bytedance.rts.foundation.RTSArrayKt

public fun useLynxGlobalEventListener(eventName: String, listener: (Map<String, Any?>) -> Unit) {
    val lynx = currentLynx
    val ref = useRef(LynxGlobalEventListenerHandler(listener = listener))
    // Runs on every render, so the handler gets the listener from the newest render while the
    // subscription is recreated only when lynx or eventName change.
    ref.value.setListener(listener)
    useEffectWithCleanup({
        val handler = ref.value as LynxGlobalEventListenerHandler
        val subscriptionListener: (Map<String, Any?>) -> Unit = { event -> handler.dispatch(event) }
        lynx.globalEventEmitter.on(eventName, subscriptionListener)
    }, RTSArrayKt.a(lynx, eventName))
}
