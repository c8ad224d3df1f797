package com.bytedance.pippit.profileimpl.mvi

import android.app.Application
import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfileContentScene
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.mimenix.infrastructure.base.ModuleCommon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadContentLoadingReducerTest {
    @Test
    fun aStartingLoadShowsLoadingSections() {
        runCatching { ModuleCommon.application = RuntimeEnvironment.getApplication() }
        val query = ProfileContentQuery(ProfileRouteRequest(), ProfileContentScene.HOST_PROFILE, ProfilePrimaryTab.WORKS, ProfileWorkType.CHALLENGE)

        val state = LoadContentLoadingReducer(query)(ProfileUiState())

        assertEquals(listOf(ProfileContentListState.LOADING), state.sections.map { it.listState })
    }
}
