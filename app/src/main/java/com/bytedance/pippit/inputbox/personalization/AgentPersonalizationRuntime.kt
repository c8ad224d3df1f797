/*
 * Gates agent personalization on a repository snapshot that must hold both a scope and a config,
 * and on stored preferences the user has confirmed. The status JSON reports whether a config
 * exists, the scope's storage key and whether the countdown is on. The execution mode and the
 * settings change only when confirmed preferences exist. The model panel opens only when there is
 * a scope and a config and no skill title is blank. Each call reads the snapshot again, so no
 * state is kept between calls beyond the injected repository and store.
 */
package com.bytedance.pippit.inputbox.personalization

import com.bytedance.pippit.inputbox.skill.agentSkillTitleById
import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.pippit.inputbox.widget.openModelSelectPanel
import com.mimenix.core.context.hostEnv
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object AgentPersonalizationRuntime : KoinComponent {
    private val repository: AgentPersonalizationRepository by inject()
    private val preferenceStore: AgentPersonalizationPreferenceStore by inject()

    val isConfigAvailable: Boolean
        get() = repository.getSnapshot().config != null

    fun buildStatusJson(): JSONObject {
        val snapshot = repository.getSnapshot()
        val scope = snapshot.scope
        val config = snapshot.config
        val preferences = scope?.let(preferenceStore::loadPreferences)
        // Confirmed preferences decide the value through countdownEnabled. If that is null, the
        // config's COUNTDOWN default is parsed strictly, so only "true" or "false" count, and
        // "TRUE" gives false. No config, no scope or unconfirmed preferences also give false.
        val enabled = config?.let { loadedConfig ->
            preferences?.takeIf { it.hasConfirmed }?.let {
                it.countdownEnabled ?: loadedConfig.findDimension(AgentPersonalizationKey.COUNTDOWN)
                    ?.defaultValue
                    ?.toBooleanStrictOrNull()
                    ?: false
            }
        } ?: false
        // With no scope, scope_generation is the empty string.
        return JSONObject()
            .put("protocol_version", 1)
            .put("scope_generation", scope?.buildStorageKey().orEmpty())
            .put("config_available", config != null)
            .put("enabled", enabled)
    }

    fun resolveExecutionMode(fallback: AgentExecutionMode): AgentExecutionMode {
        // The fallback is also returned when workMode is null or fromValue yields null.
        val resolvedPreferences = resolvePreferences() ?: return fallback
        return resolvedPreferences.workMode
            ?.let(AgentExecutionMode.Companion::fromValue)
            ?: fallback
    }

    fun applySettings(settings: JSONObject) {
        // Only confirmed preferences turn tool approval off, and this overwrites any value the
        // caller already put under that key.
        resolvePreferences() ?: return
        settings.put("enable_tool_approval", false)
    }

    fun showModelSelectPanel(viewModel: InputBoxViewModel): Boolean {
        val snapshot = repository.getSnapshot()
        if (snapshot.scope == null || snapshot.config == null) return false
        // A single blank skill title keeps the panel closed and returns false.
        if (agentSkillTitleById(viewModel.config.skillMenuConfig).values.any { it.isBlank() }) {
            return false
        }
        openModelSelectPanel(
            context = hostEnv.context,
            viewModel = viewModel,
            panelContainer = viewModel.panelContainer,
            uiState = viewModel.uiState,
            reportContext = viewModel.config.reportContext,
        )
        return true
    }

    /**
     * Returns null unless the scope and config both exist and the preferences are confirmed.
     */
    private fun resolvePreferences(): AgentPersonalizationPreferences? {
        val snapshot = repository.getSnapshot()
        val scope = snapshot.scope ?: return null
        if (snapshot.config == null) return null
        return preferenceStore.loadPreferences(scope).takeIf { it.hasConfirmed }
    }
}
