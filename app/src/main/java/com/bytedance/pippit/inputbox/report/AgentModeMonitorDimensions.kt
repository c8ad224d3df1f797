/*
 * Pairs an agent mode with its experiment group as monitoring dimensions.
 */
package com.bytedance.pippit.inputbox.report

data class AgentModeMonitorDimensions(
    val mode: String,
    val experimentGroup: String,
)
