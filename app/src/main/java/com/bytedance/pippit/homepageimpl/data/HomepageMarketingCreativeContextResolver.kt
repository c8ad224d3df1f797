/*
 * Builds a marketing template launch context from a remote creative only when a chain of checks
 * all pass, and returns null at the first one that fails. The creative, scene and extras must all
 * name the marketing showcase flow, the prompt must be non-blank, and the creative id must encode
 * the same inspiration and template ids found in the extras. The template's display name comes
 * from the single creative-template preset part, whose JSON must repeat that template id. The
 * private helpers trim, lowercase and normalise each string before it is compared.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepagePresetMessagePart
import com.bytedance.pippit.homepageapi.model.MarketingCreativeLaunchContext
import com.bytedance.pippit.homepageapi.model.MarketingTemplateRef
import org.json.JSONObject
import java.util.Locale

internal object HomepageMarketingCreativeContextResolver {

    fun resolveLaunchContext(
        creative: HomepageRemoteCreativeItem,
        sourceScene: String?,
        mergedExtra: Map<String, String>,
        prompt: String?,
        presetParts: List<HomepagePresetMessagePart>
    ): MarketingCreativeLaunchContext? {
        if (
            normalizeKey(creative.creativeStrategyName) != "marketing_showcase" ||
            normalizeKey(creative.creativeType) != "common_hot" ||
            normalizeKey(sourceScene) != "fill_input"
        ) {
            return null
        }

        if (prompt.isNullOrBlank()) {
            return null
        }
        val groupId = trimToNull(mergedExtra["group_id"]) ?: return null
        val inspirationId = trimToNull(mergedExtra["inspiration_id"]) ?: return null
        val templateId = trimToNull(mergedExtra["tpl_id"]) ?: return null
        if (normalizeKey(mergedExtra["source"]) != "marketing_showcase") {
            return null
        }

        val creativeId = trimToNull(creative.creativeId) ?: return null
        // The id must equal the composed string exactly, with case kept: inspiration_id "42" and
        // tpl_id "7" require creativeId "marketing_showcase:42:7".
        if (creativeId != "marketing_showcase:$inspirationId:$templateId") {
            return null
        }

        // No matching part, or more than one, gives null; the subtype is only trimmed and
        // lowercased, so dashes are not rewritten here.
        val templatePart = presetParts
            .singleOrNull { part ->
                toLowerRoot(part.subType) == "biz/x_data_creative_tpl"
            }
            ?: return null
        // Data that does not parse as JSON yields null instead of throwing, and optString on a
        // missing key is rejected by trimToNull below.
        val payload = runCatching { JSONObject(templatePart.data.orEmpty()) }.getOrNull() ?: return null
        val payloadTemplateId = trimToNull(payload.optString("tpl_id")) ?: return null
        val templateName = trimToNull(payload.optString("display_name")) ?: return null
        if (payloadTemplateId != templateId) {
            return null
        }

        return MarketingCreativeLaunchContext(
            template = MarketingTemplateRef(
                creativeId = creativeId,
                groupId = groupId,
                inspirationId = inspirationId,
                templateId = payloadTemplateId,
                displayName = templateName
            )
        )
    }

    private fun trimToNull(value: String?): String? {
        return value?.trim()?.takeIf { it.isNotEmpty() }
    }

    private fun toLowerRoot(value: String?): String {
        return trimToNull(value)?.lowercase(Locale.ROOT).orEmpty()
    }

    /**
     * Example: " Marketing-Showcase " becomes "marketing_showcase"; null or blank input matches
     * none of the expected keys.
     */
    private fun normalizeKey(value: String?): String {
        return toLowerRoot(value)
            .replace('-', '_')
    }
}
