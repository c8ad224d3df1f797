/*
 * Loads top banners on the IO dispatcher, then applies them through ApplyBannersState after
 * withContext returns to the caller's context.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageTopBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class LoadHomepageFetchJob(private val viewModel: HomepageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Banner loading failures fall back to an empty list; cancellation is propagated.
        val banners: List<HomepageTopBanner> = try {
            withContext(Dispatchers.IO) {
                LoadHomepageBannersFetch(viewModel)(this)
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            emptyList()
        }
        viewModel.setState(ApplyBannersState(banners))
    }
}
