/*
 * Base event wrapping any enum type; toString labels BasicEventType values "Basic Event", all
 * others "LayerEvent".
 */
package com.ss.android.layerplayer.event

open class LayerEvent(
    val type: Enum<*>
) {

    override fun toString(): String {
        return if (type is BasicEventType) {
            "Basic Event: " + type.name
        } else {
            "LayerEvent: " + type.name
        }
    }
}
