/*
 * Holds process-wide bridge state. init stores the application context, logger and config, then
 * registers a DeviceBridgeModule with the shared ModuleManager. init must run before getLog or
 * getBridgeConfig, because reading an unset lateinit property throws
 * UninitializedPropertyAccessException. getAppContext returns null until then.
 */
package com.lm.components.bridge

import android.content.Context
import com.lm.components.bridge.depends.ILog
import com.lm.components.bridge.impl.JSBridgePrivilegeServiceImpl
import com.lm.components.bridge.module.DeviceBridgeModule
import com.lm.components.bridge.module.ModuleManager

object BridgeManager {
    private lateinit var log: ILog
    private lateinit var bridgeConfig: BridgeConfig
    private var appContext: Context? = null

    private val privilegeService = JSBridgePrivilegeServiceImpl()
    private val moduleManager: ModuleManager = ModuleManager()

    fun getAppContext() = appContext

    fun getPrivilegeService(): JSBridgePrivilegeServiceImpl {
        return privilegeService
    }

    fun getLog() = log

    fun getBridgeConfig() = bridgeConfig

    fun init(context: Context, bridgeConfig: BridgeConfig, log: ILog) {
        // The application context is kept so that an Activity passed in is not held by this
        // singleton.
        appContext = context.applicationContext
        this.log = log
        this.bridgeConfig = bridgeConfig
        this.addModule(DeviceBridgeModule())
    }

    fun addModule(baseModule: Any) {
        moduleManager.registerModule(baseModule)
    }

    fun getModules(): List<Any> {
        return moduleManager.modules
    }

    fun getModuleList(): List<Any> {
        return moduleManager.secondaryModules
    }
}
