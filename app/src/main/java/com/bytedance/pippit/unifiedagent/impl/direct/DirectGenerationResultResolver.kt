/*
 * Picks the artifact that stands for a direct-generation result of one run and media kind. Audio
 * is resolved through the audio group resolver, and the group's first playable item becomes the
 * lead artifact. Video and image scan the artifacts from the end and take the first one with a
 * matching run id and the needed media part. Null means nothing matched.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

internal object DirectGenerationResultResolver {
    fun resolve(
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        runId: String?,
        mediaKind: DirectGenerationMediaKind,
    ): DirectGenerationResult? {
        if (mediaKind == DirectGenerationMediaKind.AUDIO) {
            // Null is returned if there is no group or the group has no playable items. Audio
            // results carry an empty cover and keep the whole group for the preview.
            val group = DirectAudioResultGroupResolver.resolve(artifacts, runId) ?: return null
            val artifact = group.playableItems.firstOrNull()?.artifact ?: return null
            return DirectGenerationResult(
                artifact = artifact,
                mediaKind = mediaKind,
                coverUrl = "",
                audio = artifact.artifactPart.audio,
                audioGroup = group,
            )
        }
        // Reversing the list makes the last matching artifact win. The lazy sequence stops at the
        // first hit, and a null runId matches only artifacts whose runId is also null.
        return artifacts.asReversed().asSequence()
            .filter { it.runId == runId }
            .mapNotNull { artifact ->
                when (mediaKind) {
                    DirectGenerationMediaKind.VIDEO -> {
                        val video = artifact.artifactPart.video ?: return@mapNotNull null
                        // The cover falls back from coverUrl to previewUrl, then url, then
                        // downloadUrl. ifBlank also skips whitespace-only values, so it can still
                        // end up blank.
                        DirectGenerationResult(
                            artifact = artifact,
                            mediaKind = mediaKind,
                            coverUrl = video.coverUrl.ifBlank { video.previewUrl.ifBlank { video.url.ifBlank { video.downloadUrl } } },
                        )
                    }

                    DirectGenerationMediaKind.IMAGE -> {
                        val image = artifact.artifactPart.image ?: return@mapNotNull null
                        // The image url is used unless it is blank, in which case the uri is used.
                        DirectGenerationResult(
                            artifact = artifact,
                            mediaKind = mediaKind,
                            coverUrl = image.url.ifBlank { image.uri },
                        )
                    }

                    DirectGenerationMediaKind.AUDIO -> {
                        val audio = artifact.artifactPart.audio ?: return@mapNotNull null
                        DirectGenerationResult(
                            artifact = artifact,
                            mediaKind = mediaKind,
                            coverUrl = "",
                            audio = audio,
                        )
                    }
                }
            }
            .firstOrNull()
    }
}
