package com.ralmedor.main

import android.app.Activity
import android.view.View
import com.android.ttcjpaysdk.base.utils.CJOuterPayUtils
import com.ralmedor.and.R
import com.ss.android.dypay.activity.DyPayEntranceActivity
import com.ss.android.dypay.activity.DyPayInstallGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.InvocationHandler

@RunWith(RobolectricTestRunner::class)
class DyPayInstallGuideJobTest {

    @Test
    fun douyinPayWithoutDouyinShowsTheInstallGuideAndGoingBackPaysNothing() {
        agreePrivacyAndFinishLaunch()
        val results = mutableListOf<Map<*, *>>()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // What the sign counter runs when the pay server picks Douyin pay ("dypay").
        CJOuterPayUtils.payWithDyPay(host, """{"partnerid":"m1","sign":"s"}""", true,
            InvocationHandler { _, _, args -> results += args!![0] as Map<*, *>; null })
        val entranceIntent = shadowOf(host).nextStartedActivity
        assertEquals(DyPayEntranceActivity::class.java.name, entranceIntent.component?.className)
        val entrance = Robolectric.buildActivity(DyPayEntranceActivity::class.java, entranceIntent).setup().get()
        // Douyin is not installed: the entrance opens the install guide.
        val guideStart = shadowOf(entrance).nextStartedActivityForResult
        assertEquals(DyPayInstallGuideActivity::class.java.name, guideStart.intent.component?.className)
        val guide = Robolectric.buildActivity(DyPayInstallGuideActivity::class.java, guideStart.intent).setup().get()
        assertTrue(guide.findViewById<View>(R.id.tv_guide_content).isShown)
        assertTrue(guide.findViewById<View>(R.id.tv_dypay_back).performClick())
        assertTrue(guide.isFinishing)
        shadowOf(entrance).receiveResult(guideStart.intent, shadowOf(guide).resultCode, shadowOf(guide).resultIntent)
        assertEquals(listOf("1"), results.map { it["resultCode"] })
        assertTrue(entrance.isFinishing)
    }
}
