/*
 * Host contract for replaying a submit payload; hostKey, isHostValid and replaySubmit default to
 * replayTag, canReplay and replay.
 */
package com.bytedance.pippit.homepage.widget

internal interface HomeInputGenerateSubmitReplayHost {
    fun canReplay(): Boolean

    fun replayTag(): String

    fun replay(payload: HomeSubmitPayload)

    fun hostKey(): String = replayTag()

    fun isHostValid(): Boolean = canReplay()

    fun replaySubmit(payload: HomeSubmitPayload) = replay(payload)
}
