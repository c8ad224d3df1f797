/*
 * Builds the homepage fragment's Compose UI from the view model's state, stacking three layers in
 * one full-size Box: the main content, the preference onboarding overlay and the Douyin
 * authorization reminder. Every layer sends user actions back through the view model's setIntent.
 * When the fragment holds a debug fixture name, prompt and card fixtures built from it are merged
 * into the page part of the state before the main content draws. Within this class the collected
 * State is read only through resolveUiState, so each call takes its latest value.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageimpl.data.HomepageCardContentState
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GPrompt
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GSurfaceState
import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState

internal class HomepageFragmentContent(
    private val fragment: HomepageFragment,
) {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Returns the collected state's current value, unless changeQuickRedirect is set and the
         * PatchProxy result has a true, in which case that result's b is returned.
         */
        private fun resolveUiState(uiState: State<HomepageUiState>): HomepageUiState {
            val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
            if (patchRedirect != null) {
                val patchProxyResult: PatchProxyResult = PatchProxy.a(uiState, null, patchRedirect, true, 71484)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as HomepageUiState
                }
            }
            return uiState.value
        }
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(fragment, this, patchRedirect, false, 71483)
            patchProxyResult.a
        }
    }

    @Composable
    operator fun invoke() {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 71485)
            if (patchProxyResult.a) {
                return
            }
        }
        // The view model's current state is the initial value, so the first composition already
        // shows real data rather than waiting for the flow to emit.
        val uiState: State<HomepageUiState> = fragment.viewModel.state.collectAsState(fragment.viewModel.currentState())
        val onIntent: (HomepageIntent) -> Unit = fragment.viewModel::setIntent
        val debugFixture: String? = fragment.debugFixtureState.value
        // A null fixture name skips both lookups; otherwise either fixture list can still come
        // back null on its own.
        val sugPrompts: List<HomepageP1GPrompt>? = debugFixture?.let { promptFixtures(it) }
        val buzzInspirations: List<HomepageP1GCard>? = debugFixture?.let { cardFixtures(it) }
        // Debug fixtures, when present, replace the prompts and cards of the current page.
        val resolvedUiState: HomepageUiState = if (sugPrompts == null && buzzInspirations == null) {
            resolveUiState(uiState)
        } else {
            // Example: if only prompt fixtures resolve, sugPrompts is replaced while inspirations,
            // surfaceState and cardContentState keep their state values; once card fixtures
            // resolve, surfaceState becomes MAIN and cardContentState becomes CONTENT, so the
            // injected cards show as loaded content.
            resolveUiState(uiState).copy(
                page = resolveUiState(uiState).page.copy(
                    inspirations = if (buzzInspirations == null) resolveUiState(uiState).page.inspirations else buzzInspirations,
                    sugPrompts = if (sugPrompts == null) resolveUiState(uiState).page.sugPrompts else sugPrompts,
                    surfaceState = if (buzzInspirations == null) resolveUiState(uiState).page.surfaceState else HomepageP1GSurfaceState.MAIN,
                    cardContentState = if (buzzInspirations == null) resolveUiState(uiState).page.cardContentState else HomepageCardContentState.CONTENT,
                ),
            )
        }
        // Box draws its children in order, so the onboarding and reminder layers sit above the
        // main content; they read the unmodified state, since fixtures only touch the page.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            HomepageContent(resolvedUiState, onIntent)
            HomepagePreferenceOnboardingContent(resolveUiState(uiState).preferenceOnboarding, onIntent)
            HomepageDouyinAuthorizationReminderContent(resolveUiState(uiState).douyinAuthorizationReminder, onIntent)
        }
    }
}
