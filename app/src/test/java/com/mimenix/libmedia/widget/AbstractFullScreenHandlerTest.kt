package com.mimenix.libmedia.widget

import android.app.Application
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbstractFullScreenHandlerTest {

    @Test
    fun backLeavesThePageAfterReleaseInFullScreenAndAttachAgain() {
        var pageBackPresses = 0
        val owner = object : OnBackPressedDispatcherOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
            override val onBackPressedDispatcher = OnBackPressedDispatcher { pageBackPresses++ }
        }
        val handler = object : AbstractFullScreenHandler(owner) {}

        handler.attach(null) {}
        handler.enterFullScreen()
        handler.release()
        handler.attach(null) {}
        owner.onBackPressedDispatcher.onBackPressed()

        assertEquals(1, pageBackPresses)
    }
}
