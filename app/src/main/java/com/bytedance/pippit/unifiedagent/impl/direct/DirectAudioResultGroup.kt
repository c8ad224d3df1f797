/*
 * Holds one run's resolved media items and exposes the subset that carries audio.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

data class DirectAudioResultGroup(
    private val runId: String,
    val items: List<DirectAudioResultMedia>,
) {
    val playableItems: List<DirectAudioResultMedia>
        get() = items.filter { it.artifact.artifactPart.audio != null }
}
