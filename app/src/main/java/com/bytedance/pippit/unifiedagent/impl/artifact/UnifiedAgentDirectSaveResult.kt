/*
 * Holds a direct-save outcome: a success flag and an optional error code.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

data class UnifiedAgentDirectSaveResult(
    val succeeded: Boolean,
    val errorCode: String? = null
)
