package com.ralmedor.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetPageActivity
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetPageFragment
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.ralmedor.and.R
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnifiedAgentAssetPageJobTest {

    /** Taps the Compose button under [root] that [description] names, as a user does; false while none shows. */
    private fun tapDescribed(root: View, description: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
                ?: node.children.firstNotNullOfOrNull(::find)
        return when (root) {
            is ViewRootForTest -> find(root.semanticsOwner.rootSemanticsNode)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
            is ViewGroup -> (0 until root.childCount).any { tapDescribed(root.getChildAt(it), description) }
            else -> false
        }
    }

    @Test
    fun theAgentsAssetEntryOpensTheAssetPage() {
        val opened = callFromLynxPage("pippit.openUnifiedAgent", JavaOnlyMap.of("entryId", "home"))
        val agent = Robolectric.buildActivity(UnifiedAgentActivity::class.java, opened).setup().get()
        val assets = agent.getString(R.string.Creation_Playgroup_MyAssets)
        assertTrue(idleFramesUntil { tapDescribed(agent.window.decorView, assets) })
        assertTrue(idleMainUntil { shadowOf(agent).peekNextStartedActivity() != null })
        val started = shadowOf(agent).nextStartedActivity
        assertEquals(UnifiedAgentAssetPageActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(UnifiedAgentAssetPageActivity::class.java, started).setup().get()
        assertTrue(idleMainUntil {
            screen.supportFragmentManager.fragments.any { it is UnifiedAgentAssetPageFragment && it.view?.isShown == true }
        })
    }
}
