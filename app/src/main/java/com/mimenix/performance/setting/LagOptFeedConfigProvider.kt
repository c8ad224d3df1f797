/*
 * Resolves LagOptFeedConfig through obtainConfig and casts the result, which throws if another
 * type comes back.
 */
package com.mimenix.performance.setting

import com.mimenix.config.obtainConfig

object LagOptFeedConfigProvider : () -> LagOptFeedConfig {
    override fun invoke(): LagOptFeedConfig {
        return obtainConfig(LagOptFeedConfigSetting::class) as LagOptFeedConfig
    }
}
