/*
 * Settings interface whose config property yields a nullable ExecutorLockConfig.
 */
package com.mimenix.taskexecutor.executor

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

@Settings(a = "prod_settings")
interface ExecutorLockSettings : IConfigSetting<ExecutorLockConfig> {
    override val config: ExecutorLockConfig?
}
