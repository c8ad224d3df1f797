/*
 * Holds a benefit entry's resource type, resource id and benefit type, which Gson binds from
 * snake_case JSON keys; each field is null when its key is absent.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

data class AvailableBenefitInfo(
    @SerializedName("resource_type") val resourceType: String? = null,
    @SerializedName("resource_id") val resourceId: String? = null,
    @SerializedName("benefit_type") val benefitType: String? = null,
) {
    
    override fun toString(): String {
        return "AvailableBenefitInfo(resourceType=$resourceType, resourceId=$resourceId, benefitType=$benefitType)"
    }
}
