/*
 * Builds a history entry's web link to a novel's script detail page. buildNovelUrlFromAction
 * collects a project id and an overview asset id from the raw action, and passes generateId as the
 * thread id only for NOVEL actions. buildNovelUrl then normalizes those ids and assembles the
 * query string.
 */
package com.ralmedor.main.history.product

import android.net.Uri

object ProductHistoryNovelWebLinkSupport {

    fun isNovel(generateType: String?): Boolean = generateType == "NOVEL"

    fun buildNovelUrlFromAction(action: ProductHistoryAction): String? {
        // snake_case keys are checked before camelCase ones, and blank values are skipped.
        val projectId = firstAvailable(
            action.rawAction["project_id"] as String?,
            action.rawAction["projectId"] as String?,
        )
        val overviewPippitAssetId = firstAvailable(
            action.rawAction["overview_pippit_asset_id"] as String?,
            action.rawAction["overviewPippitAssetId"] as String?,
        )
        val threadId = action.generateId.takeIf { isNovel(action.generateType) }
        return buildNovelUrl(
            projectId = projectId,
            overviewPippitAssetId = overviewPippitAssetId,
            threadId = threadId,
        )
    }

    /**
     * 优先使用 projectId；缺失时改用 thread_id 并带上 auto_jump=1，两者都没有则返回 null。
     */
    fun buildNovelUrl(
        projectId: String?,
        overviewPippitAssetId: String?,
        threadId: String?,
    ): String? {
        val normalizedProjectId = normalizeId(projectId)
        val normalizedThreadId = normalizeId(threadId)
        if (normalizedProjectId == null && normalizedThreadId == null) return null

        val builder = Uri.parse("https://app.example/novel/detail/script").buildUpon()
        // When both ids exist, only projectId is sent and the thread id is dropped.
        if (normalizedProjectId != null) {
            builder.appendQueryParameter("projectId", normalizedProjectId)
        } else {
            builder.appendQueryParameter("thread_id", normalizedThreadId)
                .appendQueryParameter("auto_jump", "1")
        }
        builder.appendQueryParameter("enter_from", "history")

        // Trimmed and omitted when blank, but not normalized, so "0" is still sent.
        overviewPippitAssetId?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let {
            builder.appendQueryParameter("overviewPippitAssetId", it)
        }
        // Fixed tracking parameters always close the query, after every id parameter.
        builder
            .appendQueryParameter("utm_medium", "internal_diversion")
            .appendQueryParameter("utm_source", "xiaoyunque_app")
            .appendQueryParameter("utm_campaign", "history_step")

        return builder.build().toString()
    }

    private fun normalizeId(value: String?): String? {
        // For example, " 0 " and "  " both become null, while " 42 " becomes "42".
        return value?.trim().orEmpty().takeIf { it.isNotEmpty() && it != "0" }
    }

    private fun firstAvailable(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }
}
