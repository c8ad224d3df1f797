package com.ralmedor.main

import android.os.Looper
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.homepageapi.popup.HomepageNewInstallPreHomeLoginGate
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreHomeLoginJobTest {

    @Test
    fun afterTheAgreeTheLoginOpensWhenTheHostWindowHasFocusAgainAndItsCloseReleasesTheHeldPopups() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val shadow = shadowOf(controller.get())
            val gate = HomepageNewInstallPreHomeLoginGate.instance()
            tapAgreeAndFinishLaunch()
            // The session holds logged-in popups, but the login waits for the host window.
            assertTrue(gate.deferIfNewInstallPreHome(false) {})
            while (shadow.nextStartedActivity != null) Unit
            controller.windowFocusChanged(true)
            assertTrue(idleFramesUntil { shadow.peekNextStartedActivity() != null })
            val login = shadow.nextStartedActivity
            assertEquals(LoginActivity::class.java.name, login?.component?.className)
            assertEquals("new_install_pre_home", login!!.getStringExtra("key_enter_from"))
            // The user closes the login page without signing in.
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertTrue(ReleaseSP.homepageNewInstallPrehomeLoginConsumed.get())
            assertFalse(gate.deferIfNewInstallPreHome(false) {})
        }
    }
}
