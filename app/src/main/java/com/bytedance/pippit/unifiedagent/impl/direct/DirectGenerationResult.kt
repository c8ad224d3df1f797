/*
 * Holds a finished direct generation's artifact, cover URL and optional audio and audio group, and
 * keeps the media kind private to the class.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactAudio
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

data class DirectGenerationResult(
    val artifact: UnifiedAgentWithMetaArtifact,
    private val mediaKind: DirectGenerationMediaKind,
    val coverUrl: String,
    val audio: UnifiedAgentArtifactAudio? = null,
    val audioGroup: DirectAudioResultGroup? = null
)
