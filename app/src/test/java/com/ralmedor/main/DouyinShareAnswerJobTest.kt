package com.ralmedor.main

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.open.aweme.share.Share
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.ShareResult
import com.mimenix.ug_share.model.ShareResultStatus
import com.mimenix.ug_share_douyin.activity.BdEntryActivity
import com.mimenix.ug_share_douyin.callback.DouyinShareCallbackImpl
import com.ralmedor.host.activity.ProxyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DouyinShareAnswerJobTest {

    @Test
    fun douyinsShareAnswerReachesTheSharerAndReturnsToTheApp() {
        agreePrivacyAndFinishLaunch()
        val results = mutableListOf<ShareResult>()
        // What the Douyin share platform registers when it sends a share.
        val sharer = object : SharePlatformCallback {
            override fun shareResult(result: ShareResult) { results += result }
        }
        DouyinShareCallbackImpl.setCallback(sharer)
        // Douyin answers to the entry that the share request named (callerLocalEntry).
        val answer = Bundle().also { Share.Response().apply { errorCode = 0 }.toBundle(it) }
        val app = RuntimeEnvironment.getApplication()
        // The other app can start the entry only while the manifest exports it.
        assertTrue(app.packageManager.getActivityInfo(ComponentName(app, BdEntryActivity::class.java), 0).exported)
        val intent = Intent().setClassName(app, BdEntryActivity::class.java.name).putExtras(answer)
        val entry = Robolectric.buildActivity(BdEntryActivity::class.java, intent).setup().get()
        assertEquals(listOf(ShareResultStatus.SUCCESS), results.map { it.status })
        assertTrue(entry.isFinishing)
        // The host's openMainPage brings the app back through its transient proxy screen.
        val started = shadowOf(entry).nextStartedActivity
        assertEquals(ProxyActivity::class.java.name, started.component?.className)
        assertTrue(Robolectric.buildActivity(ProxyActivity::class.java, started).setup().get().isFinishing)
    }
}
