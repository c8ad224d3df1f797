package com.ralmedor.main

import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import androidx.fragment.app.Fragment
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.widget.ILynxViewOwner
import com.mimenix.core.context.SPIService
import com.mimenix.lynx.handler.IHybridBridge
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnifiedAgentFillInputJobTest {

    @Test
    fun theConversationsFillInputPutsTheMessageInTheAgentsTextField() {
        val started = callFromLynxPage("pippit.openUnifiedAgent", JavaOnlyMap.of("entryId", "home"))
        val screen = Robolectric.buildActivity(UnifiedAgentActivity::class.java, started).setup().get()
        assertTrue(idleFramesUntil { screen.window.decorView.textField() != null })
        // The conversation page asks the host to put a user message back into the input.
        val data = JavaOnlyMap.of(
            "action", "user-message:fill-input",
            "payload", JavaOnlyMap.of("message", JavaOnlyMap.of("text", "a red kite over the sea")),
        )
        // The conversation's Lynx page (the agent screen's ILynxViewOwner) gets the host's bridge methods.
        fun owners(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { owners(it.childFragmentManager.fragments) }
        val page = owners(screen.supportFragmentManager.fragments).filterIsInstance<ILynxViewOwner>().first()
        SPIService.get<IHybridBridge>().getBridgeMethods(screen, page).getValue("pippit.handleUnifiedAgentAction").resolve()
            .invokeMethod("pippit.handleUnifiedAgentAction", data, CallContext("test", JavaOnlyMap.of("data", data)), Callback { })
        assertTrue(idleFramesUntil { screen.window.decorView.textField()?.text?.toString() == "a red kite over the sea" })
    }
}
