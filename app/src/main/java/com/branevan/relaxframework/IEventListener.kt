package com.branevan.relaxframework

/**
 * Base listener whose handled flag starts false and whose onEvent ignores events unless
 * overridden.
 */
open class IEventListener {
    private var handled: Boolean

    init {
        this.handled = false
    }

    open fun isHandled(): Boolean {
        return this.handled
    }

    open fun onEvent(_event: Event) {
    }
}
