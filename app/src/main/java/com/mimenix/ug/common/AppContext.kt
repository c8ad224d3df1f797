package com.mimenix.ug.common

import android.app.Activity
import android.app.Application
import org.json.JSONObject

/**
 * @Description: 应用信息数据类型
 */
data class AppContext(
    val app: Application,
    private val getTopActivity: () -> Activity,
    val isNewUserLaunch: () -> Boolean,
    val deviceIdCallback: () -> String,
    val channel: () -> String,
    val appName: () -> String,
    val versionName: () -> String,
    val versionCode: () -> Int,
    val updateVersionCode: () -> Int,
    val installID: () -> String,
    private val buildDebugInfo: () -> JSONObject
)
