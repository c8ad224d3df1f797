/*
 * Contract for opening a skill's detail view, where a String result arrives through onResult
 * instead of a return value.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext

interface InputBoxSkillDetailPresenter {
    fun openSkillDetail(
        skillId: String,
        trackingContext: SkillDetailTrackingContext,
        trackingProperties: Map<String, String>,
        onResult: (String) -> Unit
    )
}
