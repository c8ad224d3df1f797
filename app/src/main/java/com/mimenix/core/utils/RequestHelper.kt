/*
 * Builds shared request parameters, setting channel to "test" or "online" from the host's
 * test-mode flag.
 */
package com.mimenix.core.utils

import com.mimenix.core.context.getHostEnv

object RequestHelper {

    fun getCommonParams() = mapOf(
        "channel" to if (getHostEnv().appProperty.isTestMode) "test" else "online"
    )
}
