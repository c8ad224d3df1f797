package com.ralmedor.main

import android.widget.EditText
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnifiedAgentJobTest {

    @Test
    fun openingTheAgentFromAPageShowsTheAgentConversation() {
        val started = callFromLynxPage("pippit.openUnifiedAgent", JavaOnlyMap.of("entryId", "home"))
        assertEquals(UnifiedAgentActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(UnifiedAgentActivity::class.java, started).setup().get()
        assertTrue(idleFramesUntil { screen.getUnifiedAgentFragment()?.view?.isShown == true })
        // The agent's input shows the input card: its text field, and the send control once a prompt is typed.
        var field: EditText? = null
        assertTrue(idleFramesUntil { screen.window.decorView.textField().also { field = it } != null })
        field!!.setText("a red kite over the sea")
        assertTrue(idleFramesUntil { "Send" in composeTexts(screen.window.decorView) })
    }
}
