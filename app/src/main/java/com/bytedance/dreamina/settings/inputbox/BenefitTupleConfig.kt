package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped resourceType, resourceId and benefitType strings, each empty when the JSON leaves it
 * out.
 */
public data class BenefitTupleConfig(
@SerializedName("resourceType")
val resourceType:String = "",
@SerializedName("resourceId")
val resourceId:String = "",
@SerializedName("benefitType")
val benefitType:String = ""
){
	
}
