package com.bytedance.pippit.homepageimpl.onboarding.douyin

import com.bytedance.dreamina.account.AwemeAdditionalPermission

internal object HomepageDouyinEngagementAuthorization {
    private val basicScopes: List<String> = listOf("user_info", "mobile")

    private val requiredScopes: List<String> = listOf("open.engagement_data.work")

    /**
     * These are the same scopes hasRequiredScopes checks, so a grant of all of them passes that
     * check.
     */
    private val additionalPermissions: List<String> = requiredScopes

    private val separators: CharArray = charArrayOf(',', ';', '|', ' ', '\n', '\t', '\r')

    private val trimmedCharacters: CharArray = charArrayOf('[', ']', '"', '\'')

    fun requiredScopeArray(): Array<String> {
        return requiredScopes.toTypedArray()
    }

    /** No basic scopes: the request asks only for the additional ones. */
    fun emptyScopes(): Array<String> = emptyArray()

    fun parseScopes(rawScope: String?): List<String> {
        return splitScopes(rawScope).distinct()
    }

    /**
     * One entry may hold several joined scopes. Deduplication keeps first-seen order, so ["a,b",
     * "b"] gives [a, b].
     */
    fun expandScopes(scopes: Collection<String>): List<String> {
        return scopes.flatMap { scope ->
            splitScopes(scope)
        }.distinct()
    }

    fun hasRequiredScopes(scopes: Collection<String>): Boolean {
        val expanded = expandScopes(scopes).toSet()
        // Extra scopes beyond the required ones do not affect the result.
        return requiredScopes.all(expanded::contains)
    }

    // Splits a raw scope string on common separators and strips brackets and quotes from each part.
    private fun splitScopes(scope: String?): List<String> {
        if (scope.isNullOrBlank()) return emptyList()
        // For ["a", "b"], splitting on the comma gives ["a" and  "b"]. Trimming whitespace, then
        // brackets and quotes, leaves a and b.
        return scope.split(*separators)
            .map { it.trim().trim(*trimmedCharacters) }
            .filter { it.isNotEmpty() }
    }

    /**
     * Returns the engagement scopes as additional permissions when [asRequired] is true, otherwise none.
     */
    fun buildAdditionalPermissions(asRequired: Boolean): List<AwemeAdditionalPermission> {
        if (!asRequired) return emptyList()
        return additionalPermissions.map { scope ->
            AwemeAdditionalPermission(scope, "1")
        }
    }

    fun emptyScopeArray(): Array<String> {
        return emptyArray()
    }
}
