/*
 * Exposes the Koin-provided AgentPersonalizationRepository to non-Koin code; inject resolves it
 * lazily on first access, then reuses it.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object PersonalizationDependencies : KoinComponent {

    private val repositoryLazy: Lazy<AgentPersonalizationRepository> = inject()

    fun getRepository(): AgentPersonalizationRepository = repositoryLazy.value
}
