/*
 * Hands Lynx settings code the application held by HybridLynxModule.
 */
package com.mimenix.lynx

import android.app.Application

object HostSettingsProvider : () -> Application {
    override fun invoke(): Application {
        return HybridLynxModule.sContext
    }
}
