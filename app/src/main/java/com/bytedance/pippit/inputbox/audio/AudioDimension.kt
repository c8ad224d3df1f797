package com.bytedance.pippit.inputbox.audio

import com.google.gson.annotations.SerializedName

data class AudioDimension(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("label")
    val label: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("required_field")
    val required: Boolean = false,
    @SerializedName("default_value")
    val defaultValue: String? = null,
    @SerializedName("option_list")
    val options: List<AudioParameterOption> = emptyList(),
    @SerializedName("range_config")
    val range: AudioParameterRange? = null,
    @SerializedName("active_when")
    val activeWhen: Map<String, List<String>> = emptyMap(),
    @SerializedName("active_when_any")
    val activeWhenAny: List<Map<String, List<String>>> = emptyList(),
) {
    fun hasActiveWhen(): Boolean = activeWhen.isNotEmpty() || activeWhenAny.isNotEmpty()

    /**
     * Without a range, the value must match an enabled option; with a range, it must be a
     * number inside the bounds that lies on a step from the minimum.
     */
    fun acceptsValue(value: String): Boolean {
        val currentRange = range
        if (currentRange == null) {
            // Disabled options never accept a value, even when it matches.
            return options.any { option -> !option.disabled && option.value == value }
        }

        // Decimal or non-numeric text such as "1.5" is rejected.
        val numericValue = value.toLongOrNull() ?: return false
        // A range missing either bound accepts nothing.
        val min = currentRange.minValue ?: return false
        val max = currentRange.maxValue ?: return false
        if (numericValue !in min..max) {
            return false
        }
        val step = currentRange.step ?: 1L
        // A step below 1 counts as 1; with min 10 and step 5, 20 passes and 22 fails.
        return (numericValue - min).mod(step.coerceAtLeast(1L)) == 0L
    }

    /**
     * Active when there are no conditions, when all of [activeWhen] hold, or when all of any
     * non-empty entry of [activeWhenAny] hold.
     */
    fun isSatisfiedBy(values: Map<String, String>): Boolean {
        if (!hasActiveWhen()) {
            return true
        }
        // An empty activeWhenAny entry never activates on its own, although matchesAllConditions
        // treats empty maps as true.
        return (activeWhen.isNotEmpty() && matchesAllConditions(activeWhen, values)) ||
            activeWhenAny.any { conditions ->
                conditions.isNotEmpty() && matchesAllConditions(conditions, values)
            }
    }

    private fun matchesAllConditions(conditions: Map<String, List<String>>, values: Map<String, String>): Boolean {
        if (conditions.isEmpty()) {
            return true
        }
        // A key missing from values reads as null and fails its condition.
        return conditions.all { (key, allowedValues) -> values[key] in allowedValues }
    }
}
