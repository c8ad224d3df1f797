/*
 * Converts benefit-resource keys and presentations between typed objects and the JSON passed over
 * a Lynx bridge call. parseKeys reads the request's "benefit_resources" array into keys and
 * rejects the whole request if any entry is malformed. buildResourcesResponse then walks those
 * keys in order and serializes each presentation found for them into a "resources" array. Enum
 * values are written as lowercase strings, and null optional fields are left out rather than
 * written as JSON null.
 */
package com.bytedance.dreamina.businessimpl.lynx

import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceDisplayType
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceIconType
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceKey
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourcePresentation
import org.json.JSONArray
import org.json.JSONObject

object BenefitResourceBridgeMapper {

    /**
     * Output follows the order of keys, so a duplicated key with a presentation appears twice; an
     * empty key list yields {"resources": []}.
     */
    fun buildResourcesResponse(
        keys: List<BenefitResourceKey>,
        cached: Map<BenefitResourceKey, BenefitResourcePresentation>
    ): JSONObject {
        val resources = JSONArray()
        // 缓存未命中时省略该条目（而非输出空壳）
        keys.forEach { key ->
            cached[key]?.let { resources.put(presentationToJson(it)) }
        }
        return JSONObject().put("resources", resources)
    }

    private fun displayTypeToString(type: BenefitResourceDisplayType): String = when (type) {
        BenefitResourceDisplayType.NONE -> "none"
        BenefitResourceDisplayType.TEXT -> "text"
        BenefitResourceDisplayType.ICON -> "icon"
        BenefitResourceDisplayType.ICON_TEXT -> "icon_text"
        BenefitResourceDisplayType.UNKNOWN -> "unknown"
    }

    private fun iconTypeToString(type: BenefitResourceIconType): String = when (type) {
        BenefitResourceIconType.VIP -> "vip"
        BenefitResourceIconType.UNKNOWN -> "unknown"
    }

    private fun keyToJson(key: BenefitResourceKey): JSONObject {
        return JSONObject()
            .put("resource_type", key.resourceType)
            .put("resource_id", key.resourceId)
            .put("benefit_type", key.benefitType)
    }

    /**
     * Starts from the key fields so each entry can be matched back to a requested key;
     * "identification" and "text_link" are added only when non-null, and inside identification,
     * text and icon_type are likewise skipped when null.
     */
    private fun presentationToJson(p: BenefitResourcePresentation): JSONObject {
        val json = keyToJson(p.key)
        p.identification?.let { ident ->
            val identJson = JSONObject()
            identJson.put("display_type", displayTypeToString(ident.displayType))
            ident.text?.let { identJson.put("text", it) }
            ident.iconType?.let { identJson.put("icon_type", iconTypeToString(it)) }
            json.put("identification", identJson)
        }
        p.textLink?.let { link ->
            json.put(
                "text_link",
                JSONObject()
                    .put("text", link.text)
                    .put("jump_subscription_page", link.jumpSubscriptionPage)
            )
        }
        return json
    }

    /**
     * Returns null rather than a partial list when the array is absent or not an array, when any
     * element is not an object, or when any of the three fields is missing or blank. Because map
     * is inline, the inner return null exits parseKeys itself. An empty array gives an empty list.
     * Example: [{"resource_type":" a ","resource_id":1,"benefit_type":"b"}] yields
     * BenefitResourceKey("a","1","b"), with whitespace trimmed and the number turned into text by
     * optString.
     */
    fun parseKeys(params: JSONObject): List<BenefitResourceKey>? {
        val array = params.optJSONArray("benefit_resources") ?: return null
        return (0 until array.length()).map { i ->
            val obj = array.optJSONObject(i) ?: return null
            val resourceType = obj.optTrimmedString("resource_type") ?: return null
            val resourceId = obj.optTrimmedString("resource_id") ?: return null
            val benefitType = obj.optTrimmedString("benefit_type") ?: return null
            BenefitResourceKey(resourceType, resourceId, benefitType)
        }
    }

    /**
     * A missing key and a whitespace-only value both come out as null, so callers need only one
     * null check.
     */
    private fun JSONObject.optTrimmedString(key: String): String? =
        optString(key).trim().takeIf { it.isNotEmpty() }
}
