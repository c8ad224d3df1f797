/*
 * Builds a BenefitResource from the snake_case fields of a JSON object, or returns null when they
 * are invalid.
 */
package com.bytedance.dreamina.businessimpl.lynx

import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import org.json.JSONObject

fun JSONObject.toBenefitResource(): BenefitResource? {
    val resourceType = this.optString("resource_type")
    val resourceId = this.optString("resource_id")
    val benefitType = this.optString("benefit_type")
    // If ResourceType.from throws on an unknown value, this gives null.
    val type = kotlin.runCatching { ResourceType.from(resourceType) }.getOrNull()
    // resource_id is not checked, so an empty id still produces a resource.
    if (type != null && resourceType.isNotBlank() && benefitType.isNotBlank()) {
        return BenefitResource(type, resourceId, benefitType)
    }
    return null
}
