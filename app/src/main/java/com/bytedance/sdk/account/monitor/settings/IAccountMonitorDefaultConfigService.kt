/*
 * Service that supplies a built-in MonitorConfig and a seed, defaulting to MonitorControlSettings'
 * random seed.
 */
package com.bytedance.sdk.account.monitor.settings

import com.bytedance.news.common.service.manager.IService

public interface IAccountMonitorDefaultConfigService : IService {
  public fun getDefaultMonitorConfig(): MonitorConfig?
  public fun getDefaultSeed(): Int = MonitorControlSettings.defaultSeed
}
