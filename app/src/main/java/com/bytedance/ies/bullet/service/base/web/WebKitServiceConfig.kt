/*
 * Carries an optional WebPreCreateServiceConfig as part of the kit configuration; it stays null
 * until setWebPreCreateConfig supplies one, and it can be set back to null.
 */
package com.bytedance.ies.bullet.service.base.web

import com.bytedance.ies.bullet.service.base.IKitConfig

open class WebKitServiceConfig : IKitConfig {
    private var webPreCreateConfig: WebPreCreateServiceConfig? = null

    fun getWebPreCreateConfig(): WebPreCreateServiceConfig? {
        return webPreCreateConfig
    }

    fun setWebPreCreateConfig(config: WebPreCreateServiceConfig?) {
        this.webPreCreateConfig = config
    }
}
