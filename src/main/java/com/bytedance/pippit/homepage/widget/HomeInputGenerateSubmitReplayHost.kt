package com.bytedance.pippit.homepage.widget

/**
 * Lets a host resubmit a HomeSubmitPayload through replay.
 */
internal interface HomeInputGenerateSubmitReplayHost {
    fun canReplay(): Boolean

    fun replayTag(): String

    fun replay(payload: HomeSubmitPayload)
}
