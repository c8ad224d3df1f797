/*
 * Keys red-dot read state by user and device; a blank device ID counts as absent.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

data class UnifiedAgentMoreMenuRedDotIdentity(
    val userId: Long,
    val deviceId: String
) {
    fun hasDeviceId(): Boolean = deviceId.isNotBlank()
}
