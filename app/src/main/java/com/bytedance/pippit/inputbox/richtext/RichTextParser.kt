package com.bytedance.pippit.inputbox.richtext

import com.bytedance.pippit.inputbox.skill.getUnifiedAgentSkillIds
import com.bytedance.pippit.inputbox.widget.Attachment
import java.util.regex.Matcher
import java.util.regex.Pattern

fun sanitizeFileName(fileName: String): String {
    val trimmed = fileName.trim()
    if (trimmed.isBlank()) return "文件"
    // For example, "a/b/c.png?x=1" gives "c.png".
    val noQuery = trimmed.substringBefore('?')
    val slash = noQuery.substringAfterLast('/').substringAfterLast('\\')
    // A name ending in a separator leaves nothing after it, so the trimmed input is returned
    // whole.
    return slash.ifBlank { trimmed }
}

/**
 * ## RichTextParser
 * Parses tagged structured-input text into chip positions and serializes chips back into tags.
 */
class RichTextParser {
    interface TokenCodec {
        fun parse(text: String): ParseResult

        fun serializeChip(chip: InputChip): String

        fun removeChip(text: String, chipId: String): String

        fun resolveTags(text: String, attachments: List<Attachment>): String

        fun resolveTagsPreview(text: String, attachments: List<Attachment>): String
    }

    data class ParseResult(
        val text: String,
        val chips: List<ChipPosition>
    ) {
        val chipPositions: List<ChipPosition> get() = chips
    }

    data class ChipPosition(
        val chip: InputChip,
        val start: Int,
        val end: Int,
        val rawTag: String
    )

    data class FileReference(
        val path: String,
        val displayName: String
    )

    private var codec: TokenCodec

    constructor(codec: TokenCodec) {
        this.codec = codec
    }

    /**
     * ## RichTextParser
     * Creates a parser backed by the default codec for the given attachments.
     *
     * @param attachmentMap Mapping of attachment id to metadata used to resolve labels and cover URLs.
     */
    constructor(attachmentMap: Map<String, Attachment>) : this(
        codec = DefaultTokenCodec(
            attachmentMap = attachmentMap
        )
    )

    internal constructor(agentSkillIds: () -> Set<String>) : this(
        codec = DefaultTokenCodec(
            attachmentMap = emptyMap(),
            agentSkillIds = agentSkillIds
        )
    )

    constructor() : this(DefaultTokenCodec())

    /**
     * ## RichTextParser
     * Parses the input text into chip positions.
     */
    fun parse(text: String): ParseResult = codec.parse(text)

    /**
     * ## RichTextParser
     * Serializes a chip into backend text.
     *
     * @param chip Input chip to serialize.
     */
    fun serializeChip(chip: InputChip): String = codec.serializeChip(chip)

    fun updateAttachments(attachmentMap: Map<String, Attachment>) {
        (codec as? DefaultTokenCodec)?.updateAttachments(attachmentMap)
    }

    fun extractFileReferences(text: String): List<FileReference> = parse(text)
        .chips
        .mapNotNull { position ->
            val chip = position.chip
            if (chip.type != "file_reference") {
                return@mapNotNull null
            }
            val path = chip.id.trim()
            if (path.isBlank()) {
                return@mapNotNull null
            }
            val displayName = chip.title.trim().takeIf(String::isNotBlank)
                ?: sanitizeFileName(path)
            FileReference(
                path = path,
                displayName = displayName
            )
        }

    fun resolveTagsPreview(text: String, attachments: List<Attachment>): String {
        return codec.resolveTagsPreview(text, attachments)
    }

    fun removeChip(text: String, chipId: String): String {
        return codec.removeChip(text, chipId)
    }

    fun resolveTags(text: String, attachments: List<Attachment>): String {
        return codec.resolveTags(text, attachments)
    }

    private class DefaultTokenCodec(
        private var attachmentMap: Map<String, Attachment> = emptyMap(),
        private var agentSkillIds: () -> Set<String> = ::getUnifiedAgentSkillIds
    ) : TokenCodec {
        fun updateAttachments(newMap: Map<String, Attachment>) {
            attachmentMap = newMap
        }

        override fun parse(text: String): ParseResult {
            val chips = mutableListOf<ChipPosition>()
            val matcher: Matcher = tagPattern.matcher(text)
            val imageSequenceIds = indexNonReplicatedByType("image")
            val videoSequenceIds = indexNonReplicatedByType("video")
            val audioSequenceIds = indexNonReplicatedByType("audio")
            val fileSequenceIds = indexNonReplicatedByType("file")

            while (matcher.find()) {
                val tokenBody = matcher.group(1) ?: continue
                val chip = parseCharacterTag(tokenBody)
                if (chip != null) {
                    chips.add(
                        ChipPosition(
                            chip = chip,
                            start = matcher.start(),
                            end = matcher.end(),
                            rawTag = matcher.group()
                        )
                    )
                    continue
                }

                val parts = tokenBody.split(":")
                if (parts.size >= 2) {
                    val rawType = parts[0]
                    val type = typeAliases[rawType] ?: rawType
                    val id = tagBody(rawType, type, parts)
                    val attachment = attachmentMap[id]
                    chips.add(
                        ChipPosition(
                            chip = InputChip(
                                id = id,
                                title = tokenValue(
                                    rawType = rawType,
                                    type = type,
                                    id = id,
                                    parts = parts,
                                    attachment = attachment,
                                    imageSequenceIds = imageSequenceIds,
                                    videoSequenceIds = videoSequenceIds,
                                    audioSequenceIds = audioSequenceIds,
                                    fileSequenceIds = fileSequenceIds
                                ),
                                type = type,
                                iconUrl = attachment?.coverUrl ?: ""
                            ),
                            start = matcher.start(),
                            end = matcher.end(),
                            rawTag = matcher.group()
                        )
                    )
                }
            }
            return ParseResult(text, chips)
        }

        override fun serializeChip(chip: InputChip): String {
            if (chip.type == "character") {
                return "${chip.id}"
            }
            val prefix = when (chip.type) {
                "image" -> ""
                "video" -> ""
                "audio" -> ""
                "file_reference" -> ""
                "topic" -> "topic"
                "skill" -> "skill"
                "character" -> ""
                else -> chip.type
            }
            return if (chip.type == "topic" || chip.type == "skill" || chip.type == "thread_reference") {
                "$prefix:${chip.id}:${chip.title}"
            } else {
                "$prefix:${chip.id}"
            }
        }

        override fun removeChip(text: String, chipId: String): String {
            val matcher = tagPattern.matcher(text)
            val sb = StringBuilder()
            var lastEnd = 0

            while (matcher.find()) {
                sb.append(text, lastEnd, matcher.start())
                val tagBody = matcher.group(1) ?: ""
                val characterDescriptor = parseCharacterTag(tagBody)
                val parts = tagBody.split(":")
                val id = characterDescriptor?.id ?: if (parts.size >= 2) {
                    val rawType = parts.first()
                    val type = typeAliases[rawType] ?: rawType
                    tagBody(rawType, type, parts)
                } else {
                    null
                }

                if (id == chipId) {
                    if (sb.isNotEmpty() && sb.last() == ' ') {
                        sb.deleteCharAt(sb.length - 1)
                    }
                } else {
                    sb.append(matcher.group())
                }
                lastEnd = matcher.end()
            }
            sb.append(text, lastEnd, text.length)
            return sb.toString()
        }

        override fun resolveTagsPreview(text: String, attachments: List<Attachment>): String {
            return resolveTagsInternal(
                text = text,
                attachments = attachments,
                preserveFallback = true
            )
        }

        private fun resolveTagsInternal(
            text: String,
            attachments: List<Attachment>,
            preserveFallback: Boolean
        ): String {
            val map = attachments.associateBy { it.id }
            val imageSequenceMap = indexAttachmentsByType(attachments, "image")
            val videoSequenceMap = indexAttachmentsByType(attachments, "video")
            val audioSequenceMap = indexAttachmentsByType(attachments, "audio")
            val fileSequenceMap = indexAttachmentsByType(attachments, "file")
            val agentSkillIds by lazy {
                if (preserveFallback) emptySet() else this.agentSkillIds()
            }
            val matcher = tagPattern.matcher(text)
            val sb = StringBuffer()

            while (matcher.find()) {
                val tagBody = matcher.group(1) ?: ""
                val resolved = resolveToken(
                    tagBody = tagBody,
                    attachmentsById = map,
                    imageSequenceMap = imageSequenceMap,
                    videoSequenceMap = videoSequenceMap,
                    audioSequenceMap = audioSequenceMap,
                    fileSequenceMap = fileSequenceMap,
                    preserveFallback = preserveFallback,
                    agentSkillIds = { agentSkillIds }
                ) ?: matcher.group()
                matcher.appendReplacement(sb, Matcher.quoteReplacement(resolved))
            }
            matcher.appendTail(sb)
            return sb.toString()
        }

        override fun resolveTags(text: String, attachments: List<Attachment>): String {
            return resolveTagsInternal(
                text = text,
                attachments = attachments,
                preserveFallback = false
            )
        }

        private fun indexAttachmentsByType(
            attachments: List<Attachment>,
            type: String
        ): Map<String, Int> {
            val matched = attachments.filter { it.type == type }
            return matched.mapIndexed { index, attachment -> attachment.id to index + 1 }.toMap()
        }

        private fun resolveToken(
            tagBody: String,
            attachmentsById: Map<String, Attachment>,
            imageSequenceMap: Map<String, Int>,
            videoSequenceMap: Map<String, Int>,
            audioSequenceMap: Map<String, Int>,
            fileSequenceMap: Map<String, Int>,
            preserveFallback: Boolean,
            agentSkillIds: () -> Set<String>
        ): String? {
            val parts = tagBody.split(":")
            if (tagBody.startsWith("@")) {
                return "$tagBody"
            }
            if (parts.size < 2) return null

            val rawType = parts.first()
            val type = typeAliases[rawType] ?: rawType
            val id = tagBody(typeToken = rawType, type = type, parts = parts)
            val attachment = attachmentsById[id] ?: attachmentMap[id]
            return when (type) {
                "image" -> imageSequenceMap[id]?.let { "$it" }
                "video" -> videoSequenceMap[id]?.let { "$it" }
                "audio" -> audioSequenceMap[id]?.let { "$it" }
                "file" -> fileSequenceMap[id]?.let { "$it" }
                "file_reference" -> ""
                "character" -> "${characterLabel(attachment)}"
                "topic" -> topicLabel(parts)
                "skill" -> skillLabel(
                    id = id,
                    parts = parts,
                    preserveFallback = preserveFallback,
                    agentSkillIds = agentSkillIds()
                )
                "asset_entity_product" -> {
                    if (preserveFallback) "$tagBody" else "【${parts.lastOrNull().orEmpty()}】"
                }
                "thread_reference" -> {
                    if (preserveFallback) "$tagBody" else ""
                }
                else -> null
            }
        }

        private fun topicLabel(parts: List<String>): String? {
            if (parts.size < 3) return null
            return "${normalizeDisplayText(parts.last())}"
        }

        private fun skillLabel(
            id: String,
            parts: List<String>,
            preserveFallback: Boolean,
            agentSkillIds: Set<String>
        ): String? {
            val displayName = parts.lastOrNull()?.takeIf { it.isNotBlank() }
            return if (preserveFallback) {
                if (displayName != null) {
                    "【skill:${id}:${displayName}"
                } else {
                    "【skill:${id}"
                }
            } else {
                if (agentSkillIds.contains(id)) {
                    ""
                } else {
                    displayName?.let { "$it" }
                }
            }
        }

        private fun characterLabel(attachment: Attachment?): String {
            return attachment?.fileName?.takeIf { it.isNotBlank() }
                ?: attachment?.label?.takeIf { it.isNotBlank() }
                ?: ""
        }

        private fun tokenValue(
            rawType: String,
            type: String,
            id: String,
            parts: List<String>,
            attachment: Attachment?,
            imageSequenceIds: Map<String, Int>,
            videoSequenceIds: Map<String, Int>,
            audioSequenceIds: Map<String, Int>,
            fileSequenceIds: Map<String, Int>
        ): String {
            return when (type) {
                "image" -> imageSequenceIds[id]?.toString() ?: rawType
                "video" -> videoSequenceIds[id]?.toString() ?: rawType
                "audio" -> audioSequenceIds[id]?.toString() ?: ""
                "file" -> fileSequenceIds[id]?.toString()
                    ?: if (attachment != null) "" else rawType
                "file_reference" -> sanitizeFileName(id)
                "character" -> characterLabel(attachment)
                "topic",
                "skill",
                "asset_entity_product" -> {
                    if (parts.size >= 3) parts.last() else rawType
                }
                "thread_reference" -> {
                    val body = parts.drop(2).joinToString(":")
                    if (body.isBlank()) "" else body
                }
                else -> rawType
            }
        }

        private fun normalizeDisplayText(text: String): String {
            val normalized = text.trim()
            return when {
                normalized.startsWith("") -> normalized
                normalized.startsWith("") -> "${normalized.removePrefix("").trimEnd()}"
                normalized.isEmpty() -> "".trimEnd(' ')
                else -> "$normalized"
            }
        }

        private fun indexNonReplicatedByType(type: String): Map<String, Int> {
            return attachmentMap.values
                .filter { it.type == type }
                .filter { it.sourceType != "replicate" }
                .mapIndexed { index, attachment -> attachment.id to index + 1 }
                .toMap()
        }

        private fun parseCharacterTag(tagBody: String): InputChip? {
            if (!tagBody.startsWith("@")) return null

            val label = tagBody.removePrefix("@").trim()
            if (label.isBlank()) return null

            val canonicalMatch = characterTagRegex.matchEntire(label)
            if (canonicalMatch != null) {
                val mediaPrefix = canonicalMatch.groupValues[1]
                val type = when (mediaPrefix) {
                    "" -> "video"
                    "" -> "audio"
                    "" -> "file"
                    else -> "image"
                }
                val sequence = canonicalMatch.groupValues[2].toIntOrNull()
                if (sequence != null && sequence > 0) {
                    val attachment = attachmentMap.values.asSequence()
                        .filter { it.type == type }
                        .filter { it.sourceType != "replicate" }
                        .elementAtOrNull(sequence - 1)
                    return InputChip(
                        id = attachment?.id ?: label,
                        title = label,
                        type = type,
                        iconUrl = attachment?.coverUrl ?: ""
                    )
                }
            }

            val resolved = attachmentMap.values.firstOrNull {
                it.type == "character" && (it.fileName == label || it.label == label)
            }
            return InputChip(
                id = resolved?.id ?: label,
                title = label,
                type = "character",
                iconUrl = resolved?.coverUrl ?: ""
            )
        }

        /** Extracts the chip id from the colon-separated parts of a tag. */
        private fun tagBody(
            typeToken: String,
            type: String,
            parts: List<String>
        ): String {
            return when {
                (
                    typeToken == "topic" ||
                        type == "skill"
                    ) &&
                    parts.size >= 3 -> {
                    parts.subList(1, parts.size - 1).joinToString(":")
                }
                (
                    type == "character" ||
                        type == "thread_reference" ||
                        type == "asset_entity_product"
                    ) &&
                    parts.size >= 3 -> {
                    parts[1]
                }
                else -> {
                    parts.subList(1, parts.size).joinToString(":")
                }
            }
        }

        companion object {
            private val tagPattern = Pattern.compile("")
            private val characterTagRegex = Regex("")
            private val typeAliases = mapOf(
                "" to "image",
                "" to "image",
                "" to "video",
                "" to "character",
                "" to "file",
                "" to "audio",
                "image" to "image",
                "video" to "video",
                "character" to "character",
                "file" to "file",
                "audio" to "audio",
                "topic" to "topic",
                "skill" to "skill"
            )
        }
    }

    companion object
}
