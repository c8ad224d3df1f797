/*
 * Describes a guide_popup report with an action and a popup type. The popup type defaults to
 * inside_publish_guide, and Gson serializes both fields under the given keys.
 */
package com.bytedance.dreamina.report.business.reporter.ug

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 站内已发布分享引导弹窗上报，复用 UG guide_popup。
 */
class InsidePublishGuidePopupReporter(
    action: String,
    popupType: String = "inside_publish_guide"
) : Reportable("guide_popup") {

    @SerializedName("action")
    private val action: String = action

    @SerializedName("popup_type")
    private val popupType: String = popupType
}
