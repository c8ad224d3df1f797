/*
 * Wraps an intent callback as a suspend effect: each call sends ProfileProductIntent.More and
 * ignores the coroutine scope it is given.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent

import kotlinx.coroutines.CoroutineScope

internal class ProductIntentEffect(private val onIntent: (ProfileProductIntent) -> Unit): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onIntent(ProfileProductIntent.More)
    }

}
