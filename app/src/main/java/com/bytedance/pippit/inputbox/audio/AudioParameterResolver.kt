/*
 * Turns a parameter schema, the current selections and one just-changed pair into resolved audio
 * values, the visible dimensions and a media input profile, or into an error built through
 * errorText. resolve wraps resolveChecked. resolveChecked first checks every dimension, then picks
 * a value for each one, with unconditional dimensions first. When the schema asks for it, the
 * selection is then snapped to an allowed combination. Finally it applies the task_type rules and
 * looks up a profile keyed by task_type. The object keeps no state between calls.
 */
package com.bytedance.pippit.inputbox.audio

object AudioParameterResolver {

    private val mediaTypes = setOf("image", "audio", "video")
    private val constraintModes = setOf("required", "forbidden", "optional")
    private val rateParameters = setOf("speech_rate", "loudness_rate", "pitch_rate")
    /**
     * For "separate", language, target_language and every rate key must be absent. For "dubbing",
     * target_language must be non-blank while language and every rate key stay absent. A missing
     * or other task_type passes. For example, {task_type=dubbing, target_language=en} is true, but
     * adding speech_rate makes it false.
     */
    fun validateTaskParameters(values: Map<String, String>): Boolean = when (values["task_type"]) {
        "separate" ->
            values.containsKey("language") == false &&
                values.containsKey("target_language") == false &&
                rateParameters.none { it in values } == true
        "dubbing" ->
            !values["target_language"].isNullOrBlank() &&
                values.containsKey("language") == false &&
                rateParameters.none { it in values } == true
        else -> true
    }

    private fun failureResolution(error: String) = AudioParameterResolution(error = error)

    /**
     * A profile passes only if its prompt policy is one of the three modes and any prompt limit is
     * non-negative. Every media combination must be non-empty and keyed only by image, audio or
     * video. Each constraint needs both counts, with 0 <= min <= max, non-negative durations and
     * size, and a min duration no greater than the max duration when both are set; min=1, max=0
     * fails.
     */
    private fun isProfileValid(profile: AudioInputProfile): Boolean {
        val promptLimit = profile.maxPromptLength
        return profile.promptPolicy in constraintModes &&
            (promptLimit == null || promptLimit >= 0) &&
            profile.mediaCombinations.isNotEmpty() &&
            profile.mediaCombinations.all { media ->
                media.isNotEmpty() &&
                    media.keys.all(mediaTypes::contains) &&
                    media.values.all { constraint ->
                        val min = constraint.minCount
                        val max = constraint.maxCount
                        val minDuration = constraint.minDurationMs
                        val maxDuration = constraint.maxDurationMs
                        min != null && max != null &&
                            min >= 0 &&
                            max >= min &&
                            listOf(
                                minDuration,
                                maxDuration,
                                constraint.maxTotalDurationMs,
                                constraint.maxSizeBytes
                            ).all { it == null || it >= 0L } &&
                            (minDuration == null || maxDuration == null || minDuration <= maxDuration)
                    }
            }
    }

    /**
     * The result keeps the original order of the dimensions that remain.
     */
    fun withoutRateDimensions(resolution: AudioParameterResolution): List<AudioDimension> =
        resolution.dimensions.filterNot { it.key in rateParameters }

    // A condition group is unmet when it is empty or refers to a dimension that cannot drive it
    // (missing, ranged, itself conditional) or to values that dimension does not offer.
    private fun AudioDimension.hasUnmetCondition(
        dimensions: Map<String, AudioDimension>
    ): Boolean {
        // activeWhen is added only when non-empty, so a dimension with no conditions yields no
        // groups and is never unmet; an empty activeWhenAny group still counts as unmet.
        val groups = buildList<Map<String, List<String>>> {
            if (activeWhen.isNotEmpty()) add(activeWhen)
            addAll(activeWhenAny)
        }
        return groups.any { group ->
            group.isEmpty() ||
                group.entries.any { (key, values) ->
                    val parent = dimensions[key]
                    // Because a parent must be unconditional and option-based, conditions are one
                    // level deep, which lets resolveChecked settle every parent before any
                    // conditional dimension is read.
                    parent == null ||
                        parent.range != null ||
                        parent.hasActiveWhen() ||
                        values.isEmpty() ||
                        values.any { value ->
                            parent.options.none { it.value == value }
                        }
                }
        }
    }

    /**
     * pair is the key and value the user just changed; it outranks current values and must be
     * acceptable. Any RuntimeException thrown during resolution is turned into a generic
     * invalid-configuration error instead of being propagated.
     */
    fun resolve(
        schema: AudioParameterSchema?,
        config: AudioInputConfig?,
        current: Map<String, String> = emptyMap(),
        pair: Pair<String, String>? = null,
        errorText: (String) -> String = { it }
    ): AudioParameterResolution =
        try {
            resolveChecked(schema, config, current, pair, errorText)
        } catch (e: RuntimeException) {
            AudioParameterResolution(error = errorText("音频配置无效"))
        }

    private fun resolveChecked(
        schema: AudioParameterSchema?,
        config: AudioInputConfig?,
        current: Map<String, String>,
        pair: Pair<String, String>?,
        errorText: (String) -> String
    ): AudioParameterResolution {
        if (schema == null) return failureResolution(errorText("音频参数尚未就绪"))
        // associateBy keeps the last dimension for a repeated key, so a size mismatch reveals
        // duplicate keys.
        val dimensions = schema.dimensions.associateBy { it.key }
        if (dimensions.size != schema.dimensions.size ||
            dimensions.isEmpty() ||
            dimensions.keys.any { it.isBlank() }
        ) return failureResolution(errorText("音频参数配置无效"))
        val selectedValues = mutableMapOf<String, String>()

        for (dimension in dimensions.values) {
            val range = dimension.range
            if (range != null) {
                val min = range.minValue
                val max = range.maxValue
                // A ranged dimension must have no options and finite bounds within the Int range
                // with min <= max; otherwise the dimension needs at least one enabled, non-empty
                // option.
                if (dimension.options.isNotEmpty() ||
                    min == null ||
                    max == null ||
                    min < Int.MIN_VALUE ||
                    max > Int.MAX_VALUE ||
                    min > max
                ) return failureResolution(errorText("音频参数范围无效"))
            } else if (dimension.options.none { !it.disabled && it.value.isNotEmpty() }) {
                return failureResolution(errorText("音频选项为空"))
            }
            if (dimension.hasUnmetCondition(dimensions)) {
                return failureResolution(errorText("音频参数条件无效"))
            }
        }
        // false sorts before true, so unconditional dimensions are chosen first and are already in
        // selectedValues when isSatisfiedBy checks conditional ones; priority orders each group.
        for (dimension in dimensions.values.sortedWith(
            compareBy<AudioDimension> { it.hasActiveWhen() }.thenBy { it.priority }
        )) {
            if (!dimension.isSatisfiedBy(selectedValues)) continue
            val preserved = pair?.takeIf { it.first == dimension.key }?.second
            // First acceptable value in order of preference.
            val selected = listOfNotNull(
                preserved,
                current[dimension.key],
                if (dimension.key == "target_language") current["language"] else null,
                schema.defaultCombination[dimension.key],
                dimension.defaultValue,
                dimension.options.firstOrNull { !it.disabled }?.value
            ).firstOrNull { dimension.acceptsValue(it) }

            // An unacceptable preserved value fails the whole resolution rather than silently
            // falling back to another value.
            if (preserved != null && !dimension.acceptsValue(preserved)) {
                return failureResolution(errorText("当前选项不可用"))
            }
            if (selected != null) {
                selectedValues[dimension.key] = selected
            } else if (dimension.required) {
                return failureResolution(errorText("请完善音频参数"))
            }
        }
        if (schema.needCombinations) {
            // Without explicit keys, every active option-based dimension takes part in the
            // combination.
            val keys = schema.combinationKeys
                ?: dimensions.values
                    .filter { it.range == null && it.isSatisfiedBy(selectedValues) }
                    .map { it.key }
            if (keys.isEmpty() || keys.distinct().size != keys.size) {
                return failureResolution(errorText("音频参数组合无效"))
            }
            if (keys.any { it !in dimensions }) {
                return failureResolution(errorText("音频参数组合无效"))
            }
            // A combination that lacks any key, or holds a value its dimension rejects, is
            // dropped.
            val candidates = schema.combinations.map { it.values }.filter { option ->
                keys.all { key ->
                    option[key]?.let { dimensions.getValue(key).acceptsValue(it) } == true
                }
            }
            if (candidates.isEmpty()) return failureResolution(errorText("音频参数组合为空"))
            val currentFormat = selectedValues["output_format"]
            // Only combinations keeping the chosen output format are considered; with no selected
            // format, only combinations without an output_format entry match.
            val formatMatches = candidates.filter { it["output_format"] == currentFormat }
            val changed = pair?.first?.takeIf { it in keys }
            val defaultRate = schema.defaultCombination["sample_rate"] ?: dimensions["sample_rate"]?.defaultValue
            // This looks for a combination matching every other selection but using the default
            // sample rate; with no default rate and sample_rate among the keys, nothing matches.
            val preferredRateMatch = formatMatches.firstOrNull { candidate ->
                keys.all { key ->
                    when (key) {
                        "output_format" -> candidate[key] == currentFormat
                        "sample_rate" -> defaultRate != null && candidate[key] == defaultRate
                        else -> candidate[key] == selectedValues[key]
                    }
                }
            }
            val exact = formatMatches.firstOrNull { candidate ->
                keys.all { key -> candidate[key] == selectedValues[key] }
            }
            // A format change prefers the default-rate match so the rate resets, while a rate
            // change prefers the exact match to keep the user's rate. For example, with keys
            // output_format and sample_rate, a selection of mp3/16000 and default 24000, changing
            // to mp3 picks mp3/24000 when it exists.
            val selected = when (changed) {
                "output_format" -> preferredRateMatch ?: exact ?: formatMatches.firstOrNull()
                "sample_rate" -> exact ?: preferredRateMatch ?: formatMatches.firstOrNull()
                else -> when {
                    !selectedValues["sample_rate"].isNullOrEmpty() ->
                        exact ?: preferredRateMatch ?: formatMatches.firstOrNull()
                    preferredRateMatch != null -> preferredRateMatch
                    exact != null -> exact
                    else -> formatMatches.firstOrNull()
                }
            } ?: return failureResolution(errorText("当前参数组合不可用"))

            // getValue cannot miss here because every candidate was filtered to contain all keys.
            keys.forEach { key -> selectedValues[key] = selected.getValue(key) }
        }

        // Active dimensions are recomputed after snapping because combination values may have
        // changed a parent; parameters keep selectedValues insertion order, not priority order.
        val selectedDimensions = dimensions.values
            .filter { it.isSatisfiedBy(selectedValues) }
            .sortedWith(compareBy<AudioDimension> { it.priority })
        val parameters = LinkedHashMap(selectedValues.filterKeys { key -> selectedDimensions.any { it.key == key } })
        if (!validateTaskParameters(parameters)) return failureResolution(errorText("音频参数条件无效"))
        // Without a config, the values and dimensions are still returned alongside the error so
        // they can be shown.
        if (config == null) {
            return AudioParameterResolution(
                values = parameters,
                dimensions = selectedDimensions,
                error = errorText("音频输入配置尚未就绪")
            )
        }

        if (config.selectorKey != "task_type") return failureResolution(errorText("音频输入配置无效"))
        // Profiles are looked up by the resolved task_type value; a missing task_type or profile
        // yields an error.
        val profile = parameters["task_type"]?.let(config.profiles::get) ?: return failureResolution(
            errorText("当前模式输入配置缺失")
        )
        if (!isProfileValid(profile)) return failureResolution(errorText("音频素材配置无效"))
        return AudioParameterResolution(parameters.toMap(), selectedDimensions, profile)
    }
}
