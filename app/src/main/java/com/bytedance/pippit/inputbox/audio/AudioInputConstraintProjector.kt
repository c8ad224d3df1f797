package com.bytedance.pippit.inputbox.audio

import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Projects an audio input profile into a material envelope.
 *
 * A profile lists alternative media combinations; each combination constrains every media type it
 * contains. The envelope takes the most permissive bounds over the combinations that the attachments
 * already present satisfy, or over all combinations when none does.
 */
object AudioInputConstraintProjector {
    fun envelopeFor(
        profile: AudioInputProfile?,
        attachments: List<Attachment>,
        excludeIds: Set<String> = emptySet(),
    ): AudioMaterialEnvelope? {
        if (profile == null) return null
        val usable = attachments.filterNot { it.id in excludeIds }
        val satisfying = profile.mediaCombinations.filter { satisfiesConstraints(it, usable) }
        val targets = satisfying.ifEmpty { profile.mediaCombinations }
        if (targets.isEmpty()) return null
        return envelopeFrom(targets)
    }

    /**
     * Applies per-type count limits to the existing attachments before the incoming ones are added.
     * Types without a positive maximum count are left alone. For images and videos the overflow is
     * removed from the existing attachments of that type. Audio is only trimmed when the profile
     * allows a single clip, in which case the incoming clip replaces the existing ones.
     */
    fun applyLimits(
        profile: AudioInputProfile?,
        existing: List<Attachment>,
        incoming: List<Attachment> = emptyList(),
        excludeIds: Set<String> = emptySet(),
    ): List<Attachment> {
        var filtered = existing.filterNot { it.id in excludeIds }
        // The envelope depends on the current attachments, so the count limits come from the
        // combinations that the remaining existing attachments satisfy.
        val envelope = envelopeFor(profile, filtered) ?: return filtered
        val incomingByKind = incoming.groupBy { kind(it) }

        incomingByKind.forEach { (incomingKind, incomingGroup) ->
            val max = when (incomingKind) {
                "image" -> envelope.imageMaxCount
                "video" -> envelope.videoMaxCount
                "audio" -> envelope.audioMaxCount
                else -> return@forEach
            }
            // A maximum of 0 means no combination set a count for this kind, and it is treated as
            // unlimited.
            if (max <= 0) return@forEach
            val kept = filtered.filter { kind(it) == incomingKind }
            // With a max of 3, 2 existing and 2 incoming images give an overflow of 1, so the last
            // existing image is dropped.
            val overflow = kept.size + incomingGroup.size - max
            if (overflow <= 0) return@forEach
            if (incomingKind == "audio" && max <= 1) {
                // When a single clip is allowed, every existing audio is removed. When more clips
                // are allowed, audio overflow is left untrimmed.
                filtered = filtered.filterNot { it.id in kept.map { item -> item.id }.toSet() }
            } else if (incomingKind != "audio") {
                val removeIds = kept.takeLast(overflow).map { item -> item.id }.toSet()
                filtered = filtered.filterNot { it.id in removeIds }
            }
        }
        return filtered
    }

    private fun satisfiesConstraints(
        combination: Map<String, AudioMediaConstraint>,
        attachments: List<Attachment>,
    ): Boolean {
        val grouped = attachments.mapNotNull { attachment -> kind(attachment)?.let { it to attachment } }
            .groupBy({ it.first }, { it.second })
        // Any media kind among the attachments that the combination lacks disqualifies it.
        // Attachments with no kind are ignored.
        if (grouped.keys.any { it !in combination }) return false
        return combination.all { (type, constraint) ->
            val group = grouped[type].orEmpty()
            // A constraint without a maxCount never counts as satisfied, so a combination
            // containing one can only be used through the fallback to all combinations.
            constraint.maxCount?.let { group.size <= it } == true && fitsConstraint(group, constraint)
        }
    }

    private fun fitsConstraint(
        attachments: List<Attachment>,
        constraint: AudioMediaConstraint,
    ): Boolean {
        // Speaker sources still count toward maxCount but skip the size and duration checks.
        val generic = attachments.filterNot { AudioInputValidator.findSpeakerSource(it) != null }
        val maxSize = constraint.maxSizeBytes
        val minDuration = constraint.minDurationMs
        val maxDuration = constraint.maxDurationMs
        // A negative or missing size or duration is treated as unknown and passes every bound.
        if (generic.any { item ->
                maxSize != null && item.fileSize?.takeIf { it >= 0L }?.let { it > maxSize } == true ||
                minDuration != null && item.durationMs?.takeIf { it >= 0L }?.let { it < minDuration } == true ||
                maxDuration != null && item.durationMs?.takeIf { it >= 0L }?.let { it > maxDuration } == true
            }) return false
        val maxTotal = constraint.maxTotalDurationMs ?: return true
        var total = 0L
        generic.forEach { item ->
            val duration = item.durationMs?.takeIf { it >= 0L } ?: return@forEach
            // Subtracting from the limit instead of adding to the running total keeps the sum from
            // overflowing. With a limit of 60000 and clips of 40000 and 30000, the second clip is
            // checked as 30000 > 20000 and fails.
            if (duration > maxTotal - total) return false
            total += duration
        }
        return true
    }

    private fun envelopeFrom(combinations: List<Map<String, AudioMediaConstraint>>): AudioMaterialEnvelope {
        fun present(type: String) = combinations.any { it.containsKey(type) }
        // This is 0 when no combination gives a count, which applyLimits reads as no limit.
        fun max(type: String) = combinations.mapNotNull { it[type]?.maxCount }.maxOrNull() ?: 0
        fun required(type: String) = hasMinimum(combinations, type)
        // The smallest minimum and the largest maximum are taken, the most permissive bounds. Each
        // is null when no combination sets it.
        fun minLimit(type: String, selector: (AudioMediaConstraint) -> Long?) =
            combinations.mapNotNull { combo -> combo[type]?.let(selector) }.minOrNull()
        fun maxLimit(type: String, selector: (AudioMediaConstraint) -> Long?) =
            combinations.mapNotNull { combo -> combo[type]?.let(selector) }.maxOrNull()

        // A profile may support image and video independently without offering one combination
        // that contains both.
        val mixedVisualCombination = hasImageAndVideo(combinations)

        return AudioMaterialEnvelope(
            imageEnabled = present("image"),
            videoEnabled = present("video"),
            audioEnabled = present("audio"),
            imageMaxCount = max("image"),
            videoMaxCount = max("video"),
            audioMaxCount = max("audio"),
            imageRequired = required("image"),
            videoRequired = required("video"),
            audioRequired = required("audio"),
            minVideoDurationMs = minLimit("video") { it.minDurationMs },
            maxVideoDurationMs = maxLimit("video") { it.maxDurationMs },
            maxTotalVideoDurationMs = maxLimit("video") { it.maxTotalDurationMs },
            maxVideoSizeBytes = maxLimit("video") { it.maxSizeBytes },
            minAudioDurationMs = minLimit("audio") { it.minDurationMs },
            maxAudioDurationMs = maxLimit("audio") { it.maxDurationMs },
            maxTotalAudioDurationMs = maxLimit("audio") { it.maxTotalDurationMs },
            maxAudioSizeBytes = maxLimit("audio") { it.maxSizeBytes },
            maxImageSizeBytes = maxLimit("image") { it.maxSizeBytes },
            imageVideoMutuallyExclusive = mixedVisualCombination,
        )
    }

    private fun hasImageAndVideo(combinations: List<Map<String, AudioMediaConstraint>>): Boolean {
        val hasImage = combinations.any { it.containsKey("image") }
        val hasVideo = combinations.any { it.containsKey("video") }
        val hasBoth = combinations.any { it.containsKey("image") && it.containsKey("video") }
        // This is true only when image and video each appear in some combination but never
        // together in one.
        return hasImage && hasVideo && !hasBoth
    }

    private fun hasMinimum(combinations: List<Map<String, AudioMediaConstraint>>, type: String): Boolean =
        combinations.isNotEmpty() && combinations.all { (it[type]?.minCount ?: 0) >= 1 }

    /**
     * Maps an attachment to its media kind: speaker sources and audio to `audio`, images and
     * characters to `image`, videos to `video`; anything else has no kind.
     */
    fun kind(attachment: Attachment): String? = when {
        // This is checked first, so a speaker source counts as audio whatever its type.
        AudioInputValidator.findSpeakerSource(attachment) != null -> "audio"
        attachment.type == MaterialType.IMAGE.value || attachment.type == "character" -> "image"
        attachment.type == MaterialType.VIDEO.value -> "video"
        attachment.type == MaterialType.AUDIO.value -> "audio"
        else -> null
    }
}
