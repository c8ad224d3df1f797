// Stand-in for the IMC resource SDK's entry point (com.bytedance.imc.resource), which no registry
// serves: keeps the config, the application and the environment flag. No resource server stands
// behind it, so no resources are fetched.
package com.bytedance.imc.resource

import android.app.Application
import com.bytedance.imc.resource.config.ResourceConfig

object IMCResourceSDK {
    @Volatile
    var config: ResourceConfig? = null
        private set

    @Volatile
    var application: Application? = null
        private set

    @Volatile
    var isBoe: Boolean = false
        private set

    /** Initializes the SDK with the config; the first call wins. */
    @Synchronized
    fun a(config: ResourceConfig, application: Application) {
        if (this.config != null) return
        this.config = config
        this.application = application
    }

    /** Switches to the test (BOE) environment or back. */
    fun a(isBoe: Boolean) {
        this.isBoe = isBoe
    }
}
