package com.bytedance.salamander.anniex

/**
 * The kinds of salamander monitor event; each is reported under its event name.
 */
enum class SLEventType(private val eventName: String) {
    PV("navigationStart"),
    PERFORMANCE("performance"),
    NATIVE_ERROR("nativeError"),
    JS_EXCEPTION("js_exception"),
    JSB_ERROR("jsbError"),
    JSB_PERF("jsbPerf"),
    JSB_CONFIG("jsbConfig"),
    FETCH_ERROR("fetchError"),
    CONTAINER_ERROR("containerError"),
    CUSTOM("custom"),
    END_TO_END("endToEnd");

    fun toEventName(): String = eventName
}
