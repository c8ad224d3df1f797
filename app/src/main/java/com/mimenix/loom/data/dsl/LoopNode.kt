package com.mimenix.loom.data.dsl

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Repeats a node's children once per item of list, binding the item to itemKey and its index to indexKey.
 */
@Serializable
data class LoopNode(
    val list: JsonElement? = null,
    val itemKey: String? = null,
    val indexKey: String? = null,
)
