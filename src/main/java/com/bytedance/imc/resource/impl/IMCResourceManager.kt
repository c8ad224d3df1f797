/*
 * One-time setup for the resource code. init stores the application and sets up preferences, which
 * also starts the background dynamic-cache load. Only then does it publish the config. Before
 * init, config and application are null.
 */
package com.bytedance.imc.resource.impl

import android.app.Application
import com.bytedance.imc.resource.config.ResourceConfig
import com.bytedance.imc.resource.impl.event.ResourceAction
import com.bytedance.imc.resource.utils.SharePreferencesHelper

object IMCResourceManager {
    var config: ResourceConfig? = null
        private set
    private var initialized = false
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    var application: Application? = null
        private set

    private val resourceAction: ResourceAction by lazy {
        ResourceAction.create()
    }

    fun init(config: ResourceConfig, app: Application) {
        // Later calls are ignored, even with a different config or application.
        if (initialized) return
        this.application = app
        SharePreferencesHelper.init(app)
        this.initialized = true
        IMCResourceManager.config = config
    }

}
