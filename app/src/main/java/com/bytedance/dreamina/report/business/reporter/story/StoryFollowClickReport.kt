package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 关注事件埋点上报
 */
data class StoryFollowClickReport(
    @SerializedName("author_id")
    val authorId: String?,
    /**
     * 埋点运行的页面
     * */
    @SerializedName("event_page")
    val eventPage: String?,
    /**
     * 点击的位置
     * */
    @SerializedName("position")
    val position: String?,
    /**
     * 点击的动作类型
     * */
    @SerializedName("action")
    val action: String?,
    @SerializedName("is_user_vip")
    val isUserVip: Int?,
    @SerializedName("from_page")
    val fromPage: String?,
    @SerializedName("template_id")
    val templateId: String?,
    @SerializedName("template_type_id")
    val templateTypeId: String?,
    @SerializedName("enter_from")
    val enterFrom: String,
    @SerializedName("impression_id")
    val impressionId: String?
) : Reportable("follow") {

}
