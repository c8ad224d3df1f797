/*
 * Keeps one scenario tool catalog per reading key and turns config read results into snapshots. A
 * caller takes a sequence from nextSequence and passes it to loadSnapshot with the same key.
 * Results with an older sequence or key are not applied. Changing the key drops the catalog and
 * bumps the version, which snapshots expose as their generation.
 */
package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2Config

/**
 * Holds the scenario tool catalog, decoded from the read config or, when that is missing, from the bundled one.
 */
internal class ScenarioToolsRepository(
    private val validator: ScenarioToolsValidator,
    private val bundled: () -> PippitHomepageToolV2Config?
) {
    private var sequence = 0L
    private var currentKey = 0L
    private var version = 0L
    private var catalog: ScenarioToolsCatalog? = null
    private var rejectReason: String? = null
    private var catalogLoaded = false

    /**
     * A new key clears the catalog, so a later Missing read can fall back to the bundled config
     * again. The sequence keeps growing across keys: key 5 and then key 7 get sequences 1 and 2.
     */
    fun nextSequence(key: Long): Long {
        if (currentKey != key) {
            currentKey = key
            catalog = null
            catalogLoaded = false
            version += 1
        }
        sequence += 1
        return sequence
    }

    fun loadSnapshot(
        sequence: Long,
        key: Long,
        result: ScenarioConfigRead,
        now: Long
    ): ScenarioToolsSnapshot {
        // A superseded read changes nothing and only yields a snapshot of the current state.
        if (sequence != this.sequence || key != currentKey) return buildSnapshot(now)
        when (result) {
            is ScenarioConfigRead.Value -> applyConfig(result.config)
            // The bundled config is used only while nothing has been accepted for this key, so a
            // Missing read keeps a loaded catalog.
            ScenarioConfigRead.Missing -> if (!catalogLoaded) {
                bundled()?.let(::applyConfig) ?: run {
                    rejectReason = "bundled_routes_unverified"
                }
            }
            is ScenarioConfigRead.Invalid -> {
                // Invalid and unverified reads only set the reason and keep any previously
                // accepted catalog.
                rejectReason = result.reason
            }
            ScenarioConfigRead.UnverifiedCache -> {
                rejectReason = "settings_provenance_unverified"
            }
        }
        return buildSnapshot(now)
    }

    private fun applyConfig(config: PippitHomepageToolV2Config) {
        when (val outcome = validator.decode(config)) {
            is ScenarioDecodeOutcome.Accepted -> {
                catalog = outcome.catalog
                catalogLoaded = true
                version += 1
                // Diagnostics are joined with ", ". When there are none, ifEmpty turns the empty
                // string into null and clears an older reason.
                rejectReason = outcome.catalog.diagnostics
                    .joinToString()
                    .ifEmpty { null }
            }
            is ScenarioDecodeOutcome.Rejected -> {
                // A rejection leaves the catalog and the version unchanged.
                rejectReason = outcome.reason
            }
        }
    }

    fun buildSnapshot(now: Long): ScenarioToolsSnapshot {
        val scenarioCatalog = catalog
        // Picks the earliest start or end time strictly after now, across every tool in the map.
        // For example, with now=100 and windows (50,150) and (120,null), the result is 120. It is
        // null when no boundary lies ahead.
        val candidates = scenarioCatalog?.tools?.values.orEmpty()
            .flatMap { listOfNotNull(it.config.startAtMs, it.config.endAtMs) }
        val tools = candidates
            .filter { it > now }
            .minOrNull()
        return ScenarioToolsSnapshot(
            generation = version,
            readingEpoch = currentKey,
            coreTools = resolveTools(scenarioCatalog, now, scenarioCatalog?.all),
            enhancedTools = resolveTools(scenarioCatalog, now, scenarioCatalog?.enhanced),
            regularTools = resolveTools(scenarioCatalog, now, scenarioCatalog?.regular),
            nextVisibilityBoundary = tools,
            rejectReason = rejectReason
        )
    }

    private fun resolveTools(
        catalog: ScenarioToolsCatalog?,
        now: Long,
        ids: List<String>?
    ): List<ScenarioTool> {
        // Keeps the order of ids, drops ids missing from the map, then drops tools that are
        // inactive at now.
        return ids.orEmpty().mapNotNull { catalog?.tools?.get(it) }
            .filter { it.isActiveAt(now) }
    }

    /** Formal actions only accept rows still in this epoch's current catalog. */
    fun resolveAction(
        tool: ScenarioTool,
        readingEpoch: Long,
        now: Long
    ): HomepageAction? {
        // Returns an action only if the tool comes from the current key, is still present and
        // active, and has an unchanged action.
        if (readingEpoch != currentKey) return null
        val current = catalog?.tools?.get(tool.toolId) ?: return null
        if (!current.isActiveAt(now) || current.action != tool.action) return null
        // A tool that is in the map but in none of the three lists is refused.
        val validIds = catalog!!.all + catalog!!.enhanced + catalog!!.regular
        return current.action.takeIf { tool.toolId in validIds }
    }
}
