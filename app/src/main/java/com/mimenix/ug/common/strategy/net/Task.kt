package com.mimenix.ug.common.strategy.net

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null; the shown callers use an empty string when taskKey is null.
 */
data class Task(

    @SerializedName("task_key")
    /**
     * 唯一Key值
     */
    val taskKey: String? = null,
    /**
     * 优先级
     */
    @SerializedName("priority") val priority: Int? = null,
    /**
     * 冲突处理策略
     */
    @SerializedName("conflict_strategy")
    val conflictStrategy: Int? = null,
    /**
     * 执行任务的列表
     */
    @SerializedName("action_list")
    val actionList: List<Action>? = null,
) {
    /** The action list under the name callers use for it. */
    val actions: List<Action>? get() = actionList
}
