/*
 * Handles the three phase-2 navigation intents for the profile page. Each intent is checked
 * against the state snapshot passed in, and the new selection is written into phase2 through the
 * update callback. The controller may then dispatch a follow-up intent that switches the primary
 * tab or work type, or it may record a tracking event. The Boolean result tells the caller whether
 * the intent was consumed here.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileWorkType

/**
 * update receives a function that maps old state to new state. dispatch is only called after
 * update has been called for the same intent.
 */
internal class ProfilePhase2NavigationController(
    private val update: ((ProfileUiState) -> ProfileUiState) -> Unit,
    private val dispatch: (ProfileIntent) -> Unit,
    private val tracking: ProfileBusinessTracking,
) {
    fun handle(
        intent: ProfileIntent,
        state: ProfileUiState,
    ): Boolean {
        val isPhase2Navigation = intent is ProfileIntent.SelectPhase2Tab ||
            intent is ProfileIntent.SelectPhase2Work ||
            intent is ProfileIntent.SelectPhase2Asset
        if (!isPhase2Navigation) return false
        // Outside the OWNER phase these intents are swallowed: the method returns true and the
        // state does not change.
        if (state.phase != ProfilePagePhase.OWNER) return true

        val navigation = state.phase2
        when (intent) {
            is ProfileIntent.SelectPhase2Tab -> {
                // When allowAudioOnly is false, MATERIALS and ASSETS are ignored. For example,
                // SelectPhase2Tab(ASSETS) then returns true and selectedTab keeps its previous
                // value.
                if (!navigation.allowAudioOnly &&
                    intent.tab in listOf(ProfilePhase2Tab.MATERIALS, ProfilePhase2Tab.ASSETS)
                ) return true
                update {
                    it.copy(phase2 = it.phase2.copy(selectedTab = intent.tab))
                }
                // Only WORKS and LIKED map to a primary tab. Any other allowed tab changes just
                // the phase-2 selection.
                if (intent.tab == ProfilePhase2Tab.WORKS || intent.tab == ProfilePhase2Tab.LIKED) {
                    dispatch(
                        ProfileIntent.SelectPrimaryTab(
                            if (intent.tab == ProfilePhase2Tab.WORKS) {
                                ProfilePrimaryTab.WORKS
                            } else {
                                ProfilePrimaryTab.LIKED
                            },
                        ),
                    )
                }
            }

            is ProfileIntent.SelectPhase2Work -> {
                // CHARACTER is never stored as selectedWork, and the intent is consumed without
                // any update.
                if (intent.work == ProfilePhase2Work.CHARACTER) return true
                update {
                    it.copy(phase2 = it.phase2.copy(selectedWork = intent.work))
                }
                // THEATER maps to the CHALLENGE work type and INSPIRATION to INSPIRATION. SKILL
                // dispatches nothing and only records a click.
                when (intent.work) {
                    ProfilePhase2Work.THEATER -> {
                        dispatch(ProfileIntent.SelectWorkType(ProfileWorkType.CHALLENGE))
                    }

                    ProfilePhase2Work.INSPIRATION -> {
                        dispatch(ProfileIntent.SelectWorkType(ProfileWorkType.INSPIRATION))
                    }

                    // Tracking gets the snapshot passed to handle, not the result of the update
                    // above.
                    ProfilePhase2Work.SKILL -> {
                        tracking.trackPersonalHomepage(
                            action = ProfilePersonalHomepageAction.CLICK_SKILL_TAB,
                            state = state,
                        )
                    }

                    ProfilePhase2Work.CHARACTER -> {
                        tracking.trackPersonalHomepage(
                            action = ProfilePersonalHomepageAction.CLICK_CHARACTER_TAB,
                            state = state,
                        )
                    }
                }
            }

            is ProfileIntent.SelectPhase2Asset -> {
                update {
                    it.copy(phase2 = it.phase2.copy(selectedAsset = intent.asset))
                }
            }

            else -> Unit
        }
        return true
    }
}
