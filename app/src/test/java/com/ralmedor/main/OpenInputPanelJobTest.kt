package com.ralmedor.main

import com.bytedance.pippit.homepage.widget.HomeInputBoxActivity
import com.bytedance.pippit.homepage.widget.HomeInputBoxFragment
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenInputPanelJobTest {

    @Test
    fun openInputPanelFromALynxPageOpensTheInputBox() {
        val started = callFromLynxPage("pippit.openInputPanel", JavaOnlyMap.of("taskType", "UNIFIED_AGENT"))
        assertEquals(HomeInputBoxActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(HomeInputBoxActivity::class.java, started).setup().get()
        val page = screen.supportFragmentManager.fragments.single { it is HomeInputBoxFragment }
        assertTrue(page.view?.isShown == true)
    }
}
