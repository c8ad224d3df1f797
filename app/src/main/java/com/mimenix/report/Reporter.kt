package com.mimenix.report

import android.content.Context
import com.lm.components.report.ReportManager
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsValues
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.mergeMap
import com.mimenix.core.ext.toMap
import com.mimenix.core.settings.SettingsManagerWrapper
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.core.shark.SharkManager
import com.mimenix.log.BLog
import com.mimenix.report.api.IReporter
import com.mimenix.setting.UGBaseSettings
import com.mimenix.util.CoreEventMemoryStorage
import com.mimenix.util.UserModelEventStorage
import com.mimenix.util.nonNullValues
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

internal class Reporter : IReporter {

    private var deepEventListConfig: HashMap<String, List<String>>? = null

    private val paramCache = ConcurrentHashMap<String, String>()
    private val launchDefaults = hashMapOf("launch_log" to "")

    init {
        SettingsManagerWrapper.addListener(object : ISettingsUpdateListener {
            override fun onSettingsUpdate(newValue: SettingsValues?) {
                deepEventListConfig = SettingsObtainer.obtain(UGBaseSettings::class.java).getUgGrowthDeepeventListConfig()?.eventRules
            }
        })
    }

    companion object {
        private var commonParamsProvider: CommonParamsProvider? = null

        /**
         * 设置公共参数
         *
         * @param provider 参数提供者
         */
        fun setCommonParamsProvider(provider: CommonParamsProvider?) {
            commonParamsProvider = provider
        }
    }

    private fun isLaunchEvent(event: String): Boolean {
        return launchDefaults.containsKey(event)
    }

    /**
     * 控制上报开关
     */
    override fun reportEventWithFlag(flag: String?, value: Boolean, context: Context?) {
        ReportManager.setAppLogSwitch(flag, value, context)
    }

    override fun pauseReporter(context: Context) {
        ReportManager.reportLifecycleStop(context)
    }

    override fun startReporter(context: Context) {
        ReportManager.reportLifecycleStart(context)
    }

    override fun initReporter(context: Context) {
        ReportManager.initReport(context)
    }

    override fun onEvent(eventName: String) {
        recordMapEvent(eventName, mutableMapOf<String, Any?>())
        ReportManager.reportJsonEvent(eventName, null)
    }

    private fun isDeepEventWithJson(eventName: String, params: JSONObject?): Boolean {
        return isDeepEventInMap(eventName, params?.toMap())
    }

    override fun reportEvent(eventId: String, params: JSONObject?) {
        val paramsInner = JSONObject().apply {
            params?.let { merge(it) }
            commonParamsProvider?.getCommonParams()?.let {
                mergeMap(it)
            }
        }
        //上报事件同步到user model中，参数带上公共参数
        recordJsonEvent(eventId, paramsInner)
        ReportManager.reportJsonEvent(eventId, paramsInner)
        SharkManager.onJsonEvent(eventId, paramsInner)
    }

    private fun recordJsonEvent(eventName: String?, params: JSONObject?) {
        if (eventName == null) {
            return
        }
        try {
            if (isLaunchEvent(eventName)) {
                CoreEventMemoryStorage.saveEvent(eventName, params)
            }

            //判断是否需要做深层事件的标记打点
            if (isDeepEventWithJson(eventName, params)) {
                params?.put("growth_deepevent", "1")
            }
            UserModelEventStorage.dispatchEvent(eventName, extraObject = params)
        } catch (tr: Throwable) {
            BLog.error("ColdStartManager", "add params error! ${tr.localizedMessage}")
        }
    }

    private fun recordMapEvent(eventName: String?, params: Map<String,Any?>?) {
        if (eventName == null) {
            return
        }
        try {
            if (isLaunchEvent(eventName)) {
                CoreEventMemoryStorage.saveMapEvent(eventName, params)
            }

            //判断是否需要做深层事件的标记打点
            if (isDeepEventInMap(eventName, params)) {
                (params as? MutableMap<String, Any?>)?.put("growth_deepevent", "1")
            }
            UserModelEventStorage.dispatchEvent(eventName, params?.nonNullValues())
        } catch (tr: Throwable) {
            BLog.error("ColdStartManager", "add params error! ${tr.localizedMessage}")
        }
    }

    private fun isDeepEventInMap(eventName: String, params: Map<String, Any?>?): Boolean {
        //是否需要给深层事件打标
        val deepEventConfig = deepEventListConfig
        if (null != deepEventConfig && !deepEventConfig.isEmpty()) {
            if (!deepEventConfig.containsKey(eventName)) {
                return false
            }

            val deepValues = deepEventConfig.get(eventName)
            if (null == deepValues || deepValues.isEmpty()) {
                return true
            }

            if (null == params || params.isEmpty()) {
                return false
            }
            for (deepValue in deepValues) {
                var matched = false
                val fields = deepValue.split('&')
                for (field in fields) {
                    val subFields = field.split('=')
                    if (subFields.size < 2) {
                        continue
                    }
                    // 不匹配时重置标记，停止检查后面的字段
                    if (!params.containsKey(subFields[0]) || params.get(subFields[0]) != subFields[1]) {
                        matched = false
                        break
                    }
                    matched = true
                }
                if (matched) {
                    return true
                }
            }

        }
        return false
    }

    override fun reportEventValue(userPropertyName: String?, value: String?) {
        ReportManager.setUserProperty(userPropertyName, value)
    }

    override fun reportEventMap(eventName: String, valuesMap: HashMap<String, Any?>?) {
        val params = HashMap<String, Any?>().apply {
            valuesMap?.let { putAll(it) }
            commonParamsProvider?.getCommonParams()?.let { putAll(it) }
        }
        //上报事件同步到user model中，参数带上公共参数
        recordMapEvent(eventName, params)
        ReportManager.reportEvent(eventName, params)
        SharkManager.onMapEvent(eventName, params)
    }

    override fun reportEventStringMap(eventName: String, valuesMap: Map<String, String>?) {
        val params = HashMap<String, Any?>().apply {
            valuesMap?.let { putAll(it) }
            commonParamsProvider?.getCommonParams()?.let { putAll(it) }
        }
        //上报事件同步到user model中，参数带上公共参数
        recordMapEvent(eventName, params)
        ReportManager.reportEvent(eventName, params)
        SharkManager.onMapEvent(eventName, params)
    }

    override fun reportEventWithJson(event: String, param: JSONObject) {
        val paramsInner = JSONObject().apply {
            merge(param)
            commonParamsProvider?.getCommonParams()?.let { mergeMap(it) }
        }
        //上报事件同步到user model中，参数带上公共参数
        recordJsonEvent(event, paramsInner)
        ReportManager.reportEvent(event, paramsInner)
        SharkManager.onJsonEvent(event, paramsInner)
    }

    override fun reportEventWithContext(context: Context?, eventName: String?, valuesMap: JSONObject?) {
        ReportManager.logEvent(context, eventName, valuesMap)
    }
}
