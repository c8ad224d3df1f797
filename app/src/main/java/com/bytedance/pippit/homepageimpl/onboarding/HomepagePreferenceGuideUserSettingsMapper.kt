/*
 * Turns a loosely typed user-settings object into a HomepagePreferenceOnboardingGuide, or returns
 * null when the data is missing or unusable. The preference-guide value is read from a Map, a
 * JsonObject, or any other object through a getter or a field. It is then converted to a
 * JsonElement and decoded with Gson, either as a wrapper with a "content" key or as bare content.
 * Texts are trimmed, and options are filtered and sorted. Both select counts are clamped, and
 * missing skip or submit texts fall back to the default guide's texts.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

class HomepagePreferenceGuideUserSettingsMapper(
    private var gson: Gson = Gson(),
    private var defaultGuideProvider: HomepagePreferenceDefaultGuideProvider = HomepagePreferenceDefaultGuideProvider(),
) {

    fun map(userSettings: Any?): HomepagePreferenceOnboardingGuide? {
        if (userSettings == null) {
            return null
        }
        // A missing guide, undecodable content or a blank title each end the mapping with null.
        val preferenceGuide = extractPreferenceGuide(userSettings) ?: return null
        val rawContent = parseContent(preferenceGuide) ?: return null
        val title = normalizeText(rawContent.title) ?: return null

        // Options without an id or label are dropped, and options without a sort go last; for
        // example, sorts 2, null, 1 come out in the order 1, 2, null, with ties ordered by title.
        val options = rawContent.options.orEmpty()
            .mapNotNull(::mapOption)
            .sortedWith(
                compareBy<HomepagePreferenceOnboardingOption>({ it.sort ?: Int.MAX_VALUE })
                    .thenBy { it.title }
            )
        if (options.isEmpty()) {
            return null
        }

        val defaultGuide = defaultGuideProvider.createGuide()
        // For example, an absent minimum becomes 1 and a minimum of 9 becomes 6; the maximum is
        // clamped to the range from the minimum to 6, so min 4 with max 2 gives max 4.
        val minSelectCount = rawContent.resolveMinSelectCount().valueOrDefault(1).coerceIn(1, 6)
        val maxSelectCount = rawContent.resolveMaxSelectCount()
            .valueOrDefault(6)
            .coerceIn(minSelectCount, 6)

        return HomepagePreferenceOnboardingGuide(
            title = title,
            subtitle = normalizeText(rawContent.subtitle).orEmpty(),
            tip = normalizeText(rawContent.tip).orEmpty(),
            minSelectCount = minSelectCount,
            maxSelectCount = maxSelectCount,
            skipText = normalizeText(rawContent.resolveSkipText()) ?: defaultGuide.skipText,
            submitText = normalizeText(rawContent.resolveSubmitText()) ?: defaultGuide.submitText,
            options = options
        )
    }

    private fun extractPreferenceGuide(userSettings: Any): Any? {
        return when (userSettings) {
            is Map<*, *> -> userSettings["preferenceGuide"] ?: userSettings["preference_guide"]
            is JsonObject -> userSettings.get("preferenceGuide") ?: userSettings.get("preference_guide")
            else -> {
                // A public zero-argument getter is tried before fields. getDeclaredField only sees
                // fields declared on the object's own class, not on its superclasses.
                invokeZeroArgGetter(userSettings, "getPreferenceGuide")
                    ?: readDeclaredField(userSettings, "preferenceGuide")
                    ?: readDeclaredField(userSettings, "preference_guide")
            }
        }
    }

    private fun parseContent(preferenceGuide: Any): RawPreferenceGuideContent? {
        val jsonElement = preferenceGuide.toJsonElement() ?: return null
        return runCatching {
            val guide = gson.fromJson(jsonElement, RawPreferenceGuide::class.java)
            // If the element has no usable "content", the same element is decoded again as bare
            // content. Any Gson exception yields null.
            guide?.content ?: gson.fromJson(jsonElement, RawPreferenceGuideContent::class.java)
        }.getOrNull()
    }

    private fun Any.toJsonElement(): JsonElement? {
        return when (this) {
            is JsonElement -> this
            is String -> runCatching { JsonParser.parseString(this) }.getOrNull()
            else -> runCatching { gson.toJsonTree(this) }.getOrNull()
        }
    }

    private fun mapOption(option: RawPreferenceGuideOption): HomepagePreferenceOnboardingOption? {
        // The camel-case id is used whenever it is non-null, so a blank camel-case id drops the
        // option even if option_id is set.
        val optionId = normalizeText(option.optionId ?: option.optionIdSnake) ?: return null
        val label = normalizeText(option.label) ?: return null
        return HomepagePreferenceOnboardingOption(
            id = optionId,
            title = label,
            emoji = normalizeText(option.emoji),
            sort = option.sort,
            type = option.type
        )
    }

    /**
     * The camel-case value wins whenever it is present, including 0, which later clamps to 1.
     */
    private fun RawPreferenceGuideContent.resolveMinSelectCount(): Int? {
        return minSelectCount ?: minSelectCountSnake
    }

    private fun RawPreferenceGuideContent.resolveMaxSelectCount(): Int? {
        return maxSelectCount ?: maxSelectCountSnake
    }

    private fun RawPreferenceGuideContent.resolveSubmitText(): String? {
        // A blank but non-null camel-case text still shadows the snake-case one and ends up using
        // the default.
        return submitText ?: submitTextSnake
    }

    private fun RawPreferenceGuideContent.resolveSkipText(): String? {
        return skipText ?: skipTextSnake
    }

    private fun Int?.valueOrDefault(default: Int): Int {
        return this ?: default
    }

    private fun normalizeText(value: String?): String? {
        // Whitespace-only input becomes null, so callers can treat blank and missing alike.
        return value?.trim()?.takeIf { it.isNotEmpty() }
    }

    private fun invokeZeroArgGetter(target: Any, name: String): Any? {
        return runCatching {
            // Class.methods includes inherited public methods; the first matching name with no
            // parameters is invoked, and any failure yields null.
            val method = target.javaClass.methods.firstOrNull { method ->
                method.name == name && method.parameterTypes.isEmpty()
            }
            method?.invoke(target)
        }.getOrNull()
    }

    private fun readDeclaredField(target: Any, name: String): Any? {
        return runCatching {
            val field = target.javaClass.getDeclaredField(name)
            // This allows private fields to be read; a missing field or an access failure yields
            // null.
            field.isAccessible = true
            field.get(target)
        }.getOrNull()
    }

    /**
     * This is the wrapper shape in which the guide content sits under "content".
     */
    private data class RawPreferenceGuide(
        @SerializedName("content")
        val content: RawPreferenceGuideContent? = null
    )

    private data class RawPreferenceGuideContent(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("tip")
        val tip: String? = null,
        @SerializedName("minSelectCount")
        val minSelectCount: Int? = null,
        @SerializedName("min_select_count")
        val minSelectCountSnake: Int? = null,
        @SerializedName("maxSelectCount")
        val maxSelectCount: Int? = null,
        @SerializedName("max_select_count")
        val maxSelectCountSnake: Int? = null,
        @SerializedName("submitText")
        val submitText: String? = null,
        @SerializedName("submit_text")
        val submitTextSnake: String? = null,
        @SerializedName("skipText")
        val skipText: String? = null,
        @SerializedName("skip_text")
        val skipTextSnake: String? = null,
        @SerializedName("options")
        val options: List<RawPreferenceGuideOption>? = null
    )

    /**
     * The sort and type values are passed through to the option unchanged.
     */
    private data class RawPreferenceGuideOption(
        @SerializedName("optionId")
        val optionId: String? = null,
        @SerializedName("option_id")
        val optionIdSnake: String? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("emoji")
        val emoji: String? = null,
        @SerializedName("sort")
        val sort: Int? = null,
        @SerializedName("type")
        val type: Int? = null
    )
}
