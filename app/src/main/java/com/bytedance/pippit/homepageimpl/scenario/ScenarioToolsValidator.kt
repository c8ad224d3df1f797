/*
 * Checks a tool configuration and either rejects it with one reason or builds a catalog of tools
 * and section layouts. decode requires the sections and tools lists and every section list to be
 * present. It cleans each tool, gets its action from the injected resolve function and keys the
 * tools that pass by trimmed id. Section references are then matched to those ids. Bad tools and
 * unknown references only collect non-fatal reasons, and these go into the accepted catalog.
 */
package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2Config
import com.bytedance.pippit.homepageimpl.config.ScenarioToolConfig

class ScenarioToolsValidator(private val resolve: (String, String) -> HomepageAction?) {
    fun decode(config: PippitHomepageToolV2Config): ScenarioDecodeOutcome {
        fun rejectWith(reason: String): ScenarioDecodeOutcome.Rejected = ScenarioDecodeOutcome.Rejected(reason)
        val sections = config.sections ?: return rejectWith("missing_sections")
        val tools = config.tools ?: return rejectWith("missing_tools")
        val enhancedRefs = sections.enhanced ?: return rejectWith("missing_enhanced")
        val regularRefs = sections.regular ?: return rejectWith("missing_regular")
        val allRefs = sections.all ?: return rejectWith("missing_all")

        val rejectionReasons = mutableListOf<String>()
        val toolsById = linkedMapOf<String, ScenarioTool>()
        tools.forEachIndexed { index, item ->
            val id = item?.id?.trim()?.takeIf(String::isNotEmpty)
            val title = item?.title?.trim()?.takeIf(String::isNotEmpty)
            val schema = item?.route?.schema?.trim()?.takeIf(String::isNotEmpty)
            val action = if (id != null && schema != null) resolve(id, schema) else null
            // A failing tool is recorded by its index and skipped. It fails if it is null, its
            // trimmed id or title is blank, resolve returns null or its time window is invalid.
            if (item == null || id == null || title == null || action == null || !item.isValidWindow()) {
                rejectionReasons += "invalid_tool:$index"
            } else if (toolsById.containsKey(id)) {
                rejectionReasons += "duplicate_tool:$id"
            } else {
                // The stored copy keeps the trimmed id and title. A blank subtitle becomes null,
                // and the badge is kept only if it is exactly "new" or "hot".
                toolsById[id] = ScenarioTool(
                    config = item.copy(
                        id = id,
                        title = title,
                        subtitle = item.subtitle?.trim()?.takeIf(String::isNotEmpty),
                        badge = item.badge?.takeIf { it == "new" || it == "hot" }
                    ),
                    action = action
                )
            }
        }
        // An empty tools list passes this check; only a non-empty list with no valid tool is
        // fatal.
        if (tools.isNotEmpty() && toolsById.isEmpty()) return rejectWith("no_valid_tools")

        // Each null or unknown reference is recorded with its raw value. Duplicates are then
        // dropped, keeping the order of first appearance.
        fun resolveKnownIds(source: List<String?>): List<String> {
            return source.mapNotNull { raw ->
                val id = raw?.trim()
                if (id != null && toolsById.containsKey(id)) {
                    id
                } else {
                    rejectionReasons += "unknown_reference:$raw"
                    null
                }
            }.distinct()
        }
        val enhanced = resolveKnownIds(enhancedRefs)
        val regularKnown = resolveKnownIds(regularRefs)
        // For example, enhanced [a] and regular refs [a, b] give regular [b].
        val regular = regularKnown.filterNot { it in enhanced }
        val all = resolveKnownIds(allRefs)
        // The regular section is checked against its resolved ids before removing those already in enhanced.
        if (listOf(enhancedRefs to enhanced, regularRefs to regularKnown, allRefs to all).any { (refs, ids) -> refs.isNotEmpty() && ids.isEmpty() }) {
            // This is fatal only when a section listed references but none of them resolved.
            return rejectWith("dangling_section")
        }

        // The limits apply after deduplication: at most 2 enhanced and 3 regular ids.
        if (enhanced.size > 2 || regular.size > 3) return rejectWith("unsupported_layout")
        if (allRefs.isNotEmpty()) {
            val expectedTop = enhanced + regular
            // A top id that is missing from all is only recorded as a reason.
            if (expectedTop.any { it !in all }) rejectionReasons += "all_missing_top"
        }
        return ScenarioDecodeOutcome.Accepted(
            ScenarioToolsCatalog(toolsById.toMap(), enhanced, regular, all, rejectionReasons.toList())
        )
    }

    /**
     * Both bounds are optional and must not be negative. Start must be strictly before end, so
     * equal bounds fail.
     */
    private fun ScenarioToolConfig.isValidWindow(): Boolean {
        val start = startAtMs
        val end = endAtMs
        return (start == null || start >= 0L) && (end == null || end >= 0L) && (start == null || end == null || start < end)
    }
}
