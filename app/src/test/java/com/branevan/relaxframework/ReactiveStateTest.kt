package com.branevan.relaxframework

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactiveStateTest {
    @Test
    fun aComputedRunsAgainOnlyAfterTheStateItReadChanges() {
        val state = createStateValue(2)
        @Suppress("UNCHECKED_CAST")
        val get = state[0] as () -> Int
        @Suppress("UNCHECKED_CAST")
        val set = state[1] as (((Int) -> Int) -> Unit)
        var runs = 0
        val doubled = createComputedValue { runs++; get() * 2 }

        assertEquals(4, doubled())
        assertEquals(4, doubled())
        assertEquals(1, runs)

        set { it + 1 }
        assertEquals(6, doubled())
        assertEquals(2, runs)
    }
}
