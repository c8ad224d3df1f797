/*
 * Installs a Hubble logger that routes messages to BLog under the tag "SystemHook". Calling the
 * empty init() forces the object's initializer to run once.
 */
package com.ralmedor.host.hook

import com.bytedance.hubble.Hubble
import com.mimenix.log.BLog

object SystemHook {
    init {
        Hubble.setHubbleLogger(object : Hubble.HubbleLogger() {
            override fun logMessage(msg: String) {
                BLog.info("SystemHook", msg)
            }

            override fun logError(error: String, t: Throwable?) {
                // An error reported without a throwable is dropped.
                if (t != null) {
                    BLog.logThrowableWithMessage("SystemHook", error, t)
                }
            }
        })
    }

    fun init() {}
}
