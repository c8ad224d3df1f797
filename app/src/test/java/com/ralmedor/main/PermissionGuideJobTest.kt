package com.ralmedor.main

import android.content.pm.PackageManager
import android.view.View
import com.lm.components.permission.PermissionGuideActivity
import com.lm.components.permission.PermissionProxyActivity
import com.ralmedor.and.R
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionGuideJobTest {

    @Test
    fun refusingPhotosToTheAlbumOpensThePermissionGuide() {
        // The album asks for photos and videos before it opens; nothing is granted yet.
        val started = callFromLynxPage("pippit.chooseMedia", JavaOnlyMap.of("type", 0))
        assertEquals(PermissionProxyActivity::class.java.name, started.component?.className)
        val proxy = Robolectric.buildActivity(PermissionProxyActivity::class.java, started).setup().get()
        val asked = shadowOf(proxy).lastRequestedPermission
        val refused = IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        proxy.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused)

        val guide = shadowOf(proxy).nextStartedActivityForResult
        assertEquals(PermissionGuideActivity::class.java.name, guide.intent.component?.className)
        val screen = Robolectric.buildActivity(PermissionGuideActivity::class.java, guide.intent).setup().get()
        assertTrue(screen.findViewById<View>(R.id.container).isShown)
        assertTrue(PermissionGuideActivity.active)
    }
}
