package com.mimenix.ug_attribution.zlink.api

import android.app.Application

/**
 * zlink 初始化需要的参数封装
 * */
data class ZlinkConfig(
    val app: Application, // 应用上下文
    val debug: Boolean, // 是否开启调试
    val appId: String, // 应用 id
    val updateVersionCode: Long, // 应用版本号
    val forbiddenActivityList: List<String>, // 禁止的 activity
    val launchLogForAppLinkAuto: Pair<Boolean, String>,
    val huaWeiReferrer: Boolean, // 是否开启华为 referrer
    val zlinkCallBack: IZlinkCallBack,
    val zlinkCallBackForAppLink: ICallBackForAppLink
)
