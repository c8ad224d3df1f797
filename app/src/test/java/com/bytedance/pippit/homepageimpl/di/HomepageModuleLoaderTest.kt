package com.bytedance.pippit.homepageimpl.di

import android.app.Application
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomepageModuleLoaderTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun failedLoadIsRetriedAndDoneLoadIsNotRepeated() {
        stopKoin()
        // No Koin started: the load fails and reaches the caller.
        assertThrows(IllegalStateException::class.java) { HomepageModuleLoader.ensureLoaded() }

        startKoin { }
        HomepageModuleLoader.ensureLoaded()

        // Once loaded, a later call does not touch Koin again (it would throw with Koin stopped).
        stopKoin()
        HomepageModuleLoader.ensureLoaded()
    }
}
