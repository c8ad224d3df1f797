package com.ralmedor.main

import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import com.lm.components.lynx.bridge.LynxModuleBridge
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipboardLynxJobTest {

    @Test
    fun aLynxPageSetsTheClipboardAndReadsItBack() {
        val lynx = openLynxPage()
        fun call(method: String, data: JavaOnlyMap): String {
            var answer: String? = null
            lynx.call(method, data, Callback { answer = it.toList().toString() })
            assertTrue(method, idleMainUntil { answer != null })
            return answer!!
        }
        call("pippit.setClipboardContent", JavaOnlyMap.of("content", "copied text"))
        val clipboard = lynx.page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("copied text", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        assertTrue(call("pippit.getClipboardContent", JavaOnlyMap()).contains("copied text"))
        SystemClock.sleep(1) // a new clip gets a new stamp, as on a device; Robolectric stamps with its paused clock
        var copied: ReadableMap? = null
        LynxModuleBridge(lynx.page).call("app.copyToClipboard", JavaOnlyMap.of("containerID", "test",
            "data", JavaOnlyMap.of("content", "lynx text")), Callback { copied = it[0] as ReadableMap })
        assertEquals(1, copied?.getInt("code"))
        assertTrue(call("pippit.getClipboardContent", JavaOnlyMap()).contains("lynx text"))
    }
}
