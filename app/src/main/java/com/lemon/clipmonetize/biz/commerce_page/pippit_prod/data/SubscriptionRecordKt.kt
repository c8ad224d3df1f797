/*
 * Maps a subscription grade string to its localized plan-name resource from the generated Compose
 * resources.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.plan_max
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.plan_pro
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.plan_standard
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.plan_ultra
import org.jetbrains.compose.resources.StringResource

// Unknown or missing grades fall back to the standard plan label.
fun getPlanLabelResource(grade: String?): StringResource {
    // Matching is exact and case-sensitive: "ultra" gives plan_ultra, but "Ultra" or "ultra "
    // takes the else branch; "standard" and the else branch return the same resource.
    return when (grade) {
        "pro" -> Res.string.plan_pro
        "standard" -> Res.string.plan_standard
        "ultra" -> Res.string.plan_ultra
        "max" -> Res.string.plan_max
        else -> Res.string.plan_standard
    }
}
