package com.ralmedor.main

import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogoutLynxJobTest {

    @Test
    fun aLynxPageSignsTheUserOut() {
        val lynx = openLynxPage()
        val app = RuntimeEnvironment.getApplication()
        BDAccountDelegate.signInForTest()
        var answer: String? = null
        lynx.call("pippit.logout", JavaOnlyMap(), Callback { answer = it.toList().toString() })
        assertTrue(idleMainUntil { answer != null })
        assertFalse(answer!!, BDAccountDelegate.instance(app).isLogin)
        assertTrue(answer!!, "fail" !in answer!!)
    }
}
