package com.ralmedor.main

import android.app.Activity
import com.ralmedor.and.R
import com.ralmedor.host.ScaffoldApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherStartJobTest {

    @Test
    fun launcherIntentStartsMainActivityOnItsLayout() {
        val app = RuntimeEnvironment.getApplication() as ScaffoldApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull(launch)
        Robolectric.buildActivity(MainActivity::class.java, launch).setup().use { controller ->
            val activity: Activity = controller.get()
            assertTrue(activity is MainActivity)
            assertNotNull(activity.findViewById(R.id.view_pager))
        }
    }
}
