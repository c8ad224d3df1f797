/*
 * Adapts a lambda to IEventListener. onEvent turns the Event into a payload with createPayload and
 * passes it to the action. The base createPayload returns a fresh bare Any, so the action gets no
 * event data unless a subclass overrides createPayload.
 */
package com.branevan.relaxframework

public open class EventListener(action: (Any) -> Unit, bindType: EventBindType) : IEventListener() {
    /**
     * Set in init from the constructor argument, so it is always initialised before onEvent can
     * run.
     */
    private lateinit var _action: (Any) -> Unit
    private lateinit var _bindType: EventBindType

    public open val bindType: EventBindType
        get() = _bindType

    init {
        _action = action
        _bindType = bindType
    }

    override fun onEvent(event: Event) {
        val payload = createPayload(event)
        _action.invoke(payload)
    }

    public open fun createPayload(event: Event): Any { return Any() }
}
