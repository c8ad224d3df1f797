package com.ralmedor.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DouyinLoginJobTest {

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun signingInWithDouyinRunsTheLoginAndSaysItFailed() {
        // With UG reflow on, a failed login stays in progress (the button keeps its endless loading animation).
        ShadowChoreographer.setPaused(true)
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//ralmedor/login", LoginActivity::class.java)
        assertTrue(idleFramesUntil { tapComposeText(screen.window.decorView, "Sign in with Douyin") })
        // The agreement is asked for first; agreeing starts the login.
        assertTrue(idleFramesUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(idleFramesUntil { tapComposeText(ShadowDialog.getLatestDialog().window!!.decorView, "同意并登录") })
        // The sign-in stand-in can't reach Douyin, so the login ends failed and says so.
        assertTrue(idleFramesUntil {
            ShadowToast.getLatestToast()?.let { "Sign-in failed, please try again" in texts(it.view) } == true
        })
    }
}
