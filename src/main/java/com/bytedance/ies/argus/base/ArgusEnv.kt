/*
 * Holds the shared Argus environment: an init config that callers assign, plus accessors that
 * return null or defaults until it is set. It also provides a coroutine scope on the Default
 * dispatcher. The companion creates one instance lazily.
 */
package com.bytedance.ies.argus.base

import android.app.Application

import com.bytedance.ies.argus.api.interfaces.ArgusInitConfig
import com.bytedance.ies.argus.api.interfaces.ArgusInitSetting
import com.bytedance.ies.argus.api.interfaces.IUploadSignFailedLynxDepend
import com.bytedance.ies.argus.strategy.ITTMDataHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class ArgusEnv {

  var initConfig: ArgusInitConfig? = null

  fun getAppEnv() = initConfig?.env

  fun getApplication(): Application? = initConfig?.getApplication()

  fun getUploadSignFailedLynxDepend(): IUploadSignFailedLynxDepend? {
    return initConfig?.uploadSignFailedLynxDepend
  }

  fun getLifeCycleDepend() = initConfig?.lifeCycleDepend

  /**
   * With no host config or settings, each call builds a new default ArgusInitSetting.
   */
  fun getInitSetting() = initConfig?.hostConfig?.settings ?: ArgusInitSetting()

  /**
   * Stays false until a config with a host config is assigned.
   */
  fun isHostEnabled(): Boolean = initConfig?.hostConfig?.enableTTM ?: false

  /**
   * No Job is passed, so CoroutineScope adds its own.
   */
  val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

  private val ttmParam by lazy { ArgusEnvTTMParam() }

  inner class ArgusEnvTTMParam : ITTMDataHandler

  companion object {
    /**
     * lazy synchronizes by default, so concurrent first calls share one instance.
     */
    val instance: ArgusEnv by lazy {
      ArgusEnv()
    }
  }
}
