package com.ralmedor.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.LinearLayout
import com.bytedance.dreamina.account.AvatarCropActivity
import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AvatarCropJobTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Lets frames run while background work (the picked file's copy) goes on. */
    private fun idleUntil(condition: () -> Boolean) = idleMainUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    @Test
    fun aPicturePickedForTheAvatarOpensTheCropScreenWithIt() {
        // The sheet's and the crop view's drawing run only as the test lets frames run.
        ShadowChoreographer.setPaused(true)
        val lynx = openLynxPage()
        BDAccountDelegate.signInForTest()
        val picture = File(app.filesDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        while (shadowOf(app).nextStartedActivity != null) Unit
        lynx.call("pippit.updateAvatar", JavaOnlyMap(), Callback { })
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
        // The picked picture is copied into the app's cache and handed to the crop screen of //avatar_crop.
        assertTrue(idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val crop = shadowOf(app).nextStartedActivity
        assertEquals(AvatarCropActivity::class.java.name, crop.component?.className)
        assertArrayEquals(picture.readBytes(), File(crop.getStringExtra("img_path")!!).readBytes())
    }
}
