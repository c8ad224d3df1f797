package com.mimenix.lynx

import android.app.Application
import com.mimenix.infrastructure.base.ModuleCommon
import com.zenlafen.react.bridge.Callback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonJSBProcessorTest {
    @Test
    fun viewOpenVerifyAcceptsSchemaWithLiteralPercentSign() {
        runCatching { ModuleCommon.application = RuntimeEnvironment.getApplication() }
        var calls = 0
        val callback = Callback { calls++ }
        // The page is not in front, so a call that gets past the throttle answers "page changed".
        val error = runCatching {
            CommonJSBProcessor().viewOpenVerify("app://detail?title=100%", "NoSuchPage", null, callback)
        }.exceptionOrNull()
        assertNull(error)
        assertEquals(1, calls)
    }
}
