package com.ralmedor.main

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.bytedance.dreamina.lv.bdopen.BdEntryActivity
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DouyinAuthAnswerJobTest {

    @Test
    fun douyinsAuthorizationAnswerGoesOnToTheLoginPage() {
        agreePrivacyAndFinishLaunch()
        // An authorization answer that is not for the account SDK's own request ("dy_authorize").
        val answer = Bundle().also {
            Authorization.Response().apply { errorCode = 0; authCode = "code-1"; state = "login" }.toBundle(it)
        }
        val app = RuntimeEnvironment.getApplication()
        // The other app can start the entry only while the manifest exports it.
        assertTrue(app.packageManager.getActivityInfo(ComponentName(app, BdEntryActivity::class.java), 0).exported)
        val intent = Intent().setClassName(app, BdEntryActivity::class.java.name).putExtras(answer)
        val entry = Robolectric.buildActivity(BdEntryActivity::class.java, intent).setup().get()
        assertTrue(entry.isFinishing)
        val started = shadowOf(entry).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component?.className)
        assertEquals("code-1", started.getStringExtra("auth_code"))
        assertEquals("login", started.getStringExtra("state"))
    }
}
