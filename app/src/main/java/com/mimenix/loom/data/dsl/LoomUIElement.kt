package com.mimenix.loom.data.dsl

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * 视图树节点。
 */
@Serializable
data class LoomUIElement(
    val type: String? = null,
    val id: String? = null,
    val name: String? = null,
    val condition: String? = null,
    val loop: LoopNode? = null,
    val style: JsonObject? = null,
    val props: JsonObject? = null,
    val events: List<EventBinding>? = null,
    val children: List<LoomUIElement> = emptyList(),
    val meta: NodeMeta? = null,
    val i18n: JsonObject? = null,
)
