/*
 * Listens for privacy events and, for intercept and exception events only, converts them to
 * PrivacyApiData and records them through ActionSender. buildPrivacyApiData copies identity, token
 * info, permission data, engine logs, stack, page, thread and process info. Its fuse flag decides
 * whether the intercept result can mark a downgrade and labels engine outputs as fuse or guard.
 * Other event types are ignored.
 */
package com.bytedance.timon_monitor_impl.call.stastics

import android.app.Application
import android.content.Context
import com.bytedance.helios.api.consumer.EventHandler
import com.bytedance.helios.api.consumer.PrivacyEvent
import com.bytedance.helios.sdk.utils.GsonUtils
import com.bytedance.timon.ruler.adapter.impl.IRulerBusinessService
import com.bytedance.timonbase.TMEnv
import com.bytedance.timonbase.scene.PageDataManager
import com.bytedance.timonbase.utils.ProcessUtil
import com.ss.android.ugc.aweme.framework.services.ServiceManager

class ApiStatisticsEventHandler(private val context: Context) : EventHandler {

    companion object {
        fun buildPrivacyApiData(
            context: Context,
            event: PrivacyEvent,
            fuse: Boolean
        ): PrivacyApiData {
            val data = PrivacyApiData(
                className = event.className,
                methodName = event.methodName,
                apiId = event.eventId
            )
            // Missing bpeaInfo stores null values under both token keys rather than leaving the
            // keys out.
            data.bpeaInfo["cert_token"] = event.bpeaInfo?.certToken
            data.bpeaInfo["entry_token"] = event.bpeaInfo?.entryToken
            data.bpeaInfo["enable_pipeline"] =
                if (TMEnv.isPipelineEnabled()) {
                    "1"
                } else {
                    "0"
                }
            //权限类型
            data.permissionType = GsonUtils.toJson(event.permissions ?: emptyList<String>())
            data.permissionStatus = mapResultCode(event.resultCode)
            // The call counts as valid only when no rule model was hit.
            data.isValid = event.controlExtra.ruleModels.isEmpty()
            // 是否触发熔断
            data.isDowngrade = if (fuse) {
                event.controlExtra.interceptResult.first
            } else {
                false
            }
            // 调用到的隐私api逻辑信息
            val engineData = event.engineLogs.map { data ->
                EngineData(input = data.input, usedStateParams = data.usedStateParams).apply {
                    this.output = EngineOutputData(
                        scene = if (fuse) "fuse" else "guard",
                        strategies = ArrayList(data.strategies),
                        hitRules = data.hitRules.map {
                            EngineRuleModel(type = it.type, value = it.value)
                        }
                    )
                }
            }
            val rulerService = ServiceManager.get().getService(IRulerBusinessService::class.java)
            data.strategyMd5 = rulerService.getStrategySignature()
            data.strategies = engineData
            data.stack = event.stackTrace
            data.throwable = event.throwable
            //隐私接口获取到的数据
            val privacyApiParams = mutableMapOf<String, String>()
            // Values for a key repeated across param maps are joined with commas, e.g. {a=1} then
            // {a=2} gives a -> "1,2".
            event.apiParams.forEach {
                it.keys.forEach { key ->
                    var prefix = privacyApiParams[key] ?: ""
                    if (prefix.isNotEmpty()) {
                        prefix += ","
                    }
                    privacyApiParams[key] = prefix + it[key]
                }
            }
            data.privacyApiParams = privacyApiParams
            data.pageInfo = PageDataManager.instance().currentPageInfo()
            data.eventThread = event.threadName
            data.isReflection = event.isReflection
            // The process name is filled only when the application context is an Application;
            // otherwise eventProcess keeps its default.
            if (context.applicationContext is Application) {
                data.eventProcess =
                    ProcessUtil.getProcessName(context.applicationContext as Application)
            }
            return data
        }

        // 将事件结果码映射为上报的权限状态
        fun mapResultCode(i: Int): Int {
            // Codes -2 and -1 map to 3, -4 maps to -1, 0 maps to 4, and any other code maps to 0,
            // e.g. 5 gives 0.
            return when (i) {
                -2 -> 3
                -1 -> 3
                -4 -> -1
                0 -> 4
                else -> 0
            }
        }
    }

    /**
     * Fixed priority value of 5 reported to the event dispatcher.
     */
    override fun priority(): Int = 5

    override fun onEvent(event: PrivacyEvent) {
        // Intercept events are built with fuse true and exception events with fuse false; the
        // returned ActionData is discarded.
        when (event.eventType) {
            "SensitiveApiInterceptException" -> {
                //拦截数据
                val fuseData = buildPrivacyApiData(context, event, true)
                ActionSender.recordAction(fuseData)
            }
            "SensitiveApiException" -> {
                //报错数据
                val errorData = buildPrivacyApiData(context, event, false)
                ActionSender.recordAction(errorData)
            }
            else -> {}
        }
    }
}
