package com.ralmedor.main

import com.bytedance.dreamina.albumapi.AssetLibraryFilePreviewService
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAudioPreviewActivity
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
class UnifiedAgentAudioPreviewJobTest {

    @Test
    fun previewingAnAudioFileOfTheAssetLibraryShowsTheAudioPlayer() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            startToBottomBar(activity)
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            val audio = MediaResource(id = "a1", name = "voice.mp3", type = MediaType.AUDIO, path = "/sdcard/Music/voice.mp3")
            val service = KoinJavaComponent.getKoin().get<AssetLibraryFilePreviewService>()
            runBlocking { service.previewMedia(activity, audio) { true } }
            val started = shadow.nextStartedActivity
            assertEquals(UnifiedAgentAudioPreviewActivity::class.java.name, started?.component?.className)
            val screen = Robolectric.buildActivity(UnifiedAgentAudioPreviewActivity::class.java, started).setup().get()
            assertEquals("a1", screen.viewModel.currentState.item?.fileId)
            assertTrue(idleFramesUntil { composeTexts(screen.window.decorView).any { "voice" in it } })
            // The page's state collection reported the item as shown.
            assertTrue(idleMainUntil { screen.pendingId == screen.viewModel.currentState.item?.stableId })
        }
    }
}
