/*
 * Singleton holding a private LaunchDelayConfig that starts with defaults.
 */
package com.mimenix.performance

import android.content.Context

object LaunchDelayManager {

  private var config: LaunchDelayConfig = LaunchDelayConfig()

  fun setup(context: Context, config: LaunchDelayConfig) {
  }
}
