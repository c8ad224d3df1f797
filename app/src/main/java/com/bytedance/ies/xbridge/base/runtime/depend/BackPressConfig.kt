/*
 * Carries one nullable Int, disableBackPress, which is null when omitted.
 */
package com.bytedance.ies.xbridge.base.runtime.depend

data class BackPressConfig(
    val disableBackPress: Int? = null
)
