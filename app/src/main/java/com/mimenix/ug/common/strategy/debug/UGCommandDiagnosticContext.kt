/*
 * Describes where a command diagnostic arose in a strategy run and flattens that into a map with
 * snake_case keys, for example for logging.
 */
package com.mimenix.ug.common.strategy.debug

data class UGCommandDiagnosticContext(
    var schema: String? = null,
    var strategyKey: String? = null,
    var taskKey: String? = null,
    var nodeIndex: Int? = null,
    var nodeType: String? = null,
    var phase: UGCommandDiagnosticPhase? = null,
    var extra: Map<String, Any?> = emptyMap()
) {
    /**
     * Null or blank fields are left out rather than written as null, so a default instance yields
     * only the entries of extra.
     */
    fun toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        if (!schema.isNullOrBlank()) {
            map["schema"] = schema
        }
        if (!strategyKey.isNullOrBlank()) {
            map["strategy_key"] = strategyKey
        }
        if (!taskKey.isNullOrBlank()) {
            map["task_key"] = taskKey
        }
        if (nodeIndex != null) {
            map["node_index"] = nodeIndex
        }
        if (!nodeType.isNullOrBlank()) {
            map["node_type"] = nodeType
        }
        if (phase != null) {
            map["phase"] = phase!!.rawValue
        }
        // Extra entries are copied last, so an extra key such as "phase" overwrites the built-in
        // value.
        extra.forEach { (key, value) ->
            map[key] = value
        }
        return map
    }
}
