/*
 * Describes a guide_popup click report for the praise dialog, with popup_type defaulting to
 * good_reputation_popup and tab_name defaulting to home; Gson serializes all three fields under
 * their keys.
 */
package com.bytedance.dreamina.report.business.reporter.ug

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 好评弹窗点击上报：guide_popup，popup_type 默认 good_reputation_popup。
 */
class PraiseDialogClickReporter(
    action: String,
    popupType: String = "good_reputation_popup",
    tabName: String = "home"
) : Reportable("guide_popup") {

    @SerializedName("action")
    private val action: String = action

    @SerializedName("popup_type")
    private val popupType: String = popupType

    @SerializedName("tab_name")
    private val tabName: String = tabName
}
