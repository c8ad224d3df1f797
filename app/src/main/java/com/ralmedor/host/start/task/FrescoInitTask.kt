/*
 * Runs Fresco setup as a launch task that only delegates to FrescoModule, so configuration changes
 * belong in that module.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.init.module.FrescoModule

/**
 * Fresco 初始化任务
 * 
 * 任务特性：
 * - dispatcher = BG：在后台协程中执行，不阻塞主线程
 * - dependencies = [CoreInitTask, PrePrivacySettingsWarmupTask]：依赖核心初始化任务
 * 
 * 具体初始化工作由 FrescoModule 完成。
 */
@TaskParams(
    name = "FrescoInitTask",
    dispatcher = TaskDispatcher.BG,
    dependencies = ["CoreInitTask", "PrePrivacySettingsWarmupTask"]
)
class FrescoInitTask : LaunchTask() {

    companion object {}

    /**
     * Any exception thrown by FrescoModule.init propagates out of runTask to the launch framework.
     */
    override suspend fun runTask() {
        FrescoModule.init()
    }
}
