package com.ralmedor.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.ui.AlbumPreviewActivity
import com.bytedance.dreamina.albumimpl.ui.preview.ImagePreviewFragment
import com.bytedance.pippit.homepage.widget.HomeInputBoxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumImagePreviewOperationJobTest {

    /** The clickable Compose node under [root] whose own texts include [label]. */
    private fun clickableWith(root: View, label: String): SemanticsNode? {
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(node)) node
            else node.children.firstNotNullOfOrNull(::find)
        return when (root) {
            is ViewRootForTest -> find(root.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { clickableWith(root.getChildAt(it), label) }
            else -> null
        }
    }

    @Test
    fun ultraHdOnAnAssetImagePreviewOpensTheAgentInputWithItsPrompt() {
        agreePrivacyAndFinishLaunch()
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val image = MediaResource(id = "scoped-1", path = "https://example.invalid/a.png", source = AlbumDataSource.ASSET, assetId = "asset-42")
        // As AlbumEmbeddedFragment.openPreview opens an image preview (preview type 1).
        val intent = AlbumPreviewActivity.createIntent(app, AlbumConfig(), AlbumDataSource.ASSET, emptyList(), listOf(image), 0, 1)
        val screen = Robolectric.buildActivity(AlbumPreviewActivity::class.java, intent).setup().get()
        var hd: SemanticsNode? = null
        assertTrue(idleMainUntil {
            val preview = screen.supportFragmentManager.fragments.firstOrNull { it is ImagePreviewFragment }
            hd = preview?.view?.let { clickableWith(it, "超清") }
            hd != null
        })
        hd!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        // The unified agent's input box opens with the ultra HD prompt.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(HomeInputBoxActivity::class.java.name, opened.component?.className)
        assertEquals("提升这张图片的分辨率", opened.getStringExtra("extra_initial_prompt"))
    }
}
