/*
 * Builds the report context for a short drama submission by picking an entrance value, then wraps
 * it with the business context.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyapi.model.ShortDramaBusinessContext

fun createReportContext(
    entrySource: String?,
    businessContext: ShortDramaBusinessContext? = null,
): ShortDramaSubmitReportContext {
    val personalTabList = setOf("my", "personal", "profile", "personal_character_page")
    // A null business context or tab name is never in the set, so it falls through to
    // mapEntrySource.
    val fromWhere = if (businessContext?.creationTabName in personalTabList) {
        "personal"
    } else {
        mapEntrySource(entrySource)
    }
    return ShortDramaSubmitReportContext(
        entranceFrom = fromWhere,
        businessContext = businessContext,
    )
}

fun reportContentOf(reportContext: ShortDramaSubmitReportContext): String = reportContext.toString()
