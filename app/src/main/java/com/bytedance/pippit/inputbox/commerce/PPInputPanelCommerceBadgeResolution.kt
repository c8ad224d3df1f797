/*
 * Supplies a cached benefit quota per model and benefit type, possibly null.
 */
package com.bytedance.pippit.inputbox.commerce

import com.bytedance.pippit.inputbox.model.ModelOption

interface PPInputPanelCommerceBadgeResolution {
    fun getCachedBenefitQuota(option: ModelOption, benefitType: String): Long?
}
