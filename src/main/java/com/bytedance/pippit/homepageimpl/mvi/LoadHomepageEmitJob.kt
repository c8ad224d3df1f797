/*
 * Coroutine body that loads the commercial top bar through the view model and stores the result
 * back in it.
 */
package com.bytedance.pippit.homepageimpl.mvi

import kotlinx.coroutines.CoroutineScope

internal class LoadHomepageEmitJob(private val viewModel: HomepageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateCommercialTopBarResult(viewModel.loadCommercialTopBar())
    }
}
