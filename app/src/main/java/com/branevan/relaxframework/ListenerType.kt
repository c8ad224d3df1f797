/*
 * Holds four mutable string names: bind and catch listener types, plus their capture-phase
 * variants.
 */
package com.branevan.relaxframework

open class ListenerType {
    companion object {
        var bindEventType: String = "bindEvent"

        var catchEventType: String = "catchEvent"

        var captureBindEventType: String = "captureBindEvent"

        var captureCatchEventType: String = "captureCatchEvent"
    }
}
