package com.bytedance.anniex.bd.foundation.local.resource

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelaxImageRedirectListenerTest {
    @Test
    fun localReferenceBecomesTheResourceIdUrlAndOthersStay() {
        val context = RuntimeEnvironment.getApplication()
        val listener = RelaxImageRedirectListener(context)
        val id = context.resources.getIdentifier("app_name", "string", context.packageName)
        assertNotEquals(0, id)

        assertEquals("res:///$id", listener.redirect("sl://string/app_name"))
        assertEquals("sl://string/a/b", listener.redirect("sl://string/a/b"))
        assertEquals("https://a.com/x.png", listener.redirect("https://a.com/x.png"))
    }
}
