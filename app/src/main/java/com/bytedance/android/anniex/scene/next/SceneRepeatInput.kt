package com.bytedance.android.anniex.scene.next

/**
 * 场景重复率推测需要的数据
 * @param currentSceneId 当前场景id
 * @param isFirstShow 当前场景在本次启动中是否第一次展示
 * @param avgDuration 当前场景历史平均展示时长，可为空
 * @param repeatRate 当前场景历史的重复率，可为空
 * @param extraParams 额外的业务数据
 */
data class SceneRepeatInput(
    override val currentSceneId: String,
    val isFirstShow: Boolean,
    val avgDuration: Double? = null,
    val repeatRate: Double? = null,
    val extraParams: Map<String, Any>? = null
): BaseInput
