/*
 * Holds one recommendation payload that Gson parses from snake_case JSON keys. It carries
 * identifiers, a strategy version, an experiment snapshot, an expiry time in milliseconds, and
 * lists of fork, rail and degrade-reason entries.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a JSON key that is absent leaves its property
 * null, and callers must null-check each field, including the lists.
 */
data class AgentEntryRecommendation(
    @SerializedName("schema_version")
    val schemaVersion: Int? = null,
    @SerializedName("entry_id")
    val entryID: String? = null,
    @SerializedName("recommendation_id")
    val recommendationID: String? = null,
    @SerializedName("strategy_version")
    val strategyVersion: String? = null,
    @SerializedName("entry_experiment")
    val entryExperiment: AgentEntryExperimentSnapshot? = null,
    @SerializedName("valid_until_ms")
    val validUntilMs: Long? = null,
    @SerializedName("free_forks")
    val freeForks: List<AgentEntryFreeForkItem>? = null,
    @SerializedName("rail_items")
    val railItems: List<AgentEntryRailItem>? = null,
    @SerializedName("degrade_reasons")
    val degradeReasons: List<String>? = null
)
