package com.ralmedor.main

import com.bytedance.dreamina.activity.LynxActivity
import com.bytedance.dreamina.ui.R
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MobileBindDialogLynxJobTest {

    @Test
    fun theMobileBindDialogOpensThePhoneBindPage() {
        val lynx = openLynxPage()
        var answer = ""
        lynx.call("pippit.showMobileBindRequiredDialog", JavaOnlyMap(), Callback { answer = it.toList().toString() })
        assertTrue(answer, idleMainUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dd_btn_positive).performClick())
        assertTrue(answer, idleMainUntil { "go_bind" in answer })
        val started = app.nextStartedActivity
        assertEquals(LynxActivity::class.java.name, started?.component?.className)
    }
}
