package com.bytedance.pippit.profileimpl.mvi

/**
 * The phase-2 profile tabs' selection: the tab, the work and asset shown under it, and whether all
 * tabs are offered (allowAudioOnly) or only works and liked. A new page opens on the works tab with
 * theater works.
 */
data class ProfilePhase2Navigation(
    val allowAudioOnly: Boolean = false,
    val selectedTab: ProfilePhase2Tab = ProfilePhase2Tab.WORKS,
    val selectedWork: ProfilePhase2Work = ProfilePhase2Work.THEATER,
    val selectedAsset: ProfilePhase2Asset = ProfilePhase2Asset.CHARACTER,
)
