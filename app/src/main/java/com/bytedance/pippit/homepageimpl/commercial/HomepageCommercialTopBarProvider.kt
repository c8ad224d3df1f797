package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/**
 * Only fetchState must be implemented; the other members default to a disabled, invisible
 * provider whose flow emits nothing.
 */
interface HomepageCommercialTopBarProvider {

    fun getStateFlow(): Flow<Unit> = emptyFlow()

    suspend fun refreshState() = Unit

    suspend fun fetchState(): HomepageCommercialTopBarState

    fun isEnabled(): Boolean = false

    fun setVisible(visible: Boolean) = Unit

    // The names the homepage view model calls, each handing on to the members above. Each signal
    // of getStateFlow is a refetch.
    fun stateFlow(): Flow<HomepageCommercialTopBarState> = getStateFlow().map { fetchState() }

    suspend fun loadState(): HomepageCommercialTopBarState = fetchState()

    suspend fun refreshUserBenefits() = refreshState()

    fun setAnimationsResumed(resumed: Boolean) = setVisible(resumed)

    fun shouldRefreshUserBenefits(): Boolean = isEnabled()
}
