/*
 * Wraps the deep-link attribution SDK in a singleton. applyInitConfig stores a ZlinkConfig, and
 * startZlink or initZlink then builds the SDK's dependency object from it, registers the clipboard
 * and market handlers, and initializes the SDK once. Clipboard data that arrives through
 * handleClipData before initialization is queued in pendingTasks. Those tasks run in arrival order
 * right after init; once init is done, such data goes straight to checkScheme. Several entry
 * points first check the switch from ZlinkConfigManager and do nothing when it is off.
 */
package com.mimenix.ug_attribution.zlink

import android.app.Application
import android.content.ClipData
import android.net.Uri
import com.bytedance.ug.sdk.clipboard_handler.ClipboardHandler
import com.bytedance.ug.sdk.deeplink.ZlinkApi
import com.bytedance.ug.sdk.deeplink.ZlinkDependAbility
import com.bytedance.ug.sdk.deeplink.api.IClipboardHandler
import com.bytedance.ug.sdk.deeplink.api.IMarketHandler
import com.bytedance.ug.sdk.deeplink.interfaces.IClipboard
import com.bytedance.ug.sdk.deeplink.interfaces.IExecutor
import com.bytedance.ug.sdk.deeplink.interfaces.INetwork
import com.bytedance.ug.sdk.market.MarketHandler
import com.mimenix.ug_attribution.UGAttributionInitConfig
import com.mimenix.ug_attribution.UGAttributionManager
import com.mimenix.ug_attribution.util.LoggerUtils
import com.mimenix.ug_attribution.zlink.api.ZlinkConfig
import com.mimenix.ug_attribution.zlink.impl.ClipboardUtilsForZlink
import com.mimenix.ug_attribution.zlink.impl.LaunchLogManager
import com.mimenix.ug_attribution.zlink.impl.ZlinkCallBackForAppLink
import com.mimenix.ug_attribution.zlink.impl.ZlinkClipboard
import com.mimenix.ug_attribution.zlink.impl.ZlinkClipboardBpeaUtils
import com.mimenix.ug_attribution.zlink.impl.ZlinkConfigManager
import com.mimenix.ug_attribution.zlink.impl.ZlinkDepend
import com.mimenix.ug_attribution.zlink.impl.ZlinkExecutor
import com.mimenix.ug_attribution.zlink.impl.ZlinkNetwork
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_base.api.IDyBackTipsModuleAPI
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ZlinkManager {

    /**
     * Null until applyInitConfig or initZlink assigns it. startZlink reads it, and
     * openInternalSchema reads its callback.
     */
    var zlinkConfig: ZlinkConfig? = null
        private set

    // 是否已初始化
    @Volatile
    private var initialized = false

    // 是否已执行过无剪切板数据时的检查（防止重复执行）
    @Volatile
    private var configChecked = false

    // 待执行的任务队列
    private val pendingTasks = CopyOnWriteArrayList<Runnable>()

    fun isZlinkEnabled() = ZlinkConfigManager.isZlinkInitEnabled()

    fun startZlink() {
        // startZlink only works after applyInitConfig has supplied a config; otherwise it logs a
        // skip and returns.
        val config = zlinkConfig
        if (config == null) {
            LoggerUtils.logWarn("[event=zlink.start.skip] reason=zlinkConfig_null")
            return
        }

        initZlink(config)
    }

    /**
     * 剪切板 BPEA 相关
     */
    fun checkClipboardBpea() {
        ZlinkClipboardBpeaUtils.resetClipboardFlags()
    }

    fun updateSettings(str: String) {
        ZlinkConfigManager.setZlinkSettingConfig(str)
    }

    /**
     * 处理剪切板数据，zlink 未开启时返回 null
     */
    fun processClipboard(clipData: ClipData?): ClipData? {
        // When disabled, this returns null instead of handing back the input, so callers lose the
        // clip data.
        if (!isZlinkEnabled()) {
            return null
        }
        return ClipboardUtilsForZlink.getClipData(clipData)
    }

    /**
     * 检查剪切板中的 scheme，无剪切板数据时仅在首次且宿主允许时检查
     */
    private fun checkScheme(data: ClipData?) {
        // Three cases: null data on the first call checks only for a new-user launch. Null data on
        // any later call is skipped. Non-null data is always checked.
        var canCheckClipboard = false
        if (data == null) {
            if (!configChecked) {
                val isNewUser = UGAttributionManager.getSdkConfig()?.ugConfigInitData?.appContext
                    ?.isNewUserLaunch?.invoke() == true
                canCheckClipboard = isNewUser
            }
        } else {
            canCheckClipboard = true
        }

        // This is set on every call, so an earlier non-null call also uses up the one-time
        // null-data check.
        configChecked = true

        if (!canCheckClipboard) {
            return
        }

        // The handler runs on the Default dispatcher, off the caller's thread. If no clipboard
        // handler was registered, the safe call makes this do nothing.
        GlobalScope.launch(Dispatchers.Default) {
            ZlinkApi.getClipboardHandler()?.processClipData(data)
        }
    }

    fun getLaunchLog(uri: Uri): String {
        // Returns an empty string when the launch log manager has no entry for this uri.
        return LaunchLogManager.getInstance().getLaunchLog(uri) ?: ""
    }

    /**
     * 处理剪切板数据
     *
     * @param data 剪切板数据
     */
    fun handleClipData(data: ClipData?) {
        if (!isZlinkEnabled()) {
            return
        }

        // Before init, data is wrapped in a Runnable rather than dropped, and runs later through
        // the drain loop in initZlink.
        if (initialized) {
            // 已初始化，直接执行
            checkScheme(data)
        } else {
            // 未初始化，将任务添加到队列中
            pendingTasks.add(Runnable {
                checkScheme(data)
            })
        }
    }

    /**
     * 注册生命周期
     */
    fun registerApplication(application: Application) {
        if (!isZlinkEnabled()) {
            return
        }

        // Lifecycle registration is skipped entirely when the switch is off.
        ZlinkApi.registerLifeCycle(application)
    }

    fun openInternalSchema(openUrl: String): Boolean {
        // This is true only when both the config and its callback exist and the callback accepts
        // the url; otherwise it is false.
        var handle = zlinkConfig?.zlinkCallBack?.shouldHandleSchema(openUrl, true) ?: false
        if (handle) {
            (UGSdkManager.subComponents.firstOrNull { it is IDyBackTipsModuleAPI } as? IDyBackTipsModuleAPI)
                ?.onInternalSchemaOpened(openUrl)
            return handle
        } else {
            return handle
        }
    }

    /**
     * 初始化吊起SDK
     *
     * @param zlinkConfig Zlink配置
     */
    fun initZlink(zlinkConfig: ZlinkConfig) {
        LoggerUtils.logInfo("[phase=init] zlink enter")
        // A repeat call returns here before storing its config, so the first config passed in
        // stays active.
        if (initialized) {
            return
        }

        // zlink 配置开关
        if (!isZlinkEnabled()) {
            // When disabled, the config is not stored and initialized stays false, so queued tasks
            // remain pending.
            return
        }

        // The config is stored before the SDK is built, so openInternalSchema can see it as soon
        // as init runs.
        this.zlinkConfig = zlinkConfig

        val config = ZlinkDependAbility.Builder()
            // SDK debug模式
            .withDebug(zlinkConfig.debug)
            // 宿主application
            .withApplication(zlinkConfig.app)
            // 关闭SDK自动检查
            .withAutoCheck(false)
            // 宿主提供的依赖接口对象
            .withZlinkDepend(ZlinkDepend(zlinkConfig))
            // 禁止拉活的activity列表
            .withForbiddenActivityList(zlinkConfig.forbiddenActivityList)
            // AppLink 启动打点配置
            .withLaunchLogForAppLink(
                zlinkConfig.launchLogForAppLinkAuto.first,
                zlinkConfig.launchLogForAppLinkAuto.second
            )
            // 华为安装渠道参数识别
            .withHuaWeiReferrer(zlinkConfig.huaWeiReferrer)
            // 注入自定义IExecutor实现
            .withService(IExecutor::class.java, ZlinkExecutor())
            .withService(INetwork::class.java, ZlinkNetwork())
            .withCallBackForAppLink(ZlinkCallBackForAppLink(zlinkConfig))
            .withEnableClipboardOutside(true) // 宿主接入了clipboard-handler
            .withService(IClipboard::class.java, ZlinkClipboard())
            .build()

        ZlinkApi
            .registerApi(
                IClipboardHandler::class.java, ClipboardHandler()
            )
            .registerApi(
                IMarketHandler::class.java, MarketHandler()
            )
            .init(config)

        // This flag is set only after init finishes, so handleClipData calls made during init are
        // still queued and then drained below.
        initialized = true

        // 执行待处理的任务
        while (pendingTasks.isNotEmpty()) {
            // Removing the head before running it keeps first-in, first-out order. The queued
            // checkScheme calls do not add new tasks, because initialized is already true.
            pendingTasks.removeAt(0).run()
        }

        // Each task is removed before it runs, so a second initZlink call cannot run the same tasks again.
    }

    fun applyInitConfig(sdkConfig: UGSdkInitConfig, attributionInitConfig: UGAttributionInitConfig) {
        // This only records the config and does not initialize anything. startZlink must be called
        // afterwards.
        zlinkConfig = attributionInitConfig.zlinkConfig
    }

    /**
     * logLaunchEvent 主动计时打点
     *
     * @param gdLabel 打点事件的事件名
     * @param uri 原始 appLink
     * @param entrance 入口
     * @param eventParams 打点事件的自定义参数
     */
    fun logLaunchEvent(
        gdLabel: String,
        uri: Uri?,
        entrance: String,
        eventParams: Map<String?, Any?>
    ) {
        // Passes the call straight to the shared LaunchLogManager instance without checking the
        // enable switch.
        LaunchLogManager.getInstance().logLaunchEvent(gdLabel, uri, entrance, eventParams)
    }
}
