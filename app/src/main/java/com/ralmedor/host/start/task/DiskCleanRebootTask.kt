/*
 * Runs after KryptonInitTask and does the disk clean component's full cleanup on IO. It reads the
 * disk clean tech settings first. If enableRebootCleanTask is off, it logs and returns. Otherwise
 * it gets DiskCleanApi from the Koin global container and calls cleanAll.
 */
package com.ralmedor.host.start.task

import com.bytedance.ralmedor.diskcleanapi.DiskCleanApi
import com.bytedance.ralmedor.diskcleanapi.config.DiskCleanTechConfig
import com.bytedance.ralmedor.diskcleanapi.config.DiskCleanTechConfigSettings
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * 磁盘重启清理任务
 * 在应用启动时于 IO 线程执行重启清理
 */
@TaskParams(
    name = "DiskCleanRebootTask",
    dispatcher = TaskDispatcher.IO,
    dependencies = arrayOf("KryptonInitTask")
)
class DiskCleanRebootTask : LaunchTask() {

    override suspend fun runTask() {
        withContext(Dispatchers.IO) {
            // Only Exception subclasses are logged here, and Errors still propagate.
            try {
                // 先检查重启清理任务是否已开启
                val settings = obtainConfig(DiskCleanTechConfigSettings::class) as DiskCleanTechConfig
                if (!settings.enableRebootCleanTask) {
                    BLog.info("DiskCleanRebootTask", "重启清理任务未开启，跳过执行")
                    return@withContext
                }
                
                // 获取 DiskCleanApi 并直接执行重启清理
                val diskCleanApi = GlobalContext.get().get<DiskCleanApi>()
                diskCleanApi.cleanAll()
            } catch (e: Exception) {
                // 清理失败不影响应用启动
                BLog.logThrowableWithMessage("DiskCleanRebootTask", "重启清理失败: ${e.message}", e)
            }
        }
    }

    companion object
}
