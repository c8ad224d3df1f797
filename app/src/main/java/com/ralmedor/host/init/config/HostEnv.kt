package com.ralmedor.host.init.config

import android.app.Application
import com.ralmedor.host.AppContextImpl
import com.ralmedor.host.utils.SchemeConfigImpl
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.AppProperty
import com.mimenix.core.context.DeviceInfo
import com.mimenix.core.context.DomainConfig
import com.mimenix.core.context.EnvConfig
import com.mimenix.core.context.HostConfig
import com.mimenix.core.context.IHostEnv
import com.mimenix.core.context.LaunchState
import com.mimenix.core.context.debug.DevelopSetting
import com.mimenix.core.data.LaunchInfo
import com.mimenix.infrastructure.base.ModuleCommon

class HostEnv : IHostEnv {

  private val userLaunchInfo: UserLaunchInfo = UserLaunchInfo;
  override val launchInfo: LaunchInfo
    get() = userLaunchInfo

  override val launchState: LaunchState = LaunchState()

  // Every part is set in init, so nothing is left to set up.
  override fun ensureInitialized() = Unit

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

  /**
   * Domains come from the develop setting's API hosts; the scheme from the host's scheme config.
   */
  private fun domainOf(host: () -> String): DomainConfig = object : DomainConfig {
    override fun host(): String = host()
  }

  private val hostConfigImpl = object : HostConfig {
    override fun deeplinkScheme(): String = SchemeConfigImpl().scheme

    override fun domainConfig(): DomainConfig = domainOf { developSetting.getApiHost().api }

    // The effect platform's base URL is used as it stands; the tree gives it no extra path.
    override fun effectPath(): String = ""

    override val isDebugEnabled: Boolean
      get() = appContext.isDebug
  }

  private val envConfigImpl = object : EnvConfig {
    // The tree holds no security licence, so none is given; the security SDK verifies nothing.
    override val license: String = ""

    override fun domainConfig(): DomainConfig = domainOf { developSetting.getApiHost().api }

    override fun apiDomain(): DomainConfig = domainOf { developSetting.getApiHost().api }

    override fun commerceConfig(): DomainConfig = domainOf { developSetting.getApiHost().pay }
  }

  override fun hostConfig(): HostConfig = hostConfigImpl

  override fun envConfig(): EnvConfig = envConfigImpl

  init {

    application = ModuleCommon.instance.getApplication()

    appContextImpl = AppContextImpl(application, "pippit", "dreamina_key", 8700)

    appPropertyImpl = AppPropertyImpl(appContextImpl.deviceId)

    deviceInfoImpl = DeviceInfoImpl()
  }

}
