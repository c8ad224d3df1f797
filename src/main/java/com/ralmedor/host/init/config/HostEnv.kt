package com.ralmedor.host.init.config

import android.app.Application
import com.ralmedor.host.AppContextImpl
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.AppProperty
import com.mimenix.core.context.DeviceInfo
import com.mimenix.core.context.IHostEnv
import com.mimenix.core.context.debug.DevelopSetting
import com.mimenix.core.data.LaunchInfo
import com.mimenix.infrastructure.base.ModuleCommon

class HostEnv : IHostEnv {

  private val userLaunchInfo: UserLaunchInfo = UserLaunchInfo;
  override val launchInfo: LaunchInfo
    get() = userLaunchInfo

  val developSettingAssist: AssistDevelopSetting = AssistDevelopSetting
  override val developSetting: DevelopSetting
    get() = developSettingAssist

  override lateinit var application: Application
    private set

  lateinit var appContextImpl: AppContextImpl
    private set
  override val appContext: AppContext
    get() = appContextImpl

  private lateinit var appPropertyImpl: AppPropertyImpl
  override val appProperty: AppProperty
    get() = appPropertyImpl

  private lateinit var deviceInfoImpl: DeviceInfoImpl
  override val deviceInfo: DeviceInfo
    get() = deviceInfoImpl

  init {

    application = ModuleCommon.instance.getApplication()

    appContextImpl = AppContextImpl(application, "pippit", "dreamina_key", 8700)

    appPropertyImpl = AppPropertyImpl(appContextImpl.getDeviceId())

    deviceInfoImpl = DeviceInfoImpl()
  }

}
