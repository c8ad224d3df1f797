/*
 * Supplies settings for the gecko resource component. Two keys are looked up once from the
 * CoreConfigApi service through the Broker and then reused. The falcon settings are read from the
 * config store, with a default used when reading fails.
 */
package com.ralmedor.host.init.config

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.gecko.IGeckoConfig
import com.bytedance.dreamina.gecko.config.GeckoConfig
import com.bytedance.dreamina.settings.gecko.FalconConfig
import com.bytedance.dreamina.settings.gecko.FalconSettingsSwitch
import com.ralmedor.host.init.FeedContext
import com.mimenix.config.obtainConfig
import com.mimenix.iac.autogen.api.CoreConfigApi
import com.mimenix.log.BLog

class GeckoConfigImpl : IGeckoConfig, GeckoConfig {

  companion object {}

  /**
   * Lazy, so the Broker lookup runs on first read and its result is kept for the life of this
   * instance.
   */
  private val geckoAccessKeyDebug by lazy {
    (Broker.get().with(CoreConfigApi::class.java).get() as CoreConfigApi).getGeckoAccessKeyDebug()
  }
  private val geckoAccessKeyOnline by lazy {
    (Broker.get().with(CoreConfigApi::class.java).get() as CoreConfigApi).getGeckoAccessKeyOnline()
  }

  override fun getAccessKey(): String = ""

  override fun getHost(): String = geckoAccessKeyDebug


  override fun getChannel(): String = geckoAccessKeyOnline

  override fun clearCache() {
    FeedContext.initHybrid()
  }

  override val falconConfig: FalconConfig
    get() = try {
      // Any Throwable is logged and replaced by a default FalconConfig; the getter tries again on
      // every access.
      obtainConfig(FalconSettingsSwitch::class)
    } catch (e: Throwable) {
      BLog.logThrowableWithMessage(
        tag = "GeckoConfigImpl",
        message = "obtain falcon config failed, use default config",
        throwable = e,
      )
      FalconConfig()
    }
}
