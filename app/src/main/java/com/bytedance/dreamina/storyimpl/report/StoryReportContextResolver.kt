/*
 * Reads page-related values from a report parameter map. Each value is looked up under its
 * snake_case key first and its camelCase key second. Values are trimmed, and empty ones count as
 * absent. The literal text "null" is then replaced by a fallback or a fixed value, depending on
 * the field.
 */
package com.bytedance.dreamina.storyimpl.report

/**
 * 解析 report params 中的 page like key（page_from/current_page/creativity_id），
 * 统一“缺省/为空/字面 null”等边界处理。
 */
object StoryReportContextResolver {

    /**
     * The fallback goes through the same check, so a fallback of "default" also becomes "other";
     * {"pageFrom":" home "} gives "home".
     */
    fun resolvePageFrom(reportParams: Map<String, Any?>, fallback: String): String {
        val pageFrom = getFirstParam(reportParams, name = "page_from", "pageFrom") ?: fallback
        return if (pageFrom == "default" || pageFrom == "null") "other" else pageFrom
    }

    fun resolveCurrentPage(reportParams: Map<String, Any?>, fallback: String): String {
        // A snake_case value of "null" goes straight to the fallback and does not try the
        // camelCase key, because getFirstParam stops at the first non-empty value.
        return getFirstParam(reportParams, name = "current_page", "currentPage")?.takeIf { it != "null" } ?: fallback
    }

    fun resolveCreativityId(reportParams: Map<String, Any?>): String? {
        // An id is returned only when the source page is activity_landing_page; with any other
        // source it is null even if an id is present.
        val from = getFirstParam(reportParams, name = "page_from", "pageFrom")?.takeIf { it != "null" } ?: return null
        if (from != "activity_landing_page") return null

        return getFirstParam(reportParams, name = "creativity_id", "creativityId")?.takeIf { it != "null" }
    }

    // 缺省/空字符串 => null
    private fun getFirstParam(
        reportParams: Map<String, Any?>,
        name: String,
        fallbackName: String
    ): String? {
        return getTrimmedParam(reportParams, name) ?: getTrimmedParam(reportParams, fallbackName)
    }

    private fun getTrimmedParam(reportParams: Map<String, Any?>, name: String): String? {
        // Values of any type go through toString, so 42 gives "42", and a whitespace-only value
        // gives null.
        return reportParams[name]?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }
}
