/*
 * Process-wide settings for the attach-play code, held in one singleton: a debug flag, the
 * application, a timeout, and whether AttachableCacheManager snapshots compare every visible item.
 * setEnabled and setApplication return the object so calls can be chained.
 */
package com.beltadex.dreamina.attachplay

import android.app.Application

object AttachableConfig {

    private var debug: Boolean = false

    private var application: Application? = null

    private var timeoutMillis: Long = 1000
        private set

    private var enabled: Boolean = false

    fun isDebug(): Boolean {
        return debug
    }

    fun getApplication(): Application? {
        return application
    }

    fun getTimeoutMillis(): Long {
        return timeoutMillis
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(enabled: Boolean): AttachableConfig {
        this.enabled = enabled
        return this
    }

    fun setApplication(application: Application?): AttachableConfig {
        // A null application throws RuntimeException rather than clearing the stored one.
        if (application == null) {
            throw RuntimeException("init context can not be empty!")
        }
        AttachableConfig.application = application
        return this
    }
}
