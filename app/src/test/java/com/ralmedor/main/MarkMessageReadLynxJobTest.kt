package com.ralmedor.main

import com.bytedance.dreamina.account.IInBoxMessageApi
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkMessageReadLynxJobTest {

    @Test
    fun aLynxPageSetsTheInboxRedDotThatTheTabsShow() {
        var answered = false
        openLynxPage().call("pippit.markMessageRead", JavaOnlyMap.of("message", "2"), Callback { answered = true })
        assertTrue(idleMainUntil { answered })
        assertEquals("2", GlobalContext.get().get<IInBoxMessageApi>().getRedDotFlow().replayCache.last().message)
    }
}
