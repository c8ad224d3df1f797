package com.branevan.relaxreact

import com.zenlafen.rts.gen.CommonCallbackNG

/**
 * Stores a registered element event listener.
 */
class EventListenerRegistration(
    var element: ElementNode,
    val eventName: String,
    var options: EventListenerOption,
    var wrappedCallback: CommonCallbackNG,
    var listener: (Map<String, Any?>) -> Unit,
)
