/*
 * Reads and rewrites reporting parameters nested in an extraData map under "extra_data" and then
 * "log_extra", and derives report values for subscription level, team state and pay channel. Every
 * getter goes through getLogExtra, so a missing or wrongly typed level yields an empty map and the
 * getter's default. The with-functions copy each nesting level into a new map, leaving the input
 * and its other keys unchanged.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data.VipLevel
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.getString
import com.lemon.lv.clipmonetize.wrapper.BusinessManager

fun getPageFrom(extraData: Map<String, Any?>): String {
    return (getLogExtra(extraData)["page_from"] as? String) ?: ""
}

fun getPageFromExtra(extraData: Map<String, Any?>): Map<String, Any?> {
    return (getLogExtra(extraData)["page_from_extra"] as? Map<String, Any?>) ?: emptyMap()
}

fun getPopupType(extraData: Map<String, Any?>): String {
    return (getLogExtra(extraData)["popup_type"] as? String) ?: ""
}

fun getTabName(extraData: Map<String, Any?>): String {
    // Unlike the other getters, a missing tab name reports as "other" rather than as an empty
    // string.
    return (getLogExtra(extraData)["tab_name"] as? String) ?: "other"
}

fun withPageFrom(extraData: Map<String, Any?>, pageFrom: String): Map<String, Any?> {
    val logExtra = getLogExtra(extraData)
    val extra = getExtraData(extraData)
    return extraData.toMutableMap().apply {
        put("extra_data", extra.toMutableMap().apply {
            put("log_extra", logExtra.toMutableMap().apply {
                put("page_from", pageFrom)
            })
        })
    }
}

fun withPageFromAndTab(extraData: Map<String, Any?>, pageFrom: String, tabName: String): Map<String, Any?> {
    val logExtra = getLogExtra(extraData)
    val extra = getExtraData(extraData)
    return extraData.toMutableMap().apply {
        put("extra_data", extra.toMutableMap().apply {
            put("log_extra", logExtra.toMutableMap().apply {
                put("page_from", pageFrom)
                put("tab_name", tabName)
            })
        })
    }
}

fun getResourceReportParams(extraData: Map<String, Any?>): Map<String, Any?> {
    val extra = getLogExtra(extraData)
    // Missing keys become empty strings, while present values pass through with their own type and
    // are not converted to strings.
    return mapOf(
        "resource_key" to (extra["resource_key"] ?: ""),
        "activity_id" to (extra["activity_id"] ?: ""),
        "activity_name" to (extra["activity_name"] ?: ""),
        "url" to (extra["url"] ?: ""),
        "plan_id" to (extra["plan_id"] ?: ""),
        "plan_name" to (extra["plan_name"] ?: ""),
    )
}

fun getExtraData(extraData: Map<String, Any?>): Map<String, Any?> {
    return (extraData["extra_data"] as? Map<String, Any?>) ?: emptyMap()
}

fun getLogExtra(extraData: Map<String, Any?>): Map<String, Any?> {
    return (getExtraData(extraData)["log_extra"] as? Map<String, Any?>) ?: emptyMap()
}

@JvmName("logExtraOf")
fun Map<String, Any?>.getLogExtra(): Map<String, Any?> = getLogExtra(this)

/**
 * 获取当前用户订阅等级对应的上报参数值。
 */
fun getVipLevelName(): String {
    val vipInfo = BusinessManager.getInstance().getUserInfo()?.vip

    // A missing user, missing vip info, or a false flag all report "free" without reading the
    // level.
    if (vipInfo == null || !vipInfo.flag) {
        return "free"
    }

    val vipLevel = VipLevel.fromValue(vipInfo.level)

    return vipLevel.toReportName()
}

/**
 * 获取团队状态
 */
fun getTeamState(): String {
    return if (BusinessManager.getInstance().isTeamUser()) {
        "teams"
    } else {
        "no_teams"
    }
}

val vipLevelName: String
    /**
     * The JvmName keeps this getter from compiling to the same JVM method as the getVipLevelName()
     * function.
     */
    @JvmName("vipLevelNameValue") get() = getVipLevelName()

fun VipLevel?.vipLevelToReportName(): String = toReportName()

fun VipLevel?.toReportName(): String {
    if (this == null) {
        return "free"
    }
    // Null is handled above, so the when covers the four enum values with no else; PRO reports as
    // "artisan" and MAX as "maestro".
    return when (this) {
        VipLevel.STANDARD -> "standard"
        VipLevel.PRO -> "artisan"
        VipLevel.MAX -> "maestro"
        VipLevel.ULTRA -> "ultra"
    }
}

fun getPayChannel(payChannel: String?): String {
    return if (KMPAppContext.getAppContext().isIos()) {
        "apple_pay"
    } else {
        // On Android, a channel equal to what getString returns for "dy" reports
        // getString("dy_pay"), "alipay" stays as is, and anything else, null included, reports
        // "unknown_pay".
        if(payChannel == getString("dy")){
            getString("dy_pay")
        }else if(payChannel == "alipay"){
            "alipay"
        }else{
            "unknown_pay"
        }
    }
}
