package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Only refreshState must be implemented; the other members default to a disabled, invisible
 * provider whose flow emits nothing.
 */
interface HomepageCommercialTopBarProvider {

    fun getStateFlow(): Flow<Unit> = emptyFlow()

    suspend fun refreshState(): HomepageCommercialTopBarState

    suspend fun fetchState() = Unit

    fun isEnabled(): Boolean = false

    fun setVisible(visible: Boolean) = Unit
}
