/*
 * Per-task launch record holding one startup task's dispatcher, process, priority, dependencies,
 * cost and outcome under a launch_id, passed as "app_launch_task" to Reportable.
 */
package com.bytedance.dreamina.report.tech.reporter.launch

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * No argument has a default, and only dependencies and errorMsg accept null. name alone is public,
 * so other code can read it.
 */
data class AppLaunchTaskReporter(
    @SerializedName("launch_id")
    private val launchId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("dispatcher")
    private val dispatcher: String,
    @SerializedName("process")
    private val process: String,
    @SerializedName("priority")
    private val priority: Int,
    @SerializedName("dependencies")
    private val dependencies: String?,
    @SerializedName("depends_on_privacy")
    private val dependsOnPrivacy: Int,
    @SerializedName("cost_time")
    private val costTime: Long,
    @SerializedName("status")
    private val status: String,
    @SerializedName("error_msg")
    private val errorMsg: String?,
    @SerializedName("start_offset")
    private val startOffset: Long
) : Reportable(
    "app_launch_task"
)
