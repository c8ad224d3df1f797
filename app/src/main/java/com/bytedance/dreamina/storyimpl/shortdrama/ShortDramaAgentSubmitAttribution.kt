/*
 * Decides how a native drama submit is attributed in tracking: a creation tab, a generate source
 * and an optional drama_extra JSON string. `resolveNativeSubmitAttribution` first tries a
 * character-based result from the business context. If that yields no character, it falls back to
 * the enter source, the sample script id and `resolveSubmitSource`. The `JSONObject` extensions
 * then copy the chosen result into an event payload.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import org.json.JSONObject

fun resolveNativeSubmitAttribution(
    shouldApplyDirectPendingPreload: Boolean,
    reportParams: Map<String, String>,
    reportContext: ShortDramaSubmitReportContext,
    submitPayload: ShortDramaSubmitPayload?,
    fallbackCreationTabName: () -> String = { ShortDramaTrackingHelper.getCurrentTabKey() },
): NativeDramaSubmitAttribution? {
    // A null result makes `putAttributionFields` write nothing.
    if (!shouldApplyDirectPendingPreload) return null
    reportContext.businessContext?.let { ctx ->
        // 优先用 attachment 里的角色;没有 payload 时才回退到 businessContext 的角色。
        val submittedCharacter = submitPayload?.attachments
            ?.firstNotNullOfOrNull { attachment ->
                attachment.characterIdOrNull()?.let { characterId ->
                    SubmittedCharacter(
                        id = characterId,
                        isRealPerson = attachment.parseRealPerson(),
                    )
                }
            }
            ?: SubmittedCharacter(
                id = ctx.characterId,
                isRealPerson = ctx.isReal,
            ).takeIf { submitPayload == null }
        // A payload whose attachments have no character id leaves this null and falls through to
        // the general path below.
        if (submittedCharacter != null) {
            val finalCharacterId = submittedCharacter.id
            // The attachment's flag wins; otherwise the context flag is used only for the same id.
            // For example, attachment "c2" with no flag against context "c1" gives false.
            val resolvedIsReal = submittedCharacter.isRealPerson
                ?: ctx.isReal.takeIf { finalCharacterId == ctx.characterId }
                ?: false
            return NativeDramaSubmitAttribution(
                creationTabName = ctx.creationTabName,
                generateSource = ctx.generateSource,
                dramaExtra = JSONObject()
                    .put("character_id", finalCharacterId)
                    .put("is_real", resolvedIsReal)
                    .toString(),
            )
        }
    }
    // A missing or blank "enterFrom" falls back to the report context's entrance.
    val resolvedEnterFrom = reportParams["enterFrom"]
        ?.takeIf { it.isNotBlank() }
        ?: reportContext.entranceFrom
    // drama_extra is set only when a sample script id is present.
    val dramaExtra = reportContext
        .sampleDramaScriptId
        .takeIf { it.isNotBlank() }
        ?.let {
            JSONObject()
                .put("sample_drama_script_id", it)
                .toString()
        }
    // 只有带 sampleDramaScriptId 且 creationTabName 非空时才沿用它,否则走回退。
    val creationTabName = reportContext.businessContext?.creationTabName.orEmpty().takeIf {
        reportContext.sampleDramaScriptId.isNotBlank() && it.isNotBlank()
    }
    // The fallback lambda runs only when no tab name was kept above.
    return NativeDramaSubmitAttribution(
        creationTabName = creationTabName ?: fallbackCreationTabName(),
        generateSource = resolveSubmitSource(
            rawEnterFrom = resolvedEnterFrom,
            reportContext = reportContext,
            submitPayload = submitPayload,
        ),
        dramaExtra = dramaExtra,
    )
}

/**
 * Always uses the fallback tab and carries no drama_extra.
 */
fun resolveAiGeneratedScriptAttribution(
    fallbackCreationTabName: () -> String = { ShortDramaTrackingHelper.getCurrentTabKey() },
): NativeDramaSubmitAttribution = NativeDramaSubmitAttribution(
    creationTabName = fallbackCreationTabName(),
    generateSource = "ai_generated_script",
)

/**
 * The checks run in a fixed precedence. For example, a payload with a character attachment and
 * non-blank random input returns random_generate_input.
 */
fun resolveSubmitSource(
    rawEnterFrom: String,
    reportContext: ShortDramaSubmitReportContext,
    submitPayload: ShortDramaSubmitPayload?,
): String {
    // 无 payload、样例来源或带 sampleDramaScriptId 时都按剧本大纲归因。
    val payload = submitPayload ?: return "story_outline"
    if (reportContext.dramaCreateType == "sample" ||
        reportContext.sampleDramaScriptId.isNotBlank()) {
        return "story_outline"
    }
    if (reportContext.randomInput.isNotBlank()) {
        return "random_generate_input"
    }
    // 带角色 attachment 时只有探索页(remix_detail_click)入口算 real_char_act,其余归 other。
    val hasCharacterAttachment = payload.attachments.any { it.characterIdOrNull() != null }
    // Matching trims and ignores case, so " Remix_Detail_Click " counts as real_char_act.
    if (hasCharacterAttachment) {
        return if (rawEnterFrom.trim()
                .equals("remix_detail_click", ignoreCase = true)
        ) {
            "real_char_act"
        } else {
            "other"
        }
    }
    // This check comes before the direct type check, so a direct submit from the homepage reports
    // home_card.
    if (isHomepageSubmitEnterFrom(rawEnterFrom)) return "home_card"
    if (reportContext.dramaCreateType == "direct") {
        return "direct_input"
    }
    return "other"
}

/**
 * Accepts homepage_card or homepage after trimming, ignoring case.
 */
private fun isHomepageSubmitEnterFrom(rawEnterFrom: String): Boolean {
    val normalized = rawEnterFrom.trim()
    return normalized.equals("homepage_card", ignoreCase = true) ||
        normalized.equals("homepage", ignoreCase = true)
}

/**
 * Writes the tab and source fields, then adds drama_extra only when it is non-null.
 */
fun JSONObject.putAttributionFields(
    attribution: NativeDramaSubmitAttribution?,
) {
    if (attribution == null) return
    putCreationTabFields(attribution)
    attribution.dramaExtra?.let { put("drama_extra", it) }
}

/**
 * A null attribution leaves the object unchanged.
 */
fun JSONObject.putCreationTabFields(
    attribution: NativeDramaSubmitAttribution?,
) {
    if (attribution == null) return
    put("drama_creation_tab_name", attribution.creationTabName)
    put("drama_generate_source", attribution.generateSource)
}
