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
}
