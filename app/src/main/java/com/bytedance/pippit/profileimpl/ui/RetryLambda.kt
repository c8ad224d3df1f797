/*
 * Click callback that sends the Retry intent to onIntent each time it is invoked.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent

class RetryLambda internal constructor(
    private val onIntent: (ProfileCharacterDetailIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(ProfileCharacterDetailIntent.Retry)
    }
}
