/*
 * Pairs a LoomUIElement with a layout value, a data map and child RenderNodes to form a tree,
 * reading style, props and events from the element with empty defaults when null.
 */
package com.mimenix.loom.data.render

import com.mimenix.loom.data.dsl.EventBinding
import com.mimenix.loom.data.dsl.LoomUIElement
import kotlinx.serialization.json.JsonObject

/**
 * Runtime-resolved node in the render tree.
 */
public data class RenderNode(
    val element: LoomUIElement,
    val layout: Any?,
    val data: Map<String, Any?>,
    val children: List<RenderNode>,
) {
    /**
     * Each read builds a new empty JsonObject when style is null, so callers never see null.
     */
    public val style: JsonObject get() = element.style ?: JsonObject(emptyMap())
    public val props: JsonObject get() = element.props ?: JsonObject(emptyMap())
    public val events: List<EventBinding> get() = element.events ?: emptyList()
}
