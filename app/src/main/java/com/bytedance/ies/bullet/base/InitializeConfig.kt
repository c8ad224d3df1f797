// Stand-in for the Bullet container SDK's InitializeConfig (com.bytedance.ies.bullet.base), which no
// registry serves: the settings and services a host hands the container when it starts.
package com.bytedance.ies.bullet.base

import android.app.Application
import com.bytedance.ies.bullet.core.common.DebugInfo
import com.bytedance.ies.bullet.secure.HybridSecureConfig
import com.bytedance.ies.bullet.service.base.resourceloader.config.ResourceLoaderConfig
import com.bytedance.ies.bullet.service.base.settings.BulletSettingsConfig
import com.bytedance.ies.bullet.service.page.PageConfig
import com.bytedance.ies.bullet.service.schema.BulletGlobalSchemaConfig

class InitializeConfig(val application: Application, val bid: String) {
    var enableLog = false
        private set
    var debugInfo: DebugInfo? = null
        private set
    var schemaConfig: BulletGlobalSchemaConfig? = null
        private set
    var resourceLoaderConfig: ResourceLoaderConfig? = null
        private set
    var pageConfig: PageConfig? = null
        private set
    var secureConfig: HybridSecureConfig? = null
        private set
    var settingsConfig: BulletSettingsConfig? = null
        private set
    private val services = LinkedHashMap<Class<*>, Any>()

    fun a(enableLog: Boolean) {
        this.enableLog = enableLog
    }

    fun a(debugInfo: DebugInfo) {
        this.debugInfo = debugInfo
    }

    fun a(schemaConfig: BulletGlobalSchemaConfig) {
        this.schemaConfig = schemaConfig
    }

    fun a(resourceLoaderConfig: ResourceLoaderConfig) {
        this.resourceLoaderConfig = resourceLoaderConfig
    }

    fun a(pageConfig: PageConfig) {
        this.pageConfig = pageConfig
    }

    fun a(secureConfig: HybridSecureConfig) {
        this.secureConfig = secureConfig
    }

    fun a(settingsConfig: BulletSettingsConfig) {
        this.settingsConfig = settingsConfig
    }

    /** Registers the service that answers for the given type. */
    fun a(type: Class<*>, service: Any) {
        services[type] = service
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(type: Class<T>): T? = services[type] as T?
}
