package com.ralmedor.main

import android.content.ClipboardManager
import android.content.Context
import com.bytedance.dreamina.activity.LynxActivity
import com.lm.components.lynx.bridge.method.CallContext
import com.mimenix.core.context.SPIService
import com.mimenix.lynx.handler.IHybridBridge
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipboardLynxJobTest {

    @Test
    fun aLynxPageSetsTheClipboardAndReadsItBack() {
        agreePrivacyAndFinishLaunch()
        val page = openRoute("//main/lynx", LynxActivity::class.java)
        val methods = SPIService.get<IHybridBridge>().getBridgeMethods(page, page)
        fun call(method: String, data: JavaOnlyMap): String {
            var answer: String? = null
            methods.getValue(method).resolve().invokeMethod(method, data, CallContext("test", JavaOnlyMap.of("data", data)),
                Callback { answer = it.toList().toString() })
            assertTrue(method, idleMainUntil { answer != null })
            return answer!!
        }
        call("pippit.setClipboardContent", JavaOnlyMap.of("content", "copied text"))
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("copied text", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        assertTrue(call("pippit.getClipboardContent", JavaOnlyMap()).contains("copied text"))
    }
}
