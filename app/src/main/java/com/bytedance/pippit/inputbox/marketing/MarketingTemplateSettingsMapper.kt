/*
 * Turns a loosely keyed settings map, such as one parsed from JSON, into an input-box settings
 * patch for a marketing template. from() reads each setting under several alias keys through
 * readSetting, which keeps "key present" apart from "value usable", so an explicit null can differ
 * from a missing key. Values are normalised by toModelId, toRatioCode and resolveDuration, passed
 * through mergeGenerationSettings, and wrapped with a duration-clear flag. The object holds no
 * mutable state, so calls are independent.
 */
package com.bytedance.pippit.inputbox.marketing

import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.mergeGenerationSettings
import org.json.JSONObject

/**
 * 营销模板 settings → 输入框参数转换
 */
object MarketingTemplateSettingsMapper {

    /**
     * Numeric ratio codes accepted only by the fallback branch of toRatioCode; any other number
     * maps to 0.
     */
    private val allowedRatioCodes = setOf(0, 2, 3, 4, 5, 6, 13)

    fun from(settings: Map<String, Any?>): MarketingTemplateSettingsApply? {
        if (settings.isEmpty()) return null

        val videoModelRead = readSetting(settings, "video_model", "videoModel", "video_model_key", "videoModelKey")
        val imageModelRead = readSetting(settings, "image_model", "imageModel", "image_model_key", "imageModelKey")
        val videoModelId = mapRead(videoModelRead) { toModelId(it) }
        val imageModelId = mapRead(imageModelRead) { toModelId(it) }

        // 存在模型字段但两个模型都无效时视为自动模式
        val hasModelField = videoModelRead.present || imageModelRead.present
        // Three states: null when no model key exists (leave the model untouched), true when a key
        // exists but neither model resolves. For example, video_model="auto" with no image key
        // gives true.
        val videoModelAutoModeNullable: Boolean? = when {
            hasModelField -> videoModelId == null && imageModelId == null
            else -> null
        }

        // A present ratio key always yields a code, because toRatioCode falls back to 0; it is
        // null only when every alias is absent.
        val aspectRatioCode = mapRead(
            readSetting(settings, "ratio", "aspectRatio", "aspect_ratio")
        ) { toRatioCode(it) }

        val durationPatch = resolveDuration(
            readSetting(settings, "duration_seconds", "durationSeconds", "video_duration", "videoDuration"),
            readSetting(settings, "duration_start", "durationStart"),
            readSetting(settings, "duration_end", "durationEnd")
        )

        val settingsPatch = InputBoxInitialSettings(
            isSmartAutoModelEnabled = videoModelAutoModeNullable,
            videoModelKey = if (videoModelAutoModeNullable == true) null else videoModelId,
            imageModelKey = if (videoModelAutoModeNullable == true) null else imageModelId,
            ratio = aspectRatioCode,
            duration = durationPatch.seconds
        ).mergeGenerationSettings(settings)

        val apply = MarketingTemplateSettingsApply(
            generationSettings = settingsPatch,
            clearVideoDurationSeconds = durationPatch.clear
        )
        // Returns null when the assembled apply reports no settings, so callers can skip the
        // update.
        return if (apply.hasAnySetting()) apply else null
    }

    /**
     * Labels are matched after trimming and lowercasing. A Double 2.0 becomes "2.0", matches no
     * label, and resolves through toPositiveInt to 2.
     */
    fun toRatioCode(value: Any?): Int {
        val stringValue = normalizeString(value)?.lowercase().orEmpty()
        return when (stringValue) {
            "", "0", "推荐", "auto", "null", "原始比例" -> 0
            "2", "16:9" -> 2
            "3", "9:16" -> 3
            "4", "4:3" -> 4
            "5", "3:4" -> 5
            "6", "1:1" -> 6
            "13", "21:9" -> 13
            else -> {
                val code = toPositiveInt(value)
                if (code != null && allowedRatioCodes.contains(code)) code else 0
            }
        }
    }

    /**
     * The sentinel words yield null, which from() treats as choosing the automatic model.
     */
    fun toModelId(value: Any?): String? {
        val raw = normalizeString(value) ?: return null
        if (raw.equals("auto", true) ||
            raw.equals("smart_auto_model", true) ||
            raw.equals("null", true) ||
            raw.equals("none", true)
        ) {
            return null
        }
        return MarketingTemplateSettingsSanitizer.normalizeVideoModel(raw)
    }

    private data class SettingRead(
        val present: Boolean,
        val value: Any?
    )

    private data class DurationPatch(
        val seconds: Int? = null,
        val clear: Boolean = false
    )

    private fun <T> mapRead(read: SettingRead, mapper: (Any?) -> T?): T? {
        return if (read.present) mapper(read.value) else null
    }

    /**
     * The first alias found wins, even if its value is null; later aliases are not consulted.
     * JSONObject.NULL is read as null.
     */
    private fun readSetting(settings: Map<String, Any?>, vararg keys: String): SettingRead {
        for (key in keys) {
            if (settings.containsKey(key)) {
                val raw = settings[key]
                if (raw == null || raw == JSONObject.NULL) {
                    return SettingRead(present = true, value = null)
                }
                return SettingRead(present = true, value = raw)
            }
        }
        return SettingRead(present = false, value = null)
    }

    private fun resolveDuration(
        fixedRead: SettingRead,
        startRead: SettingRead,
        endRead: SettingRead
    ): DurationPatch {
        // Returns an empty patch when no duration key exists, so the current duration stays
        // unchanged.
        if (!fixedRead.present && !startRead.present && !endRead.present) {
            return DurationPatch()
        }

        // A fixed-duration key overrides the range keys; an unusable fixed value clears the
        // duration.
        if (fixedRead.present) {
            val fixed = toPositiveInt(fixedRead.value)
            return if (fixed != null) DurationPatch(seconds = fixed) else DurationPatch(clear = true)
        }

        val start = toPositiveInt(startRead.value)
        val end = toPositiveInt(endRead.value)
        // Examples: start=5, end=5 gives 5; start=5 with no end gives 5; no start with end=8 gives
        // 8; start=5, end=10 clears the duration.
        return when {
            start != null && (end == null || start == end) -> DurationPatch(seconds = start)
            end != null && start == null -> DurationPatch(seconds = end)
            else -> DurationPatch(clear = true)
        }
    }

    /**
     * Fractions truncate, so 4.9 gives 4. Zero, negatives, non-numeric strings and other types
     * give null.
     */
    private fun toPositiveInt(value: Any?): Int? {
        val parsed = when (value) {
            is Int -> value
            is Long -> value.toInt()
            is Double -> value.toInt()
            is Float -> value.toInt()
            is String -> value.trim().toIntOrNull()
            is Number -> value.toInt()
            else -> null
        }
        return parsed?.takeIf { it > 0 }
    }

    /**
     * Numbers pass through toString, so 16.0 becomes "16.0". Blank strings and non-string,
     * non-number values give null.
     */
    private fun normalizeString(value: Any?): String? {
        if (value == null || value == JSONObject.NULL) return null
        return when (value) {
            is String -> value.trim().takeIf { it.isNotEmpty() }
            is Number -> value.toString()
            else -> null
        }
    }
}
