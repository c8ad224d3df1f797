/*
 * Holds the account and settings dependencies for the SDK and reads them under one private lock;
 * reading either one before it has been assigned throws UninitializedPropertyAccessException.
 */
package com.alvabex.publish.vega

import com.alvabex.publish.vega.depend.IVGAccountDepend
import com.alvabex.publish.vega.depend.IVGSettingsDepend

object VGPublishSDKContext {
    private lateinit var accountDepend: IVGAccountDepend
    private lateinit var settingsDepend: IVGSettingsDepend

    private val lock = Any()

    fun getAccountDepend() : IVGAccountDepend {
        synchronized(lock) {
            return accountDepend
        }
    }

    fun getSettingsDepend() : IVGSettingsDepend {
        synchronized(lock) {
            return settingsDepend
        }
    }
}
