package com.ralmedor.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.dreamina.account.AvatarCropActivity
import com.bytedance.dreamina.account.R
import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.memory.BitmapPoolType
import com.facebook.imagepipeline.memory.PoolConfig
import com.facebook.imagepipeline.memory.PoolFactory
import com.facebook.imagepipeline.platform.PlatformDecoderOptions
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class AvatarCropJobTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets frames run while background work (the picked file's copy, the image load, the save) goes on. */
    private fun idleUntil(condition: () -> Boolean) = idleMainUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    /** Picks the album in the avatar sheet, answers the picker with [picture] and opens the crop screen it starts. */
    private fun pickIntoCropScreen(lynx: LynxPage, picture: File, answers: MutableList<Any?>): Pair<Intent, AvatarCropActivity> {
        while (shadowOf(app).nextStartedActivity != null) Unit
        lynx.call("pippit.updateAvatar", JavaOnlyMap(), Callback { answers.addAll(it.toList()) })
        var sheet: DreaminaActionSheet? = null
        assertTrue(idleFramesUntil {
            sheet = lynx.page.supportFragmentManager.fragments.filterIsInstance<DreaminaActionSheet>().firstOrNull()
            sheet?.view?.isShown == true
        })
        sheet!!.requireView().findViewById<LinearLayout>(com.bytedance.dreamina.ui.R.id.m_dialog_action_sheet_actions)
            .getChildAt(0).performClick() // the album
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_GET_CONTENT })
        val picker = shadowOf(app).nextStartedActivity
        shadowOf(lynx.page).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val crop = shadowOf(app).nextStartedActivity
        assertEquals(AvatarCropActivity::class.java.name, crop.component?.className)
        val screen = Robolectric.buildActivity(AvatarCropActivity::class.java, crop).setup().get()
        // A 2:1 picture fits its height to the crop circle, which then spans half of its width.
        assertTrue(idleUntil { abs(screen.avatarCropView.getBitmapParams().veTranslateRDX - 0.5f) < 0.01f })
        return crop to screen
    }

    @Test
    fun aPickedPictureOpensTheCropScreenWhoseCancelAndSaveAnswerTheCaller() {
        // The crop view draws its frame again on every draw: frames then run only as the test lets them.
        ShadowChoreographer.setPaused(true)
        // The app's own pipeline (FrescoModule) needs Fresco's native library, an Android build that this JVM
        // cannot load, and its bitmap pool hands the decoder bitmaps to reuse, which the legacy graphics never
        // decode into. So the pipeline here runs on Java memory, without native code, with a pool that lends no
        // bitmaps; made before the start, whose FrescoModule then keeps it.
        val pipeline = ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setPoolFactory(PoolFactory(PoolConfig.newBuilder().setBitmapPoolType(BitmapPoolType.DUMMY).build()))
        pipeline.experiment().setNativeCodeDisabled(true)
            .setPlatformDecoderOptions(PlatformDecoderOptions(avoidPoolGet = true, avoidPoolRelease = true))
        Fresco.initialize(app, pipeline.build())
        val lynx = openLynxPage()
        BDAccountDelegate.signInForTest()
        val picture = File(app.filesDir, "picked.png")
        ImageIO.write(BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "png", picture)
        val answers = mutableListOf<Any?>()

        val (cancelIntent, cancelScreen) = pickIntoCropScreen(lynx, picture, answers)
        assertTrue(cancelScreen.findViewById<View>(R.id.iv_cancel).performClick())
        assertTrue(cancelScreen.isFinishing)
        val cancelled = shadowOf(cancelScreen)
        assertEquals(Activity.RESULT_CANCELED, cancelled.resultCode)
        assertEquals("NEVER_SELECT", cancelled.resultIntent.getStringExtra("avatar_submit_result_new"))
        shadowOf(lynx.page).receiveResult(cancelIntent, cancelled.resultCode, cancelled.resultIntent)
        assertTrue(idleUntil { answers.isNotEmpty() })

        answers.clear()
        val (saveIntent, saveScreen) = pickIntoCropScreen(lynx, picture, answers)
        assertTrue(saveScreen.findViewById<View>(R.id.tv_save).performClick())
        // No account server answers the upload: the screen closes with the failure as its result.
        assertTrue(idleUntil { saveScreen.isFinishing })
        val saved = shadowOf(saveScreen)
        assertEquals(Activity.RESULT_OK, saved.resultCode)
        assertEquals("FAIL", saved.resultIntent.getStringExtra("avatar_submit_result_new"))
        shadowOf(lynx.page).receiveResult(saveIntent, saved.resultCode, saved.resultIntent)
        // The page tells the user that saving failed, and answers its call.
        val failed = app.getString(com.ralmedor.and.R.string.iem)
        assertTrue(idleUntil { answers.isNotEmpty() && ShadowToast.getLatestToast()?.let { failed in texts(it.view) } == true })
    }
}
