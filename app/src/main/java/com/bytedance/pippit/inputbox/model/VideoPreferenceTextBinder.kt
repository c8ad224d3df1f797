/*
 * Keeps preference values written into free text in step with the chosen preference config. toText
 * builds the first comma-joined text from a config. bindText compares an old and a new config slot
 * by slot, and replaceValue removes, appends or swaps each value in the text. filterConfig drops
 * options whose value no longer appears in the edited text.
 */
package com.bytedance.pippit.inputbox.model

object VideoPreferenceTextBinder {

    /**
     * Only non-blank values are mapped, so a slot holding a blank value acts as if it were empty.
     */
    private fun valuesByType(config: VideoPreferenceConfig?): Map<VideoPreferenceCategoryType, String> {
        if (config == null) return emptyMap()
        return buildMap {
            config.visualStyle?.value?.takeIf { it.isNotBlank() }?.let {
                put(VideoPreferenceCategoryType.VISUAL_STYLE, it)
            }
            config.characterImage?.value?.takeIf { it.isNotBlank() }?.let {
                put(VideoPreferenceCategoryType.CHARACTER_IMAGE, it)
            }
            config.voiceStyle?.value?.takeIf { it.isNotBlank() }?.let {
                put(VideoPreferenceCategoryType.VOICE_STYLE, it)
            }
            config.videoEmotion?.value?.takeIf { it.isNotBlank() }?.let {
                put(VideoPreferenceCategoryType.VIDEO_EMOTION, it)
            }
        }
    }

    fun toText(config: VideoPreferenceConfig?): String {
        if (config == null) return ""
        val parts = mutableListOf<String>()
        // Values are joined in slot order, so a style of "Anime" and an emotion of "Calm" give
        // "Anime,Calm". Blank values are not skipped on this path.
        config.visualStyle?.value?.let { parts.add(it) }
        config.characterImage?.value?.let { parts.add(it) }
        config.voiceStyle?.value?.let { parts.add(it) }
        config.videoEmotion?.value?.let { parts.add(it) }
        return parts.joinToString(",")
    }

    private fun removeValue(text: String, value: String): String {
        val escaped = Regex.escape(value)
        // The pattern also removes the whitespace and at most one comma on each side. For example,
        // removing "B" from "A,B" matches ",B" and leaves "A" after trimming.
        val pattern = "\\s*,?\\s*$escaped\\s*,?\\s*"
        val regex = Regex(pattern)

        if (!regex.containsMatchIn(text)) {
            return text
        }

        // The match becomes one space. Then commas lose their padding, runs of spaces collapse,
        // and spaces and commas at the edges are trimmed.
        val replaced = regex.replaceFirst(text, " ")
            .replace("\\s*,\\s*".toRegex(), ",") // Normalize remaining commas
            .replace("\\s+".toRegex(), " ")       // Collapse multiple spaces
            .trim()
            .trim(',')
        return replaced
    }

    private fun appendValue(text: String, value: String): String {
        // This is a plain substring check, so a value already contained anywhere in the text, even
        // inside another word, is not added again.
        if (text.contains(value)) return text
        if (text.isBlank()) return value
        return when {
            // Text ending in a comma or a space needs no separator; otherwise a comma joins the
            // two, so "A" plus "B" gives "A,B".
            text.endsWith(",") || text.endsWith(" ") -> text + value
            else -> "$text,$value"
        }
    }

    /**
     * Keeps only the options whose value appears in the input text.
     * Returns a new config with only present options, or null if none remain.
     */
    fun filterConfig(config: VideoPreferenceConfig?, inputText: String): VideoPreferenceConfig? {
        // The contains check is case-sensitive, and an option with an empty value is always kept
        // because every string contains "".
        if (config == null) return null
        val filtered = VideoPreferenceConfig(
            visualStyle = config.visualStyle?.takeIf { inputText.contains(it.value) },
            characterImage = config.characterImage?.takeIf { inputText.contains(it.value) },
            voiceStyle = config.voiceStyle?.takeIf { inputText.contains(it.value) },
            videoEmotion = config.videoEmotion?.takeIf { inputText.contains(it.value) }
        )
        return filtered.takeIf { !it.isEmpty() }
    }

    private fun replaceValue(text: String, oldValue: String?, newValue: String?): String {
        val old = oldValue?.takeIf { it.isNotBlank() }
        val new = newValue?.takeIf { it.isNotBlank() }
        // Blank values count as absent: with neither value the text is unchanged, with only an old
        // value it is removed, and with only a new value it is appended.
        if (old == null && new == null) return text
        if (old != null && new == null) return removeValue(text, old)
        if (old == null && new != null) return appendValue(text, new)
        if (old == new) return text

        // The escaped old value matches literally, and only its first occurrence is swapped. If
        // the user already deleted it, the new value is appended instead.
        val pattern = Regex.escape(old ?: "")
        return if (pattern.toRegex().containsMatchIn(text)) {
            pattern.toRegex().replaceFirst(text, new ?: "")
        } else {
            appendValue(text, new ?: "")
        }
    }

    fun bindText(
        text: String,
        oldConfig: VideoPreferenceConfig?,
        newConfig: VideoPreferenceConfig?
    ): String {
        var result = text
        val oldValues = valuesByType(oldConfig)
        val newValues = valuesByType(newConfig)
        // Types are handled in enum order, and each step works on the text left by the previous
        // one.
        for (type in VideoPreferenceCategoryType.values()) {
            val oldValue = oldValues[type]
            val newValue = newValues[type]
            result = replaceValue(result, oldValue, newValue)
        }
        return result.trim()
    }
}
