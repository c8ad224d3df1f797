package com.ralmedor.main

import android.content.Intent
import android.widget.LinearLayout
import com.bytedance.dreamina.ui.R
import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.sdk.account.impl.BDAccountDelegate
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
class UpdateAvatarLynxJobTest {

    @Test
    fun changingTheAvatarFromTheAlbumOpensThePicturePicker() {
        val lynx = openLynxPage()
        BDAccountDelegate.signInForTest()
        lynx.call("pippit.updateAvatar", JavaOnlyMap(), Callback { })
        var sheet: DreaminaActionSheet? = null
        assertTrue(idleMainUntil {
            sheet = lynx.page.supportFragmentManager.fragments.filterIsInstance<DreaminaActionSheet>().firstOrNull()
            sheet?.view?.isShown == true
        })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        // The first action is the album.
        sheet!!.requireView().findViewById<LinearLayout>(R.id.m_dialog_action_sheet_actions).getChildAt(0).performClick()
        assertTrue(idleMainUntil { app.peekNextStartedActivity() != null })
        val picker = app.nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertTrue(picker.type, picker.type!!.startsWith("image"))
    }
}
