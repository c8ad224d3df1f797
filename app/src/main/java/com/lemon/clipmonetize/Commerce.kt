/*
 * Acts as the app-wide singleton entry point that sets up the commerce layer and starts business
 * loading. init runs a fixed sequence: platform service, modules, the infrastructure dependency,
 * settings, then the config on CommerceConfigService, and finally BusinessManager.init.
 * enterBusiness does nothing itself; it forwards to BusinessManager.instance.
 */
package com.lemon.clipmonetize

import com.lemon.clipmonetize.infra.di.ExportDIContainer
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.clipmonetize.infra.settings.registerSettingsProviders
import com.lemon.lv.clipmonetize.api.CommerceConfigService
import com.lemon.lv.clipmonetize.api.ICommerceConfig
import com.lemon.lv.clipmonetize.platform.IKMPInfraDependency
import com.lemon.lv.clipmonetize.platform.KMPInfraDependencyService
import com.lemon.lv.clipmonetize.platform.KMPSettings
import com.lemon.lv.clipmonetize.platform.initPlatformService
import com.lemon.lv.clipmonetize.wrapper.BusinessManager

object Commerce : ExportDIContainer() {

    /**
     * Returns the object itself, so Commerce.instance and Commerce are the same object.
     */
    val instance: Commerce
        get() = this

    fun initSettings() {
        // The settings API is set before providers are registered on the same SettingsManager
        // instance.
        SettingsManager.instance.setSettingsApi(KMPSettings)
        SettingsManager.instance.registerSettingsProviders()
    }

    /**
     * 注册基础设施接口
     */
    fun registerInfraDependency(infraDependency: IKMPInfraDependency) {
        KMPInfraDependencyService.setDependency(infraDependency)
    }

    /**
     * 初始化
     * @param commerceConfig 配置
     * @param infraDependency 基础设施调用
     */
    fun init(commerceConfig: ICommerceConfig, infraDependency: IKMPInfraDependency) {
        // 注册平台依赖
        initPlatformService()
        initModules()
        registerInfraDependency(infraDependency)
        // 初始化settings
        initSettings()
        // 注册config
        CommerceConfigService.instance.setConfig(commerceConfig)
        // Runs only after the config has been handed to CommerceConfigService.
        BusinessManager.init()
        // 仅访问 templateBenefitSource，结果不使用
        BusinessManager.instance.getTemplateBenefitSource()
    }

    /**
     * 进行业务逻辑
     */
    fun enterBusiness(forceRefresh: Boolean, enterFrom: String) {
        // Both arguments are passed through unchanged.
        BusinessManager.instance.loadData(forceRefresh, enterFrom)
    }
}
