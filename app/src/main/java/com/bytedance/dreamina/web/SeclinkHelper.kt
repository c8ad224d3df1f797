/*
 * Sets up the link-check facade once per process, and only for overseas builds. initialize returns
 * true if setup already happened or has just been done, and false for non-overseas builds, which
 * leaves the facade unconfigured.
 */
package com.bytedance.dreamina.web

import android.content.Context
import com.bytedance.webx.seclink.SecLinkFacade
import com.bytedance.webx.seclink.config.AppSecConfig
import com.mimenix.core.context.getAppProperty

object SeclinkHelper {
    @Volatile
    private var initialized: Boolean = false

    fun initialize(context: Context): Boolean {
        if (initialized) {
            return true
        }

        if (!getAppProperty().isOverseas) {
            return false
        }

        SecLinkFacade.init(context.applicationContext, AppSecConfig.Builder()
            .setDeviceId(getAppProperty().appDeviceId)
            .setLanguage("zh")
            .setBaseUrl("https://redirect.example/")
            .build())

        // The allowed-host list comes from WebHostPolicy and is applied before checking is turned
        // on.
        val hosts = WebHostPolicy.allowedHosts
        SecLinkFacade.setAllowedHosts(hosts)
        SecLinkFacade.setEnabled(true)

        initialized = true;
        return true;
    }
}
