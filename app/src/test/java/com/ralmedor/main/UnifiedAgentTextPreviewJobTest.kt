package com.ralmedor.main

import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentTextPreviewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class UnifiedAgentTextPreviewJobTest {

    @Test
    fun previewingATextFileOfTheAssetLibraryOpensItsTextPreview() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            startToBottomBar(activity)
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            val file = MediaResource(id = "f1", name = "notes.txt", type = MediaType.FILE, textContent = "first line of the notes")
            val service = KoinJavaComponent.getKoin().get<AssetLibraryFilePreviewService>()
            runBlocking { service.previewMedia(activity, file) { true } }
            val started = shadow.nextStartedActivity
            assertEquals(UnifiedAgentTextPreviewActivity::class.java.name, started?.component?.className)
            val screen = Robolectric.buildActivity(UnifiedAgentTextPreviewActivity::class.java, started).setup().get()
            assertTrue(idleFramesUntil { composeTexts(screen.window.decorView).contains("notes.txt") })
        }
    }
}
