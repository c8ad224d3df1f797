/*
 * Turns pager intents into state changes or one-off events. Init resets the state, scroll requests
 * feed a per-scene condition, and position updates mark the pager initialized. Position and
 * sub-fragment requests are forwarded as events without touching state.
 */
package com.bytedance.dreamina.ui.activity.pager

import com.bytedance.dreamina.utils.struct.condition.AllMatchCondition
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState

class PagerViewModel : BaseMviViewModel<PagerState, PagerIntent, PagerEvent>() {
    /**
     * Lives across intents and is not cleared by Init, so flags set by earlier scenes still count
     * after a reset.
     */
    private val scrollableCondition = AllMatchCondition("scrollable")

    fun getUiState(): MviUiState = getCurrentState()

    override fun createInitialState(): PagerState = PagerState()

    /**
     * JvmName keeps this overload distinct from the PagerIntent override on the JVM; a
     * non-PagerIntent argument throws ClassCastException.
     */
    @JvmName("handleAnyIntent")
    fun handleIntent(intent: MviUiIntent) = handleIntent(intent as PagerIntent)

    override fun handleIntent(intent: PagerIntent) {
        BLog.d("PagerViewModel", "[handleIntent] $intent")
        when (intent) {
            is PagerIntent.Init -> setState {
                copy(hasInitPager = false, pagerScrollable = false, pagePosition = null)
            }
            is PagerIntent.SetPagerScrollable -> {
                scrollableCondition.setFlag(intent.scene, intent.scrollable)
                // Recomputed from every stored scene flag, not only the one just set.
                setState { copy(pagerScrollable = scrollableCondition.allFlagsTrue()) }
            }
            is PagerIntent.SetPagePosition -> sendEvent(
                PagerEvent.SetPagePosition(
                    intent.position,
                    intent.smooth
                )
            )
            is PagerIntent.UpdatePagePosition -> setState {
                copy(hasInitPager = true, pagePosition = intent.position)
            }
            is PagerIntent.SetSubFragment -> sendEvent(PagerEvent.SetSubFragment(intent.wrapper))
        }
    }

    companion object
}
