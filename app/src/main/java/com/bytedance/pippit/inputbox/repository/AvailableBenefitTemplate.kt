/*
 * Holds a benefit's static text and a map from paid mode to template string, bound by Gson to
 * snake_case keys; the map defaults to empty.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

data class AvailableBenefitTemplate(
    @SerializedName("static_text") val staticText: String? = null,
    @SerializedName("paid_mode_template_map") val paidModeTemplateMap: Map<String, String> = emptyMap(),
) {
    
    override fun toString(): String {
        return "AvailableBenefitTemplate(staticText=$staticText, paidModeTemplateMap=$paidModeTemplateMap)"
    }
}
