/*
 * Holds a file's path together with the name to display for it.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

data class UnifiedAgentFileReference(
    val path: String,
    val displayName: String
)
