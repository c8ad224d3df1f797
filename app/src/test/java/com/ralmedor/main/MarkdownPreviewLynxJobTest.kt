package com.ralmedor.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bytedance.pippit.inputbox.markdown.MarkdownPreviewActivity
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkdownPreviewLynxJobTest {

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun openMarkdownPreviewFromALynxPageShowsTheDocument() {
        val started = callFromLynxPage("pippit.openMarkdownPreview", JavaOnlyMap.of("title", "Notes", "content", "Hello there"))
        assertEquals(MarkdownPreviewActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(MarkdownPreviewActivity::class.java, started).setup().get()
        val compose = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        assertTrue(idleFramesUntil {
            "Notes" in texts((compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) &&
                views(compose).any { it is TextView && it.isShown && "Hello there" in it.text.toString() }
        })
    }
}
