package com.ralmedor.main

import android.app.Activity
import com.bytedance.dreamina.account.lark.LarkAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LarkAuthRouteJobTest {

    @Test
    fun larkAuthRouteAnswersItsCallerWithACancelWhileNobodyCanSignIn() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//lark_auth", LarkAuthActivity::class.java)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.hasExtra("key_lark_auth_code"))
    }
}
