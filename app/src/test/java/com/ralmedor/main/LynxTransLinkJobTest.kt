package com.ralmedor.main

import com.bytedance.dreamina.activity.LynxActivity
import com.bytedance.dreamina.activity.TransLynxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LynxTransLinkJobTest {

    @Test
    fun lynxLinkWithSeeThroughLoadingOpensTheLynxHostInATranslucentWindow() {
        startMainAndAgree()
        val started = openLink("pippit://main/lynx?channel=bar_channel&bundle=bar_page.js&loading_bgcolor=%2300000000")
        assertEquals(TransLynxActivity::class.java.name, started.component?.className)
        assertEquals("/lynx_trans", started.data?.path)
        val screen: LynxActivity = Robolectric.buildActivity(TransLynxActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
        val window = screen.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
        assertTrue(window.getBoolean(0, false))
        window.recycle()
        // No second main screen comes up for the link.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == MainActivity::class.java.name })
    }
}
