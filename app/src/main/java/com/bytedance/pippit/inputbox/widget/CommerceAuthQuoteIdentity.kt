/*
 * Holds the agent name, optional scene and asset type that buildIdentity picks per mode.
 */
package com.bytedance.pippit.inputbox.widget

data class CommerceAuthQuoteIdentity(
    val agentName: String,
    val scene: String?,
    val assetType: Int,
)
