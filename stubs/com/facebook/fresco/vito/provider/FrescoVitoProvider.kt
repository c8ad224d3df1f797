// Stand-in for Fresco Vito's provider (com.facebook.fresco.vito.provider, vito-provider), which no
// registry serves: holds the one implementation FrescoVito.initialize sets up.
package com.facebook.fresco.vito.provider

import android.content.res.Resources

object FrescoVitoProvider {

    /** What Vito draws with: the app's resources over the image pipeline Fresco already set up. */
    class Implementation(val resources: Resources)

    @Volatile
    private var implementation: Implementation? = null

    @JvmStatic
    fun hasBeenInitialized(): Boolean = implementation != null

    @JvmStatic
    @Synchronized
    fun setImplementation(implementation: Implementation) {
        this.implementation = implementation
    }

    @JvmStatic
    fun getImplementation(): Implementation =
        implementation ?: throw IllegalStateException("Fresco Vito not initialized")
}
