/*
 * Turns a story feed's inspiration items and loosely typed report parameters into a homepage
 * template card reflow payload, then hands it to HomepageTemplateCardReflowPublisher. publish
 * delegates to buildPayload. buildPayload converts the params to strings and lets
 * HomepageTemplateCardReflowPayload.fromParams derive a base payload. It then checks the candidate
 * id against that payload's template id and fills in the title, cover and likes from the matching
 * item. A null from any step makes publish return false without publishing.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageapi.HomepageTemplateCardReflowPublisher
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload

object StoryHomepageTemplateCardReflowNotifier {
    /**
     * Keeps only entries whose value is a trimmed non-blank String, a Number or a Boolean; e.g.
     * {"a" to " x ", "b" to 3, "c" to null, "d" to ""} becomes {"a" to "x", "b" to "3"}.
     */
    private fun toStringParams(params: Map<String, Any?>): Map<String, String> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch = PatchProxy.a(
                params,
                this,
                redirect,
                false,
                38981
            )
            if (patch.a) {
                @Suppress("UNCHECKED_CAST")
                return patch.b as Map<String, String>
            }
        }
        return params.mapNotNull { (key, value) ->
            val normalized = when (value) {
                is String -> value.trim().ifEmpty { null }
                is Number, is Boolean -> value.toString()
                else -> null
            } ?: return@mapNotNull null
            key to normalized
        }.toMap()
    }

    /**
     * Returns false when no payload can be built; otherwise returns the publisher's own result.
     */
    fun publish(
        items: List<InspirationItem>,
        candidateResId: String?,
        reportParams: Map<String, Any?>,
    ): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch = PatchProxy.a(
                items,
                candidateResId,
                reportParams,
                this,
                redirect,
                false,
                38985
            )
            if (patch.a) {
                return patch.e
            }
        }
        val payload = buildPayload(
            items = items,
            candidateResId = candidateResId,
            reportParams = reportParams,
        ) ?: return false
        return HomepageTemplateCardReflowPublisher.publish(payload)
    }

    fun buildPayload(
        items: List<InspirationItem>,
        candidateResId: String?,
        reportParams: Map<String, Any?>,
    ): HomepageTemplateCardReflowPayload? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch = PatchProxy.a(
                items,
                candidateResId,
                reportParams,
                this,
                redirect,
                false,
                38983
            )
            if (patch.a) {
                return patch.b as HomepageTemplateCardReflowPayload?
            }
        }
        val params = toStringParams(reportParams)
        val basePayload = HomepageTemplateCardReflowPayload.fromParams(params) ?: return null
        // Only the template described by the report params may be reflowed.
        val requestedResId = candidateResId?.trim()?.ifEmpty { null } ?: basePayload.templateId
        if (requestedResId != basePayload.templateId) {
            return null
        }
        // Returns null when the loaded items lack the template, so nothing is published for a
        // template that was not fetched.
        val templateItem = items.firstOrNull { it.inspirationID == requestedResId } ?: return null
        val coverInfo = templateItem.coverInfo
        return HomepageTemplateCardReflowPayload(
            templateId = requestedResId,
            source = "detail",
            rawParams = basePayload.rawParams,
            title = templateItem.title?.trim()?.ifEmpty { null },
            coverUrl = coverInfo?.coverImageURL?.trim()?.ifEmpty { null }
                ?: coverInfo?.compressedCoverImageURL?.trim()?.ifEmpty { null },
            coverWidth = coverInfo?.width?.takeIf { it > 0 },
            coverHeight = coverInfo?.height?.takeIf { it > 0 },
            likesCount = templateItem.interactInfo?.likesCount,
        )
    }

    /**
     * Starts null, so each method skips its patch check and runs its own body; once set, a result
     * that PatchProxy.a reports as handled is returned instead.
     */
    private var changeQuickRedirect: ChangeQuickRedirect? = null
}
