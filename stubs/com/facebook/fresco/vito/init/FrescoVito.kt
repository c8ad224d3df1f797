// Stand-in for Fresco Vito's setup (com.facebook.fresco.vito.init, vito-core), which no registry
// serves: the first initialize makes the provider's implementation; later calls keep it.
package com.facebook.fresco.vito.init

import android.content.res.Resources
import com.facebook.fresco.vito.provider.FrescoVitoProvider

object FrescoVito {
    @JvmStatic
    @Synchronized
    fun initialize(resources: Resources) {
        if (!FrescoVitoProvider.hasBeenInitialized()) {
            FrescoVitoProvider.setImplementation(FrescoVitoProvider.Implementation(resources))
        }
    }
}
