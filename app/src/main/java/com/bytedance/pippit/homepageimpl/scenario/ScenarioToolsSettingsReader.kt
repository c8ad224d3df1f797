package com.bytedance.pippit.homepageimpl.scenario

import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2Config
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolV2ConfigSettings
import com.mimenix.config.obtainConfig
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Reads the scenario tools settings (pp_homepage_tool_config_v2). context names the value read, so
 * the view model can tell when the settings changed.
 */
class ScenarioToolsSettingsReader(
    private val configProvider: () -> PippitHomepageToolV2Config? = {
        PippitHomepageToolV2ConfigSettings::class.obtainConfig()
    },
) {
    data class Reading(val context: String?, val result: ScenarioConfigRead)

    private val listeners = CopyOnWriteArraySet<() -> Unit>()

    fun subscribe(listener: () -> Unit): () -> Unit {
        listeners += listener
        return { listeners -= listener }
    }

    fun read(): Reading {
        val config = runCatching(configProvider)
        return when {
            config.isFailure -> Reading(null, ScenarioConfigRead.Invalid(config.exceptionOrNull()?.javaClass?.simpleName ?: "read_failed"))
            config.getOrNull().let { it == null || (it.sections == null && it.tools == null) } -> Reading(null, ScenarioConfigRead.Missing)
            else -> Reading(config.getOrNull().hashCode().toString(), ScenarioConfigRead.Value(config.getOrNull()!!))
        }
    }
}
