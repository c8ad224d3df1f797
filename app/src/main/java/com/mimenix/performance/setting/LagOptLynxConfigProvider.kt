/*
 * Supplies LagOptLynxConfig as a function object; each invoke parses the stored JSON afresh, with
 * no caching.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer

object LagOptLynxConfigProvider : () -> LagOptLynxConfig {
    override fun invoke(): LagOptLynxConfig {
        // Missing or unreadable stored JSON falls back to the class's default value.
        return try {
            // The fallback builds a default through a reflective no-arg constructor and
            // IDefaultValueProvider.create(); if either is unavailable, that exception escapes
            // invoke.
            fromJson3(
                SettingsObtainer.kvStorage
                    .getString(LagOptLynxConfig::class.java.name, null)!!,
                LagOptLynxConfig::class.java
            )
        } catch (e: Throwable) {
            (LagOptLynxConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as LagOptLynxConfig
        }
    }

}
