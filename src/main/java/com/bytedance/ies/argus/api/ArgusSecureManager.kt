/*
 * Exposes the entry point that creates and starts one ArgusInitializer at most once, and forwards
 * config refreshes, updates and single-item sets to ArgusConfigManager.instance and link checks to
 * SecLinkPluginHandler. init first filters by process name, then uses a volatile field with
 * double-checked locking. release only acts once an initializer exists.
 */
package com.bytedance.ies.argus.api

import android.app.Application
import android.os.Build
import com.bytedance.ies.argus.api.interfaces.ArgusInitConfig
import com.bytedance.ies.argus.base.ArgusInitializer
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.plugin.SecLinkPluginHandler
import com.bytedance.ies.argus.repository.ArgusConfigManager
import com.bytedance.ies.argus.repository.SecuritySettingConfigModel
import org.json.JSONException

/**
 * 安全检测对外接口类
 */

object ArgusSecureManager {

    /**
     * Volatile so the unlocked null check in isInitialized sees the write made inside the
     * synchronized block.
     */
    @Volatile
    private var initializer: ArgusInitializer? = null

    fun isInitialized(): Boolean {
        return initializer != null
    }

    /**
     * 关闭安全检测功能
     */
    fun release() {
        initializer?.release()
    }

    /**
     * 更新配置
     */
    @Throws(JSONException::class)
    fun updateConfig() = ArgusConfigManager.instance.refresh()

    /**
     * 通过外部获取最新的安全库配置，然后更新进来
     */
    fun setSecuritySettings(data: SecuritySettingConfigModel) =
        ArgusConfigManager.instance.update(data)

    fun init(config: ArgusInitConfig) {
        if (!shouldInit(config)) return
        if (isInitialized()) return
        synchronized(ArgusSecureManager::class.java) {
            // Re-checked under the lock because two callers can both pass the unlocked check
            // before either assigns the field.
            if (!isInitialized()) {
                val initializer = ArgusInitializer(config)
                // Assigned before start(), so isInitialized already reports true while start is
                // still running.
                this.initializer = initializer
                initializer.start()
            }
        }
    }

    /**
     * 判断url是否是sec_link的url
     */
    fun isSecLinkUrl(url: String) = SecLinkPluginHandler.isSecLink(url)

    // 子进程仅在 enableSubprocessList 包含 "*" 或该子进程名时初始化
    private fun shouldInit(config: ArgusInitConfig): Boolean {
        // Below API 28 the process name is not read, so shouldInit stays true in every process.
        var isHighApi = Build.VERSION.SDK_INT >= 28
        var shouldInit = true
        var currentProcess = ""
        try {
            if (isHighApi) {
                currentProcess = Application.getProcessName()
                if (currentProcess.contains(":")) {
                    shouldInit = false
                    config.hostConfig.enableSubprocessList?.let { list ->
                        if (list.isNotEmpty()) {
                            // Example: process "app:push" with list ["push"] gives true, and with
                            // ["web"] gives false. A null or empty list leaves any subprocess
                            // false.
                            shouldInit = list.contains("*") ||
                                currentProcess.split(":").getOrNull(1)?.let { list.contains(it) } == true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // If getProcessName throws, shouldInit keeps its default of true.
            ArgusLog.logException("ArgusSecureManager", "getProcessName error: $e")
        }

        ArgusLog.logWarn(
            "ArgusSecureManager",
            "shouldInit=$shouldInit, process=$currentProcess, enableSubprocessList=${config.hostConfig.enableSubprocessList}, isHighApi=$isHighApi"
        )
        return shouldInit
    }

    /**
     * 设置单个配置项
     */
    fun setConfigItem(key: String, value: String) {
        ArgusConfigManager.instance.setItem(key, value)
    }

}
