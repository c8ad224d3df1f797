package com.bytedance.pippit.homepageimpl.data

import android.app.Application
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric only because the class reads SystemClock.elapsedRealtime().
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfiguredHomepageRemoteFeedDataSourceTest {
    @Test
    fun feedStillLoadsWhenOneSceneTimesOut() {
        val feedClient = object : HomepageCreativeFeedClient {
            override suspend fun queryCreativeFeed(
                request: HomepageCreativeQueryRequest,
            ): HomepageRemoteCreativeQueryData? {
                if (request.scene == "b") delay(10_000L)
                return HomepageRemoteCreativeQueryData()
            }
        }
        val dataSource = ConfiguredHomepageRemoteFeedDataSource(
            requestConfigProvider = {
                listOf(HomepageCreativeQueryConfig(scene = "a"), HomepageCreativeQueryConfig(scene = "b"))
            },
            feedClient = feedClient,
            networkReadinessGate = {},
            creativeQueryTimeoutMs = 50L,
        )

        // A timed-out scene used to fail the whole load with TimeoutCancellationException.
        val result = runBlocking {
            dataSource.queryRemoteFeed(HomepageLaunchContext(), HomepageLoadRequestContext.EMPTY)
        }

        assertEquals(listOf("a"), result.sections.map { it.requestScene })
    }
}
