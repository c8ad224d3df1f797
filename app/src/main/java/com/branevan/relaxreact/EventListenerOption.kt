package com.branevan.relaxreact

/**
 * Event listener options for element event registration.
 */
interface EventListenerOption {
    val capture: Boolean
    /**
     * Only getters are declared, so callers cannot change options through this type.
     */
    val bindType: Int

    companion object {
        /** Options built from a capture flag and a bind type, as the element registrations make them. */
        operator fun invoke(capture: Boolean, bindType: Int): EventListenerOption = object : EventListenerOption {
            override val capture = capture
            override val bindType = bindType
        }
    }
}
