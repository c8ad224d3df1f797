/*
 * Builds the labels, titles, descriptions and one-line settings summaries shown for generation
 * modes and the current model, ratio, duration and audio choices. The object holds no state.
 * buildSettingsSummary is the main path: it returns a fixed placeholder when the mode's flags call
 * for one, tries audioParameterSummary in audio mode, and otherwise joins the model, ratio, extra
 * and duration labels with " · ".
 */
package com.bytedance.pippit.inputbox.model

import com.bytedance.pippit.inputbox.audio.AudioParameterResolver
import com.bytedance.pippit.inputbox.audio.resolve

object GenerationModeDisplay {
    private fun ratioLabel(option: RatioOption?): String? {
        if (option == null) return null
        return when {
            // AUTO and an option whose display text is that one fixed string share a single fixed
            // label; any other option keeps its own display text.
            option == RatioOption.AUTO || option.displayText == "推荐" -> "智能比例"
            else -> option.displayText
        }
    }

    fun itemLabel(item: GenerationModeItem): String {
        val name = item.name.trim()
        val abbreviation = item.abbreviatedName.trim()
        // The abbreviated name is used only when the trimmed name is empty.
        val baseLabel = name.ifEmpty { abbreviation }
        return when (item.mode) {
            // For AGENT, a label already holding the mode word is kept, another non-empty label
            // except Agent (any case) gets the suffix after a space ("Pro" gives "Pro 模式"), and an
            // empty label or Agent gets the fixed label.
            GenerationMode.AGENT -> when {
                baseLabel.contains("模式") -> baseLabel
                baseLabel.isNotEmpty() && !baseLabel.equals("Agent", ignoreCase = true) -> "$baseLabel 模式"
                else -> "Agent模式"
            }
            else -> baseLabel.ifEmpty { abbreviation }
        }
    }

    fun itemTitle(item: GenerationModeItem): String? {
        // AGENT always gets its fixed title, whatever its tag name.
        if (item.mode == GenerationMode.AGENT) {
            return "分钟级成片"
        }
        val tagName = item.tagName.trim()
        // An empty trimmed tag falls back to a per-mode default; image and audio have none and
        // return null.
        return tagName.ifEmpty {
            when (item.mode) {
                GenerationMode.AGENT -> "分钟级成片"
                GenerationMode.VIDEO_GEN -> "沉浸式短片"
                GenerationMode.IMAGE_GEN,
                GenerationMode.AUDIO_GEN -> null
            }
        }
    }

    fun itemDescription(item: GenerationModeItem): String {
        val description = item.description.trim()
        if (description.isNotEmpty()) {
            return description
        }
        return when (item.mode) {
            GenerationMode.AGENT -> "由Agent协助发散创意，智能调用不同模型"
            GenerationMode.VIDEO_GEN -> "选用各种视频模型直接生成视频"
            GenerationMode.IMAGE_GEN -> "选用各种图片模型直接生成图片"
            GenerationMode.AUDIO_GEN -> "选用各种音频模型直接生成音频"
        }
    }

    private fun durationLabel(option: DurationOption?): String? {
        // Spaces are removed first, so "5 ~ 10 s" becomes "5~10s"; a null option or empty label
        // gives null.
        val raw = option?.label?.replace(" ", "") ?: ""
        if (raw.isEmpty()) return null
        val rangeMatch = Regex("""(\d+)~(\d+)s""").find(raw)
        if (rangeMatch != null) {
            return "${rangeMatch.groupValues[1]}~${rangeMatch.groupValues[2]}s"
        }
        // A range with no lower bound keeps only its upper value: "~15s" gives "15s".
        val shortRangeMatch = Regex("""~(\d+)s""").find(raw)
        if (shortRangeMatch != null) {
            return "${shortRangeMatch.groupValues[1]}s"
        }
        // Otherwise the first digit run gets an "s" suffix ("10sec" gives "10s"); a label with no
        // digits is returned unchanged.
        val numberMatch = Regex("""\d+""").find(raw)?.value
        return if (numberMatch.isNullOrEmpty()) raw else "${numberMatch}s"
    }

    fun audioParameterSummary(modelOption: ModelOption?, audioParameterValues: Map<String, String>): String? {
        val model = modelOption ?: return null
        // Only this model key gets a parameter summary; null here lets buildSettingsSummary fall
        // back to its generic parts.
        if (model.key != "seedaudio_1.5") return null
        val baseLabel = model.audioLabel.trim().ifEmpty { model.label.trim() }
        if (baseLabel.isEmpty()) return null

        val values = model.resolve(audioParameterValues) ?: return null
        val parts = mutableListOf(baseLabel)

        // Dimensions with a range or an empty value are skipped; the others add the trimmed label
        // of the option whose value matches.
        AudioParameterResolver.withoutRateDimensions(values).forEach { dim ->
            if (dim.range != null) return@forEach
            val value = values.values[dim.key]?.trim().orEmpty()
            if (value.isEmpty()) return@forEach
            val label = dim.options.firstOrNull { it.value == value }?.label?.trim().orEmpty()
            if (label.isNotEmpty()) parts.add(label)
        }

        // Returns null when no dimension label was added, so a summary always has at least two
        // parts.
        return parts.takeIf { it.size > 1 }?.joinToString(" · ")
    }

    fun isAgentReady(mode: GenerationMode?, hasModel: Boolean, hasSettings: Boolean): Boolean {
        // A null mode counts as AGENT, so (null, true, true) is ready.
        val generationMode = mode ?: GenerationMode.AGENT
        return generationMode == GenerationMode.AGENT && hasModel && hasSettings
    }

    fun modelSectionTitle(mode: GenerationMode?, hasModel: Boolean, hasSettings: Boolean): String {
        return when (mode) {
            GenerationMode.IMAGE_GEN -> "图片模型与设置"
            GenerationMode.AUDIO_GEN -> "音频模型与设置"
            GenerationMode.VIDEO_GEN -> "视频模型与设置"
            // Model only reads as video, settings only as image, and both or neither give the
            // generic title.
            GenerationMode.AGENT, null -> when {
                hasModel && !hasSettings -> "视频模型与设置"
                hasSettings && !hasModel -> "图片模型与设置"
                else -> "模型与设置"
            }
        }
    }

    fun buildSettingsSummary(
        mode: GenerationMode?,
        hasModel: Boolean,
        hasSettings: Boolean,
        modelOption: ModelOption?,
        ratioOption: RatioOption?,
        durationOption: DurationOption?,
        extraLabel: String?,
        audioParameterValues: Map<String, String>,
    ): String {
        val generationMode = mode ?: GenerationMode.AGENT
        // AGENT needs both flags for the placeholder, IMAGE_GEN only settings, VIDEO_GEN only
        // model, and AUDIO_GEN never.
        val hasPlaceholder = when (generationMode) {
            GenerationMode.AGENT -> hasModel && hasSettings
            GenerationMode.IMAGE_GEN -> hasSettings
            GenerationMode.AUDIO_GEN -> false
            GenerationMode.VIDEO_GEN -> hasModel
        }
        if (hasPlaceholder) {
            return "模型 · 设置"
        }

        if (generationMode == GenerationMode.AUDIO_GEN) {
            audioParameterSummary(modelOption, audioParameterValues)?.let { return it }
        }

        val parts = mutableListOf<String>()
        // audioLabel is preferred over label in every mode.
        val modelLabel = modelOption?.audioLabel?.trim().orEmpty().ifEmpty {
            modelOption?.label?.trim().orEmpty()
        }
        if (modelLabel.isNotEmpty()) {
            parts.add(modelLabel)
        }
        // Ratio and duration are skipped for audio; the extra label falls between them, giving
        // model · ratio · extra · duration.
        if (generationMode != GenerationMode.AUDIO_GEN) {
            ratioLabel(ratioOption)?.let(parts::add)
        }
        extraLabel?.trim()?.takeIf { it.isNotEmpty() }?.let(parts::add)
        if (generationMode != GenerationMode.AUDIO_GEN) {
            durationLabel(durationOption)?.let(parts::add)
        }
        // With no parts at all, the placeholder is returned instead of an empty string.
        return if (parts.isEmpty()) "模型 · 设置" else parts.joinToString(" · ")
    }
}
