/*
 * Holds one process-wide ICommerceConfig that setConfig installs; reading it earlier throws
 * IllegalStateException, and isInited lets callers check first.
 */
package com.lemon.lv.clipmonetize.api

object CommerceConfigService {

    private var current: ICommerceConfig? = null

    /**
     * Renames the getter so it does not clash with getConfig() on the JVM.
     */
    @get:JvmName("config")
    val config: ICommerceConfig
        get() = getConfig()

    val instance: CommerceConfigService
        get() = this

    val isInited: Boolean
        get() = current != null

    fun getConfig(): ICommerceConfig {
        return current ?: error("call after the Commerce SDK inited.")
    }

    fun setConfig(config: ICommerceConfig) {
        current = config
    }
}
