package com.mimenix.ug.common.strategy.api

import android.appwidget.AppWidgetProvider
import android.os.Bundle
import com.mimenix.ug.common.api.UGModulesInitConfig

class UGStrategyInitConfig : UGModulesInitConfig {
    var globalEventRegister: IGlobalEventRegister? = null

    //获取全局事件参数
    var globalEventParams: (() -> Bundle)? = null

    //所有的Widget列表
    var appWidgetClzList: (() -> List<Class<out AppWidgetProvider>>)? = null

    //策略请求路由
    var strategyRequestPath: String? = null

    //埋点公共参数
    var injectReportCommonParams: ((MutableMap<String, String>) -> Unit)? = null


    companion object {
        fun buildConfig(updateValue: UGStrategyInitConfig.() -> Unit): UGStrategyInitConfig {
            val strategyInitConfig = UGStrategyInitConfig()
            strategyInitConfig.updateValue()
            require(strategyInitConfig.globalEventRegister != null) { "registerGlobalEventCallback is null" }
            require(strategyInitConfig.globalEventParams != null) { "getGlobalEventParams is null" }
            require(strategyInitConfig.appWidgetClzList != null) { "appWidgetClzList is null" }
            require(strategyInitConfig.strategyRequestPath?.isNotBlank() == true) { "strategyRequestPath is null" }
            require(strategyInitConfig.injectReportCommonParams != null) { "injectReportCommonParams is null" }
            return strategyInitConfig
        }
    }
}
