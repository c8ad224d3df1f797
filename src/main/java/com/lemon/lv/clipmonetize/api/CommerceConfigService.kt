package com.lemon.lv.clipmonetize.api

object CommerceConfigService {

    private var config: ICommerceConfig? = null

    val instance: CommerceConfigService
        get() = this

    val isInited: Boolean
        get() = config != null

    fun getConfig(): ICommerceConfig {
        // Throws IllegalStateException until setConfig has run; check isInited first.
        return config ?: error("call after the Commerce SDK inited.")
    }

    fun setConfig(config: ICommerceConfig) {
        this.config = config
    }
}
