package com.mimenix.loom.data.dsl

import kotlinx.serialization.Serializable

/**
 * An event of a node ("show", "click", "long-click") and the actions it runs, in order.
 */
@Serializable
data class EventBinding(
    val type: String? = null,
    val actions: List<ActionCall>? = null,
)
