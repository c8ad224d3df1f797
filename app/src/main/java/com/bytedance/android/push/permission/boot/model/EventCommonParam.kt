package com.bytedance.android.push.permission.boot.model

/**
 *
 * @requestId  请求id
 * @scene 当前场景名
 * @sceneCategory 当前场景所属分类
 * @notificationStatus notification总开关的状态
 * @strategyVersion 策略版本，默认为-1
 */
internal data class EventCommonParam(
    val requestId: String,
    val scene: String,
    val sceneCategory: String?,
    val notificationStatus: String,
    val sessionTime: Long,
    var strategyVersion: Int = -1
)
