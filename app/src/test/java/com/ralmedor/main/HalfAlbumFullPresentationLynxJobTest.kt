package com.ralmedor.main

import android.Manifest
import com.bytedance.dreamina.albumimpl.ui.DreaminaAlbumActivity
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HalfAlbumFullPresentationLynxJobTest {

    @Test
    fun theFullPresentationOpensTheLocalAlbumOnceMediaMayBeRead() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        val lynx = openLynxPage()
        var answer = ""
        lynx.call(
            "pippit.openHalfAlbumPanel",
            JavaOnlyMap.of("type", 2, "presentation_mode", "full"),
            Callback { answer = it.toList().toString() },
        )
        assertTrue(answer, idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(DreaminaAlbumActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
