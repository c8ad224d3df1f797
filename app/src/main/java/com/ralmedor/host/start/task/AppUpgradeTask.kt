/*
 * Launch task on the main dispatcher that configures an OptimizedVersionUpgradeManager,
 * initializes it, and then asks it to try a version upgrade.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.upgrade.OptimizedVersionUpgradeManager
import com.ralmedor.main.MainActivity

@TaskParams(
    name = "AppUpgradeTask",
    dispatcher = TaskDispatcher.MAIN
)
class AppUpgradeTask : LaunchTask() {
    override suspend fun runTask() {
        val upgradeManager = OptimizedVersionUpgradeManager().apply {
            setDownloadFirst(true) // 是否要先下载安装包 true=先下载安装包
            setApkDownloaded(true) // 是否要先下载好安装包 true=先下载好安装包
            setRetryCount(3) // 升级失败需要重试的次数
            // The three setters run before init(), and MainActivity is registered after it.
            // tryUpgradeVersion runs only after all five calls in apply have finished.
            init()
            addUpgradeActivity(listOf(MainActivity::class))
        }
        upgradeManager.tryUpgradeVersion()
    }

    companion object
}
