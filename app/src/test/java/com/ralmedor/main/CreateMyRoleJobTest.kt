package com.ralmedor.main

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterSelectionActivity
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreateMyRoleJobTest {

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun createMyRoleFromALynxPageOffersRecordingTheRole() {
        val started = callFromLynxPage("pippit.createMyRole", JavaOnlyMap())
        assertEquals(CreateCharacterSelectionActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(CreateCharacterSelectionActivity::class.java, started).setup().get()
        val compose = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        val shown = texts((compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(screen.getString(R.string.lv_withmotion_newrole_record_0117) in shown)
    }
}
