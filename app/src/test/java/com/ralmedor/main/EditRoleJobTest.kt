package com.ralmedor.main

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterActivity
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationActivity
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditRoleJobTest {

    private fun root(screen: android.app.Activity): SemanticsNode {
        val compose = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        return (compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun castingRolePage(): ShortDramaCreationFragment {
        agreePrivacyAndFinishLaunch()
        val page = openRoute("//ralmedor/short_drama_creation", ShortDramaCreationActivity::class.java)
        return page.supportFragmentManager.fragments.filterIsInstance<ShortDramaCreationFragment>().single()
    }

    @Test
    fun editingARoleOpensTheRoleFormWithItsName() {
        val context = castingRolePage().requireActivity()
        val api = Broker.get().with(RealPersonRoleApi::class.java).first()
        val started = api.createEditableRoleIntent(context, EditableRoleInfo("7", "Ann", "https://example.com/a.png"))
        assertEquals(CreateCharacterActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(CreateCharacterActivity::class.java, started).setup().get()
        assertTrue(idleMainUntil { "Ann" in texts(root(screen)) + nodes(root(screen)).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } })
    }
}
