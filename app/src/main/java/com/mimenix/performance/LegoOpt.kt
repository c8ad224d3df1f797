/*
 * updateConfig serializes a StartOptConfig with Gson, logs the JSON, and stores it under
 * start_opt_config in the lv_launch_config store. The enabled flag can only be changed from inside
 * this object.
 */
package com.mimenix.performance

import android.content.Context
import com.mimenix.core.ext.getGson
import com.mimenix.kv.keva.KevaUtil
import com.mimenix.start.LaunchLogger

object LegoOpt {

  private const val TAG = "LegoOpt"
  private var config: StartOptConfig = StartOptConfig()

  var enabled = false
    private set

  fun updateConfig(value: StartOptConfig, context: Context) {
    val configContent = getGson().toJson(value)
    LaunchLogger.logInfo(TAG, "updateValue >>> $configContent")
    KevaUtil.storeValue("lv_launch_config", "start_opt_config", configContent)
  }
}
