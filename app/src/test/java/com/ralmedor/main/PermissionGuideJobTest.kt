package com.ralmedor.main

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterSelectionActivity
import com.bytedance.dreamina.storyimpl.widget.input.mvi.CharacterCreateEntrySource
import com.lm.components.permission.PermissionGuideActivity
import com.lm.components.permission.PermissionProxyActivity
import com.ralmedor.and.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionGuideJobTest {

    @Test
    fun refusingTheCameraForRecordingARoleOpensThePermissionGuide() {
        agreePrivacyAndFinishLaunch()
        val app = RuntimeEnvironment.getApplication()
        val intent = CreateCharacterSelectionActivity.createIntent(
            context = app, source = CharacterCreateEntrySource.CHARACTER_PANEL_HEADER, requestPermissionOnEnter = true
        )
        Robolectric.buildActivity(CreateCharacterSelectionActivity::class.java, intent).setup()
        assertTrue(idleFramesUntil { shadowOf(app).peekNextStartedActivity() != null })
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PermissionProxyActivity::class.java.name, started.component?.className)
        val proxy = Robolectric.buildActivity(PermissionProxyActivity::class.java, started).setup().get()
        val asked = shadowOf(proxy).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        proxy.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val guide = shadowOf(proxy).nextStartedActivityForResult
        assertEquals(PermissionGuideActivity::class.java.name, guide.intent.component?.className)
        val screen = Robolectric.buildActivity(PermissionGuideActivity::class.java, guide.intent).setup().get()
        assertTrue(screen.findViewById<View>(R.id.container).isShown)
        assertTrue(PermissionGuideActivity.active)
    }
}
