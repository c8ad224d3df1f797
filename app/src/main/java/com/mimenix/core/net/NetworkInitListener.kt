/*
 * Declares one no-argument callback that is invoked once network initialization completes.
 */
package com.mimenix.core.net

interface NetworkInitListener {
    fun onNetworkInitialized()
}
