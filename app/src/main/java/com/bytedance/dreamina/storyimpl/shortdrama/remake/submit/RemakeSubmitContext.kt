/*
 * Carries what a remake submit needs: the source inspiration, where the instruction came from, and
 * an optional settings snapshot.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.submit

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitPayload

data class RemakeSubmitContext(
    val sourceInspirationId: String?,
    val instructionSource: RemakeInstructionSource,
    private val templateInfo: String? = null,
    val settingsSnapshot: ShortDramaSubmitPayload? = null,
)
