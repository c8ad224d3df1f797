/*
 * Collects the audio and video media produced by one run's artifacts into a
 * DirectAudioResultGroup. resolve keeps the artifacts of the given run and removes duplicates. It
 * then expands each artifact into parts, taken from the raw message's content array or, when there
 * is none, from the artifact's own part. Each part goes through resolvePart, which fills in
 * preview and download URLs or drops the part, and createMedia wraps each surviving part with a
 * stable id. A group is returned only when at least one audio item survives.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadParser
import com.bytedance.pippit.unifiedagent.impl.data.forEachJSONObject
import com.bytedance.pippit.unifiedagent.impl.data.optFirstString
import com.bytedance.pippit.unifiedagent.impl.data.optJsonObject

import org.json.JSONObject

internal object DirectAudioResultGroupResolver {
    private val threadParser = UnifiedAgentThreadParser()

    /**
     * Audio is checked before video, so a part carrying both is resolved as audio; the return
     * inside ifBlank makes resolvePart return null when no preview URL exists.
     */
    internal fun resolvePart(part: UnifiedAgentArtifactPart): UnifiedAgentArtifactPart? {
        val data = part.rawPart.optJsonObject("data") ?: JSONObject()
        part.audio?.let { audio ->
            val audioObject = data.optJSONObject("audio")
            val previewUrl = audioObject?.optFirstString("url").orEmpty()
                .ifBlank { audio.previewUrl }
                .ifBlank { return null }
            val resolvedAudio = audio.copy(
                previewUrl = previewUrl,
                downloadUrl = (audioObject?.optFirstString("download_url", "downloadUrl") ?: audio.downloadUrl)
                    .ifBlank { previewUrl },
            )
            return part.copy(audio = resolvedAudio)
        }
        part.video?.let { video ->
            val previewUrl = video.url.ifBlank { video.previewUrl }.ifBlank { return null }
            val resolvedVideo = video.copy(
                previewUrl = previewUrl,
                downloadUrl = video.downloadUrl.ifBlank { previewUrl },
            )
            return part.copy(video = resolvedVideo)
        }
        return null
    }

    internal fun resolve(
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        runId: String?,
    ): DirectAudioResultGroup? {
        val seenArtifacts = LinkedHashSet<String>()
        val items = ArrayList<DirectAudioResultMedia>()

        artifacts.forEach { artifact ->
            if (artifact.runId != runId) return@forEach
            val artifactId = artifact.artifactPart.artifact?.artifactId.orEmpty()
            // Without an artifact id the message id is used for deduplication, so a repeated
            // artifact is added once.
            val dedupeId = artifactId.ifBlank { artifact.messageId }
            if (!seenArtifacts.add(dedupeId)) return@forEach
            val contentArray = artifact.rawMessage.optJSONArray("content")
            if (contentArray != null) {
                contentArray.forEachJSONObject { index, part ->
                    val artifactPart = threadParser.parsePart(part) ?: return@forEachJSONObject
                    val partArtifactId = artifactPart.artifact?.artifactId.orEmpty()
                        .ifBlank { part.optFirstString("artifact_id", "artifactId") }
                    // Parts naming another artifact are skipped; parts with no id are kept.
                    if (partArtifactId.isNotBlank() && partArtifactId != artifactId) return@forEachJSONObject
                    resolvePart(artifactPart)?.let { items.add(createMedia(artifact, it, index)) }
                }
            } else {
                val artifactPart = resolvePart(artifact.artifactPart)
                if (artifactPart != null) {
                    items.add(createMedia(artifact, artifactPart, 0))
                }
            }
        }

        // Empty or video-only results yield null.
        if (items.count { it.artifact.artifactPart.audio != null } == 0) return null
        return DirectAudioResultGroup(
            runId = runId.orEmpty(),
            // Video items come before the other items.
            items = items.sortedBy { if (it.artifact.artifactPart.video != null) 0 else 1 },
        )
    }

    private fun createMedia(
        artifact: UnifiedAgentWithMetaArtifact,
        part: UnifiedAgentArtifactPart,
        index: Int,
    ): DirectAudioResultMedia {
        val artifactId = artifact.artifactPart.artifact?.artifactId.orEmpty()
        val kind = if (part.audio != null) "audio" else "video"
        return DirectAudioResultMedia(
            stableId = "${artifact.threadId}:${artifact.runId}:$artifactId:$index:$kind",
            contentIndex = index,
            artifact = artifact.copy(
                artifactPart = part.copy(
                    artifact = artifact.artifactPart.artifact,
                    pippitAssetId = part.pippitAssetId
                        .orEmpty()
                        .ifBlank { artifact.artifactPart.pippitAssetId },
                ),
            ),
        )
    }
}
