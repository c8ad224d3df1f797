/*
 * Holds scenario tools keyed by id, three id lists, and diagnostic strings.
 */
package com.bytedance.pippit.homepageimpl.scenario

data class ScenarioToolsCatalog(
    val tools: Map<String, ScenarioTool>,
    val enhanced: List<String>,
    val regular: List<String>,
    val all: List<String>,
    val diagnostics: List<String>,
)
