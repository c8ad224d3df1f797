/*
 * Refreshes the model catalog for a scene. For the unified_agent scene it refreshes
 * personalization data first. It then resolves the config through AvailableModelListInflight and
 * stores any non-null result in AvailableModelListStore.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InputBoxCatalogRefreshCoordinator : KoinComponent {
    private val availableModelListService: AvailableModelListService = AvailableModelListService()
    private val agentPersonalizationRepository: AgentPersonalizationRepository by inject()

    /**
     * Returns true only when a config was resolved and saved. A blank scene returns false before
     * any refresh, and scope is passed on as the config key.
     */
    suspend fun refresh(scene: String, scope: String): Boolean {
        if (scene.isBlank()) {
            return false
        }
        when (scene) {
            "unified_agent" -> agentPersonalizationRepository.refresh()
        }
        return AvailableModelListInflight.resolve(
            service = availableModelListService,
            scene = scene,
            configKey = scope
        )?.let { config ->
            AvailableModelListStore.saveConfig(scene, config)
            true
        } ?: false
    }
}
