/*
 * Launch summary record holding one launch_id with the total task cost, the full-tasks time and
 * the last blocking task, passed as "app_launch_full_tasks" to Reportable.
 */
package com.bytedance.dreamina.report.tech.reporter.launch

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Every argument is required, and only launchMode may be null.
 */
data class AppLaunchFullTasksReporter(
    @SerializedName("launch_id")
    private val launchId: String,
    @SerializedName("launch_mode")
    private val launchMode: String?,
    @SerializedName("launch_task_all_cost_time")
    private val launchTaskAllCostTime: Long,
    @SerializedName("full_tasks_ms")
    private val fullTasksMs: Long,
    @SerializedName("last_blocking_task")
    private val lastBlockingTask: String
) : Reportable(
    "app_launch_full_tasks"
)
