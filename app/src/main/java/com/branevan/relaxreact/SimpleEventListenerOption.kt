/*
 * Named EventListenerOption implementation holding a capture flag and bind type.
 */
package com.branevan.relaxreact

class SimpleEventListenerOption(
    capture: Boolean,
    bind_type: Int,
) : EventListenerOption {
    override val capture: Boolean = capture
    override val bindType: Int = bind_type
}
