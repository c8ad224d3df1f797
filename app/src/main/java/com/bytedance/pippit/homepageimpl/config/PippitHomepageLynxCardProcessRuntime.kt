/*
 * Holds the process-wide Lynx card config, loaded on first request through the snapshot. Loading
 * returns the default when the native homepage config is disabled or any step throws, and that
 * default then stays cached for the process, so a failed read is not retried.
 */
package com.bytedance.pippit.homepageimpl.config

import com.mimenix.config.obtainConfig

object PippitHomepageLynxCardProcessRuntime {
    private val snapshot = PippitHomepageLynxCardProcessSnapshot(
        loader = {
            runCatching {
                val appConfig: PippitNativeHomepageConfig = obtainConfig(PippitNativeHomepageSettings::class)
                if (!appConfig.isEnable) {
                    PippitHomepageLynxCardProcessConfig.default
                } else {
                    val lynxConfig: PippitHomepageLynxCardConfig = obtainConfig(PippitHomepageLynxCardSettings::class)
                    PippitHomepageLynxCardProcessConfig.fromLynxConfig(
                        settingsEnabled = true,
                        lynxConfig = lynxConfig,
                    )
                }
            }.getOrDefault(PippitHomepageLynxCardProcessConfig.default)
        },
    )

    fun getConfig(): PippitHomepageLynxCardProcessConfig = snapshot.getConfig()

    /**
     * Same cached value as getConfig.
     */
    fun getCurrentConfig(): PippitHomepageLynxCardProcessConfig = snapshot.getConfig()
}
