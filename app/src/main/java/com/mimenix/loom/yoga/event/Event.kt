package com.mimenix.loom.yoga.event

import com.mimenix.loom.yoga.node.Node
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The events nodes publish while they are created, freed, laid out and measured, and the
 * subscribers that receive them. With no subscriber a publish does nothing.
 */
object Event {
    enum class Type {
        NodeAllocation,
        NodeDeallocation,
        NodeLayout,
        LayoutPassStart,
        LayoutPassEnd,
        MeasureCallbackStart,
        MeasureCallbackEnd,
        NodeBaselineStart,
        NodeBaselineEnd,
    }

    private val subscribers = CopyOnWriteArrayList<(node: Node?, type: Type, data: Any?) -> Unit>()

    fun subscribe(subscriber: (node: Node?, type: Type, data: Any?) -> Unit) {
        subscribers.add(subscriber)
    }

    fun reset() {
        subscribers.clear()
    }

    fun publish(node: Node?, type: Type, data: Any? = null) {
        subscribers.forEach { it(node, type, data) }
    }
}
