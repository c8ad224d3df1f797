/*
 * Collects homepage data emissions and applies each one to the view model, tagged with this load's
 * generation and the milliseconds elapsed since startTime. The caller shares two refs with this
 * collector: loadedFlag records that at least one emission was applied, and jobRef is checked
 * before launching the top-bar job in scope, so later emissions in the same load do not start it
 * again. During a pull refresh, a failed emission is dropped when cards or fallback cards are
 * already shown.
 */
package com.bytedance.pippit.homepageimpl.mvi

import android.os.SystemClock
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.data.HomepageCardContentState
import com.bytedance.pippit.homepageimpl.data.HomepageHomeData
import com.mimenix.log.BLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class LoadHomepageCollector(
    private val isPullRefresh: Boolean,
    private val viewModel: HomepageViewModel,
    private val loadedFlag: Ref.BooleanRef,
    private val startTime: Long,
    private val launchContext: HomepageLaunchContext?,
    private val version: Long,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope
) : FlowCollector<HomepageHomeData> {
    override suspend fun emit(value: HomepageHomeData) {
        handleHomeData(value)
    }

    private suspend fun handleHomeData(data: HomepageHomeData) {
        // Example: a pull refresh with three visible cards gets a FAILED emission and returns
        // here, so the current cards stay and loadedFlag is left unset.
        if (isPullRefresh &&
            data.cardContentState == HomepageCardContentState.FAILED &&
            (viewModel.uiState.page.cards.isNotEmpty() || viewModel.uiState.page.fallbackCards.isNotEmpty())
        ) {
            BLog.i(
                "PippitHomepage",
                "user pull refresh ignored failed fallback because current content exists"
            )
            return
        }
        loadedFlag.element = true
        val sinceLaunchMs = SystemClock.elapsedRealtime() - startTime
        BLog.i("PippitHomepagePerf", "viewModel repositoryDone cost=${sinceLaunchMs}ms source=${data.source} sections=${data.sections.size}")
        viewModel.applyHomepageData(
            context = launchContext,
            homeData = data,
            generation = version,
            sinceLaunchMs = sinceLaunchMs
        )
        // The commercial top bar is loaded only once per homepage load.
        if (jobRef.element == null) {
            jobRef.element = scope.launch(block = LoadHomepageEmitJob(viewModel))
        }
    }
}
