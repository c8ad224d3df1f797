package com.mimenix.infrastructure.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewLifecycleTest {

    @Test
    fun detachingAViewBoundWhileAlreadyAttachedDestroysTheLifecycle() {
        val lifecycle = object : ViewLifecycle() {}
        // Bound after the view was attached, so no attach callback moved it past INITIALIZED.
        lifecycle.onViewDetachedFromWindow(View(RuntimeEnvironment.getApplication()))
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.lifecycle.currentState)
    }
}
