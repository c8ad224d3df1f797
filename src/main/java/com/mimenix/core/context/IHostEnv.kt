package com.mimenix.core.context

import android.app.Application
import android.content.Context
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.debug.DevelopSetting
import com.mimenix.core.data.LaunchInfo

/**
 * 由宿主注入的全局环境信息
 */
interface IHostEnv {

    /**
     * All members are read-only; ContextExtHelper resolves this once and caches appProperty and
     * deviceInfo.
     */
    val application: Application

    val appProperty: AppProperty

    val deviceInfo: DeviceInfo

    val launchInfo: LaunchInfo

    val appContext: AppContext

    val developSetting: DevelopSetting

    val context: Context
        get() = application

    fun hostConfig(): HostConfig

    val hostConfig: HostConfig
        get() = hostConfig()

    fun envConfig(): EnvConfig

    val envConfig: EnvConfig
        get() = envConfig()
}
