/*
 * Represents a short drama submission outcome as one of three cases, which callers can match
 * exhaustively because the class is sealed.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

sealed class ShortDramaSubmitResult {
    data class Success(
        val schema: String,
        val monitor: ShortDramaAgentSubmitMonitor
    ) : ShortDramaSubmitResult()

    data class Failed(
        val message: String
    ) : ShortDramaSubmitResult()

    /**
     * Unlike Failed, this case may carry a null error code alongside its message.
     */
    data class MobileBindRequired(
        val message: String,
        val errorCode: String?
    ) : ShortDramaSubmitResult()
}
