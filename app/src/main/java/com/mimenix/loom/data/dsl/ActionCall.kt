package com.mimenix.loom.data.dsl

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * DSL 中的一次动作调用：动作名、参数与条件，均可空。
 */
@Serializable
data class ActionCall(
    var name: String? = null,
    var params: JsonElement? = null,
    var condition: String? = null,
)
