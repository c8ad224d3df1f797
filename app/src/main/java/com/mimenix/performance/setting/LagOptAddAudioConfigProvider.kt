/*
 * Resolves LagOptAddAudioConfig through obtainConfig on its setting class; a result of another
 * type throws ClassCastException.
 */
package com.mimenix.performance.setting

import com.mimenix.config.obtainConfig

object LagOptAddAudioConfigProvider : () -> LagOptAddAudioConfig {
    override fun invoke(): LagOptAddAudioConfig {
        return obtainConfig(LagOptAddAudioConfigSetting::class) as LagOptAddAudioConfig
    }
}
