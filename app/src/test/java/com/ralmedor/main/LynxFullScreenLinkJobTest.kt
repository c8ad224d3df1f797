package com.ralmedor.main

import com.bytedance.dreamina.activity.FullScreenLynxActivity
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
class LynxFullScreenLinkJobTest {

    @Test
    fun fullScreenLynxLinkOpensTheFullScreenLynxPage() {
        startMainAndAgree()
        val started = openLink("pippit://main/lynx?channel=bar_channel&bundle=bar_page.js&immersive_mode=1&hide_status_bar=1")
        assertEquals(FullScreenLynxActivity::class.java.name, started.component?.className)
        assertEquals("/lynx_full_screen", started.data?.path)
        val screen = Robolectric.buildActivity(FullScreenLynxActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
        // No second main screen comes up for the link.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == MainActivity::class.java.name })
    }
}
