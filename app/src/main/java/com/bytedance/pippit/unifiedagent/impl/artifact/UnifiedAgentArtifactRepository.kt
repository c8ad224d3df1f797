/*
 * Holds a thread repository reference, and none of the class's own code reads it.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository

internal class UnifiedAgentArtifactRepository(
    @Suppress("unused")
    private val threadRepository: UnifiedAgentThreadRepository
)
