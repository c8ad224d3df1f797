/*
 * Forwards context and activity lookups to a platform context that the dependency from
 * KMPInfraDependencyService creates on first use; every later call reuses that instance.
 */
package com.lemon.lv.clipmonetize.platform

import android.app.Activity
import android.content.Context

internal object KMPPlatformContext : IPlatformContext() {
    // Resolved on first use from KMPInfraDependencyService.
    private val delegateLazy: Lazy<IPlatformContext> = lazy { createDelegate() }

    private fun resolveDelegate(): IPlatformContext = delegateLazy.value

    private fun createDelegate(): IPlatformContext {
        return KMPInfraDependencyService.getDependency().createPlatformContext()
    }

    override fun getContext(): Context = resolveDelegate().getContext()

    /**
     * Null passes straight through from the delegate.
     */
    override fun getActivity(): Activity? {
        return resolveDelegate().getActivity()
    }
}
