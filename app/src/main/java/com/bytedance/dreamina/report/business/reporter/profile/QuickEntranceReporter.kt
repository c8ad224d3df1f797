/*
 * Describes one quick_entrance event, in which action is always sent. The caller's buttonLabel is
 * kept in a @Transient field that Gson skips. It is copied into the serialized button_label field
 * only when action is "click".
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

class QuickEntranceReporter(
    action: String,
    buttonLabel: String
) : Reportable("quick_entrance") {
    /**
     * 动作，点击比如我的资产、我的订单、等
     * 系统消息、反馈按钮不会触发本埋点，比如系统消息是在创作首页右上角消息icon中
     */
    @SerializedName("action")
    private val action: String

    /*
    * 上报主类型
    */
    @Transient
    private val buttonLabel : String
    /**
     * 引导按钮类型中文：
     * 我的作品、我的素材、Character、会员中心、我的订单、我的信息、福利中心
     */
    @SerializedName("button_label")
    private val reportedButtonLabel: String?

    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    init {
        this.action = action
        this.buttonLabel = buttonLabel
        // For action "click" and label "X", the payload gets button_label "X". Any other action
        // leaves the field null.
        this.reportedButtonLabel = if (action == "click") buttonLabel else null
    }

    /**
     * Compares the raw buttonLabel rather than reportedButtonLabel. The latter follows from action
     * and buttonLabel, so equal objects always report the same label.
     */
    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (other !is QuickEntranceReporter) return false

        if (action != other.action) return false
        if (buttonLabel != other.buttonLabel) return false

        return true
    }

    override fun hashCode() : Int {
        var result = action.hashCode()
        result = 31 * result + buttonLabel.hashCode()
        return result
    }

    override fun toString() : String {
        return "QuickEntranceReporter(action=" + action + ", buttonLabel=" + buttonLabel + ")"
    }
}
