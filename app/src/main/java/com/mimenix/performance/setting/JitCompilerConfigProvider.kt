/*
 * Supplies the JIT compiler configuration; every invoke re-reads and re-parses the stored JSON,
 * with no caching.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer

object JitCompilerConfigProvider : () -> JitCompilerConfig {
    override fun invoke(): JitCompilerConfig {
        // Missing or unreadable stored JSON falls back to the class's default value.
        return try {
            // Keyed by the class's qualified name; `!!` makes an absent key throw, so the catch
            // treats it like malformed JSON.
            fromJson3(
                SettingsObtainer.kvStorage
                    .getString(JitCompilerConfig::class.java.name, null)!!,
                JitCompilerConfig::class.java
            )
        } catch (e: Throwable) {
            (JitCompilerConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as JitCompilerConfig
        }
    }
}
