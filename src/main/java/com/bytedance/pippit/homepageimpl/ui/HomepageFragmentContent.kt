package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageimpl.data.HomepageCardContentState
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GPrompt
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GSurfaceState
import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Draws the homepage into one full-size Box: the main content, with the onboarding and reminder
 * layers stacked over it.
 */
internal class HomepageFragmentContent(
    private val fragment: HomepageFragment,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * While changeQuickRedirect is non-null, every method here first passes its call to it. If the
     * result's a flag is set, its b value or an early return replaces the method body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Reads the collected state's current value. The redirect may supply a different value
         * instead.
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

    override fun invoke(composer: Composer, i: Int) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(composer, i, this, patchRedirect, false, 71485)
            if (patchProxyResult.a) {
                return
            }
        }
        // If the changed bits show no argument changed and the composer allows skipping, the whole
        // group is skipped and the earlier output is kept.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1484352447, i, -1, "com.bytedance.pippit.homepageimpl.ui.HomepageFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (HomepageFragment.kt:172)")
            }
            // Until uiStateFlow emits, the screen renders initialUiState.
            val uiState: State<HomepageUiState> = SnapshotStateKt.collectAsState(fragment.viewModel.state, fragment.viewModel.currentState(), null, composer, 72, 2)
            val onIntent: Function1<HomepageIntent, Unit> = fragment.viewModel::setIntent
            val debugFixture: String? = fragment.debugFixtureState.value
            val sugPrompts: List<HomepageP1GPrompt>? = debugFixture?.let { promptFixtures(it) }
            val buzzInspirations: List<HomepageP1GCard>? = debugFixture?.let { cardFixtures(it) }
            // Debug fixtures, when present, replace the prompts and cards of the current page.
            val resolvedUiState: HomepageUiState = if (sugPrompts == null && buzzInspirations == null) {
                resolveUiState(uiState)
            } else {
                // A cards fixture also forces the MAIN surface and CONTENT state, so the fixture
                // cards show even when the live page is loading or empty. A prompts-only fixture
                // keeps the live cards, surface and card state and swaps only the prompts.
                resolveUiState(uiState).copy(
                    page = resolveUiState(uiState).page.copy(
                        inspirations = if (buzzInspirations == null) resolveUiState(uiState).page.inspirations else buzzInspirations,
                        sugPrompts = if (sugPrompts == null) resolveUiState(uiState).page.sugPrompts else sugPrompts,
                        surfaceState = if (buzzInspirations == null) resolveUiState(uiState).page.surfaceState else HomepageP1GSurfaceState.MAIN,
                        cardContentState = if (buzzInspirations == null) resolveUiState(uiState).page.cardContentState else HomepageCardContentState.CONTENT,
                    ),
                )
            }
            val contentBoxAlignment: Alignment = Alignment.TopStart
            val contentModifier: Modifier = Modifier.fillMaxSize()
            sourceInformationMarkerStart(composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo")
            // Children are aligned top-start and the Box does not pass its minimum constraints on
            // to them.
            val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(contentBoxAlignment, false)
            sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh")
            val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val combinedModifier: Modifier = composer.materializeModifier(contentModifier)
            val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp")
            // This node needs the platform applier. Any other applier stops composition here.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a node is created. On recomposition the existing node is reused
            // and only the values set below change.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val tmpComposer: Composer = Updater.`constructor-impl`(composer)
            Updater.`set-impl`(tmpComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.`set-impl`(tmpComposer, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHashLambda: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered one,
            // so an unchanged hash causes no node update.
            if (tmpComposer.inserting || tmpComposer.rememberedValue() != currentCompositeKeyHash) {
                tmpComposer.updateRememberedValue(currentCompositeKeyHash)
                tmpComposer.apply(currentCompositeKeyHash, setCompositeKeyHashLambda)
            }
            Updater.`set-impl`(tmpComposer, combinedModifier, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo")
            val scope: BoxScope = BoxScopeInstance
            // Box stacks later children above earlier ones, so this call order puts the onboarding
            // and then the reminder over the page content.
            renderHomepageContent(resolvedUiState, onIntent, null, composer, 8, 4)
            // Onboarding and the reminder read the live state, not resolvedUiState, so debug
            // fixtures never change them.
            HomepagePreferenceOnboardingContent(resolveUiState(uiState).preferenceOnboarding, onIntent, null, composer, 8, 4)
            HomepageDouyinAuthorizationReminderContent(resolveUiState(uiState).douyinAuthorizationReminder, onIntent, null, composer, 0, 4)
            // Every marker start needs a matching end. This one closes the Box content, and the
            // three after endNode close the node, Layout and Box markers in reverse order.
            sourceInformationMarkerEnd(composer)
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            // Paired with the start above. The end is emitted only when tracing is running.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
