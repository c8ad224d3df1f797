package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped data with a string map under paidModeTemplateMap and a private staticText, both
 * empty by default.
 */
public data class BenefitTemplateConfig(
@SerializedName("paidModeTemplateMap")
val paidModeTemplateMap:Map<String,String> = emptyMap(),
@SerializedName("staticText")
private val staticText:String = ""
){
	
}
