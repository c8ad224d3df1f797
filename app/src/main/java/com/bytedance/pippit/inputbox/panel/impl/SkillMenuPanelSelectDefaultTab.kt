package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxSkillCatalogRepository

import kotlinx.coroutines.CoroutineScope

internal class SkillMenuPanelSelectDefaultTab(private val config: SkillMenuPanelConfig) {
    // Without a catalog supplied by the config, load it from the shared repository.
    suspend operator fun invoke(scope: CoroutineScope) {
        // When localCatalog is set this does nothing, so the shared repository is left untouched.
        if (config.localCatalog == null) {
            InputBoxSkillCatalogRepository.ensureTags()
        }
    }
}
