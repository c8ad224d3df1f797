package com.bytedance.salamander.anniex

/**
 * An exception thrown by the page's script; type is always JS_EXCEPTION.
 */
internal class SLJSExceptionEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.JS_EXCEPTION
}
