package com.bytedance.pippit.inputbox.marketing

internal object MarketingCreativeCardCopy {

    /**
     * Returns the trimmed name, or an empty string when it is empty or repeats the title
     * (ignoring case).
     */
    fun cleanTitle(name: String?, title: String): String {
        val candidate = name?.trim().orEmpty()
        return if (
            candidate.isNotEmpty() &&
            !candidate.equals(title, ignoreCase = true)
        ) {
            candidate
        } else {
            ""
        }
    }

    /**
     * Earlier arguments win. The fallback is returned as given, without trimming.
     */
    fun firstNonBlankOr(
        primary: String?,
        secondary: String?,
        tertiary: String?,
        fallback: String,
    ): String = firstNonBlank(primary, secondary, tertiary) ?: fallback

    /** A card's title: its own title, else the category, else the group title, else fallback. */
    fun resolveTitle(title: String?, category: String?, groupTitle: String?, fallback: String): String =
        firstNonBlankOr(title, category, groupTitle, fallback)

    /** A card's subtitle: the group subtitle unless it only repeats the resolved title. */
    fun resolveSubtitle(subtitle: String?, resolvedTitle: String): String = cleanTitle(subtitle, resolvedTitle)

    /**
     * Blank values are skipped, and the chosen value is trimmed, so "  a " gives "a".
     */
    private fun firstNonBlank(vararg values: String?): String? =
        values.firstNotNullOfOrNull { value -> value?.takeIf(String::isNotBlank)?.trim() }
}
