/*
 * Exposes the bottom-tab new-order switch. The config is read once, on first query, and a failed
 * read is cached as false.
 */
package com.ralmedor.main.config

import com.mimenix.config.obtainConfig

/**
 * 底部 Tab 新顺序运行时开关。
 *
 * 读取 [NativeTabOrderExperimentSetting] 对应的配置，读取失败时默认关闭。
 */
object NativeTabOrderExperiment {

    private val enabledLazy: Lazy<Boolean> = lazy {
        runCatching {
            obtainConfig<NativeTabOrderExperimentConfig>(NativeTabOrderExperimentSetting::class)
                .enable
        }.getOrDefault(false)
    }

    fun isNewOrderEnabled(): Boolean = enabledLazy.value
}
