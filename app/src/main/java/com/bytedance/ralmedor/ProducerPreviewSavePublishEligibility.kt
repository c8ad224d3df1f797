/*
 * Classifies a producer for preview publishing from its text identifiers: the inspiration type,
 * the share scene and five report parameter keys. classifyPublishContext checks drama tags before
 * challenge or gugu tags, so drama wins when both appear. The eligibility checks then map the
 * resulting context to a yes or no. Matching is a case-insensitive substring test, and null
 * identifiers are dropped.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.Producer

/**
 * 判断产物是否为 drama 工程（nest_drama / drama_agent）产物。
 *
 * 标识候选（任一命中即视为 drama 工程产物）：
 *  - [com.mimenix.ugc.UgcInspirationInfo.inspirationType]
 *  - [com.mimenix.share.CommereProShareInfo.scene]
 *  - reportParams 中的 scene / businessId / business_id / agentId / agent_id
 */
internal fun Producer.isDramaPublish(): Boolean {
    return classifyPublishContext(collectIdentifiers(this)) == PreviewPublishContext.DRAMA
}

internal fun Producer.isEligibleForPublish(fromAigc: Boolean): Boolean {
    // drama 产物返回 false，challenge / gugu 产物返回 true，其余沿用 fromAigc。
    return when (classifyPublishContext(collectIdentifiers(this))) {
        PreviewPublishContext.DRAMA -> false
        PreviewPublishContext.EXCLUDED -> true
        PreviewPublishContext.ORDINARY -> fromAigc
    }
}

internal fun Producer.isEligibleWithExclusion(fromAigc: Boolean, excluded: Boolean): Boolean {
    if (!fromAigc) return false
    return !isEligibleForPublish(excluded)
}

/** A gugu product: its publish goes through the legacy flow, which the preview does not start. */
internal fun isLegacyPublishProducer(producer: Producer): Boolean {
    // Only the gugu tag counts here, so a challenge product returns false even though
    // classifyPublishContext puts it in EXCLUDED.
    return collectIdentifiers(producer).filterNotNull().any { it.contains("gugu", ignoreCase = true) }
}

/**
 * Example: [null, "Challenge_2", "x_drama_agent"] gives DRAMA because the drama check runs first;
 * ["gugu"] gives EXCLUDED; an empty list gives ORDINARY.
 */
internal fun classifyPublishContext(identifiers: Iterable<String?>): PreviewPublishContext {
    val values = identifiers.filterNotNull()
    if (values.any { isDramaTag(it) }) {
        return PreviewPublishContext.DRAMA
    }
    if (values.any { isChallengeOrGugu(it) }) {
        return PreviewPublishContext.EXCLUDED
    }
    return PreviewPublishContext.ORDINARY
}

/**
 * Always returns five entries in a fixed order, with null for each key that is absent or when the
 * map itself is null. Present values are converted with toString.
 */
internal fun extractIdentifiers(reportParams: Map<String, Any?>?): List<String?> {
    return listOf(
        reportParams?.get("scene")?.toString(),
        reportParams?.get("businessId")?.toString(),
        reportParams?.get("business_id")?.toString(),
        reportParams?.get("agentId")?.toString(),
        reportParams?.get("agent_id")?.toString()
    )
}

private fun collectIdentifiers(producer: Producer): List<String?> {
    return buildList {
        add(producer.ugcInspirationInfo?.inspirationType)
        add(producer.shareInfo?.scene)
        addAll(extractIdentifiers(producer.reportParams))
    }
}

private fun isDramaTag(value: String): Boolean {
    return value.contains("nest_drama", ignoreCase = true) ||
        value.contains("drama_agent", ignoreCase = true)
}

private fun isChallengeOrGugu(value: String): Boolean {
    return value.contains("challenge", ignoreCase = true) ||
        value.contains("gugu", ignoreCase = true)
}
