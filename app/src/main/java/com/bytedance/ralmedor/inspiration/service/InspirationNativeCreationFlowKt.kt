/*
 * Builds the InspirationCreationSource sent with native creation requests, using the optional
 * model, a fallback page token and the surface.
 */
@file:JvmName("InspirationNativeCreationFlowKt")

package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom

internal fun buildCreationSource(
    model: InspirationLynxModel?,
    pageToken: String,
    surface: InspirationCreationSurface
): InspirationCreationSource {
    // With a null model, every report field is null, isSearch is false, and the pageToken argument
    // is used. Otherwise the model's own pageToken takes precedence.
    val reportParams = model?.reportParams
    val isSearch = model?.from == InspirationMethodFrom.SEARCH
    // The tracking map keeps only the five report keys whose values are non-null. For example, if
    // only contentId is set, the map is {content_id=...}.
    return InspirationCreationSource(
        surface = surface,
        tabName = reportParams?.tabName,
        entranceFrom = reportParams?.entranceFrom,
        enterFrom = reportParams?.enterFrom,
        pageFrom = reportParams?.pageFrom,
        pageToken = model?.pageToken ?: pageToken,
        query = if (isSearch) {
            // The keyword is trimmed, and a blank result becomes null. For example, "  cat " gives
            // "cat" and "   " gives null.
            model?.searchKeyword?.trim()?.takeIf(String::isNotEmpty)
        } else {
            // Non-search sources leave query, isUseTrendingWords and trendingWordsInfo null rather
            // than false or empty.
            null
        },
        isUseTrendingWords = if (isSearch) model?.searchTrendingWordsInfo != null else null,
        trendingWordsInfo = if (isSearch) {
            // Blank trending-word info becomes null here, although isUseTrendingWords above is still
            // true for it.
            model?.searchTrendingWordsInfo?.trim()?.takeIf(String::isNotEmpty)
        } else {
            null
        },
        creationTracking = listOfNotNull(
            reportParams?.sourceScene?.let { "source_scene" to it },
            reportParams?.contentId?.let { "content_id" to it },
            reportParams?.creativeId?.let { "creative_id" to it },
            reportParams?.creationType?.let { "creation_type" to it },
            reportParams?.creativeStrategyName?.let { "creative_strategy_name" to it }
        ).toMap()
    )
}
