/*
 * Gson-mapped holder for four string values read from JSON under capitalized keys; each falls back
 * to an empty string when its key is absent.
 */
package com.ralmedor.edit.attachment

import com.google.gson.annotations.SerializedName

data class PippitMaterialExtraPassthrough(
    @field:SerializedName("ModelName")
    var modelName: String = "",
    @field:SerializedName("ResourceType")
    var resourceType: String = "",
    @field:SerializedName("ResourceID")
    var resourceId: String = "",
    @field:SerializedName("BenefitType")
    var benefitType: String = ""
)
