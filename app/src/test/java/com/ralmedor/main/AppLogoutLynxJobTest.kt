package com.ralmedor.main

import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLogoutLynxJobTest {

    @Test
    fun appLogoutSignsOutAndOpensTheCreationTab() {
        val lynx = openLynxPage()
        val app = RuntimeEnvironment.getApplication()
        BDAccountDelegate.signInForTest()
        var answer: String? = null
        lynx.call("app.logout", JavaOnlyMap(), Callback { answer = it.toList().toString() })
        assertTrue(idleMainUntil { answer != null })
        assertTrue(answer!!, "success" in answer!!)
        assertFalse(BDAccountDelegate.instance(app).isLogin)
        var tab: String? = null
        while (tab == null) tab = (shadowOf(app).nextStartedActivity ?: break).getStringExtra("switch_to_tab")
        assertEquals("creation", tab)
    }
}
