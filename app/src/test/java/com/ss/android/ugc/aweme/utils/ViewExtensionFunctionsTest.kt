package com.ss.android.ugc.aweme.utils

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtensionFunctionsTest {

    @Test
    fun debounceClickListenerIgnoresARepeatedClick() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setDebounceClickListener { clicks++ }

        view.performClick()
        view.performClick()

        assertEquals(1, clicks)
    }
}
