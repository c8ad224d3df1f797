/*
 * Chooses an asset scope from the page config. A canvas project gives a Project scope keyed by its
 * project id; otherwise the result is a Thread scope, whose thread id becomes empty when the
 * config has none.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

internal sealed class UnifiedAgentAssetScope {
    data class Thread(
        val threadId: String
    ) : UnifiedAgentAssetScope()

    data class Project(
        val projectId: Long
    ) : UnifiedAgentAssetScope()

    companion object {
        fun create(config: UnifiedAgentPageConfig): UnifiedAgentAssetScope {
            val canvasProject = config.canvasProject
            return if (canvasProject != null) {
                Project(canvasProject.projectId)
            } else {
                Thread(config.threadId.orEmpty())
            }
        }
    }
}
