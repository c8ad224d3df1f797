package com.ralmedor.main

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView
import com.lm.components.permission.PermissionProxyActivity
import com.ralmedor.and.R
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarPermissionLynxJobTest {

    @Test
    fun aCalendarQueryAsksForTheCalendarOnThePermissionScreenAndAnswersDeniedWhenRefused() {
        var answer = ""
        openLynxPage().call("ug.manageCalendarEvent", JavaOnlyMap.of("action", "query"), Callback { answer = it.toList().toString() })
        val app = RuntimeEnvironment.getApplication()
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PermissionProxyActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(PermissionProxyActivity::class.java, started).setup().get()
        val tips = screen.findViewById<TextView>(R.id.permission_guide_permission_title)
        assertTrue(tips.isShown && tips.text.contains("Calendar"))
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), asked.requestedPermissions.toList())

        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(screen.isFinishing)
        assertTrue(answer, idleMainUntil { "calendar permission denied" in answer })
    }
}
