/*
 * Adapts the UG strategy module to the SDK auto-init protocol, forwarding start, init and settings
 * updates to UGStrategyAPI and doing nothing on lifecycle registration.
 */
package com.ralmedor.host.ug

import android.app.Application
import android.content.Context
import com.mimenix.ug.common.strategy.api.UGStrategyAPI
import com.mimenix.ug.common.strategy.api.UGStrategyInitConfig
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.protocol.UGSdkAutoInit
import org.json.JSONObject

class UGCommonSdkProxy : UGSdkAutoInit {


    override fun start() {
        UGStrategyAPI.start()
    }

    override fun init(config: UGSdkInitConfig) {
        // The entry keyed by UGStrategyInitConfig's class must exist and have that type, or init
        // throws IllegalArgumentException before UGStrategyAPI.init runs.
        val strategyConfig = config.modulesInitConfig[UGStrategyInitConfig::class.java] as? UGStrategyInitConfig
            ?: throw IllegalArgumentException("please init UGStrategyInitConfig")
        UGStrategyAPI.init(strategyConfig)
    }

    override fun updateSettings(context: Context, appSettings: JSONObject?) {
        // The context is ignored, and a null settings object is passed on as is.
        UGStrategyAPI.updateSettings(appSettings)
    }

    override fun registerLifeCycle(app: Application) {
    }

}
