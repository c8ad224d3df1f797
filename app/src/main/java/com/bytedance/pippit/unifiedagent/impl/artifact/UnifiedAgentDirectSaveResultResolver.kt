/*
 * Turns batch save output into a result for one item. A failure entry for the target item wins
 * over a success entry, and failure reasons are reduced to a fixed error code by keyword matching.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

object UnifiedAgentDirectSaveResultResolver {
    fun resolveSaveResult(
        targetItemId: String,
        successItemIds: List<String>,
        failures: List<Pair<String, String>>
    ): UnifiedAgentDirectSaveResult {
        // Only the first failure pair whose first element matches the target id is used, and its
        // second element is the reason text.
        failures.firstOrNull { it.first == targetItemId }?.let {
            return UnifiedAgentDirectSaveResult(
                succeeded = false,
                errorCode = classifyFailureReason(it.second)
            )
        }
        return if (successItemIds.contains(targetItemId)) {
            UnifiedAgentDirectSaveResult(succeeded = true)
        } else {
            // An id that appears in neither list also counts as failed, with the code unknown.
            UnifiedAgentDirectSaveResult(succeeded = false, errorCode = "unknown")
        }
    }

    // Maps a free-text failure reason (English or Chinese) to an error code.
    private fun classifyFailureReason(rawReason: String): String {
        val reason = rawReason.lowercase()
        // Branch order sets priority, so a reason that mentions both permission and network yields
        // permission_denied.
        return when {
            reason.contains("permission") || reason.contains("权限") -> "permission_denied"
            reason.contains("format") || reason.contains("格式") -> "unsupported_format"
            reason.contains("album") ||
                reason.contains("gallery") ||
                reason.contains("media store") ||
                reason.contains("相册") -> "album_write_failed"
            reason.contains("download") ||
                reason.contains("network") ||
                reason.contains("http") ||
                reason.contains("下载") ||
                reason.contains("网络") -> "download_failed"
            else -> "unknown"
        }
    }
}
