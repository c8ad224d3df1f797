package com.bytedance.android.anniex.scene.next

/**
 * 场景跳转推断需要的数据
 * @param currentSceneId 当前场景id
 * @param avgDuration 历史平均时长
 * @param transitions 当前场景的跳转情况
 * @param extraParams 额外的业务数据
 */
data class SceneSwitchInput (
    override val currentSceneId: String,
    val avgDuration: Double,
    val transitions: Map<String, Pair<Int, Double>>?,
    val extraParams: Map<String, Any>?
) : BaseInput
