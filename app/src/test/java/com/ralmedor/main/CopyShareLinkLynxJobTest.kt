package com.ralmedor.main

import android.content.ClipboardManager
import android.content.Context
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CopyShareLinkLynxJobTest {

    @Test
    fun aLynxPageCopiesTheShareLinkToTheClipboard() {
        val lynx = openLynxPage()
        var answer: String? = null
        lynx.call("dreamina.copyShareLink", JavaOnlyMap.of("link", "https://example.com/s/abc"), Callback { answer = it.toList().toString() })
        assertTrue(idleMainUntil { answer != null })
        assertTrue(answer!!, answer!!.contains("success"))
        val clipboard = lynx.page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.com/s/abc", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }
}
