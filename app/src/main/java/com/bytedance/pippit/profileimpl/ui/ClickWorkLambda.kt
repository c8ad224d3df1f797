/*
 * Click callback that sends a ClickWork intent to onIntent, carrying the work index fixed at
 * construction.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterDetailIntent

class ClickWorkLambda internal constructor(
    private val onIntent: (ProfileCharacterDetailIntent) -> Unit,
    private val workIndex: Int,
) : () -> Unit {
    override fun invoke() {
        onIntent(ProfileCharacterDetailIntent.ClickWork(workIndex))
    }
}
