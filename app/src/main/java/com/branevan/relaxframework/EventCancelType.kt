package com.branevan.relaxframework

/**
 * NotCanceled is what EventDispatcher returns when no handler cancels.
 */
enum class EventCancelType(val value: Int) {
    NotCanceled(0),

    /** The event was canceled by this event's target's event handler.  */
    CanceledByEventHandler(1),

    /** The event was canceled by this event's default handler.  */
    CanceledByDefaultEventHandler(2),

    /** The event was canceled prior to being dispatched.  */
    CanceledBeforeDispatch(3),
}
