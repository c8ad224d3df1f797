package com.bytedance.pippit.unifiedagent.api

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CanvasProjectContextKtTest {
    @Test
    fun canvasPageWithoutThreadAcceptsItsOwnBindingPayload() {
        val config = UnifiedAgentPageConfig(
            businessId = "business",
            scene = "canvas",
            enterFrom = "canvas",
            lynx = UnifiedAgentLynxConfig(schema = "sslocal://lynxview"),
            canvasProject = CanvasProjectContext(projectId = 42L),
            conversationBinding = CanvasConversationBinding("epoch-1", 3L, CanvasServerBindingState.CONFIRMED),
        )

        // Before, the payload's "" thread id was compared with the null threadId, so a new canvas
        // thread dropped every event of its own binding.
        assertTrue(config.matchesBindingPayload(config.buildBindingPayload()))
    }
}
