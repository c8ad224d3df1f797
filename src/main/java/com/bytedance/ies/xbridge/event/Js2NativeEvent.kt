/*
 * Immutable pairing of an event name with optional readable-map parameters, compared by value.
 */
package com.bytedance.ies.xbridge.event

import com.bytedance.ies.xbridge.XReadableMap

internal data class Js2NativeEvent(val eventName: String, val params: XReadableMap?)
