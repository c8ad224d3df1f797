/*
 * Callback that cancels the job currently held in jobState, if there is one, and then launches a
 * LaunchSkillTabScroll for tabId on the given scope. It skips all of this when a non-null
 * changeQuickRedirect reports the call handled.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetSearchJobAction(
    private val scope: CoroutineScope,
    private val jobState: MutableState<Job?>,
    private val pagerState: PagerState,
    private val config: SkillMenuPanelConfig,
    private val tabId: String,
) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(scope, jobState, pagerState, config, tabId, this, redirect, false, 78105)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 78106).a) {
            return
        }
        // Cancel the pending job before starting a new one.
        val job = jobState.value
        // A null jobState value means there is nothing to cancel, and the launch still happens.
        if (job != null) {
            job.cancel()
        }
        // The block is built from pagerState, config and tabId and runs asynchronously on scope,
        // so invoke returns before the scroll work finishes.
        scope.launch(block = LaunchSkillTabScroll(pagerState, config, tabId))
    }
}
