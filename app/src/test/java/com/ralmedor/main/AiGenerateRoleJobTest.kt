package com.ralmedor.main

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.creation.CreateMethod
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterSelectionActivity
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaCreationActivity
import com.bytedance.pippit.assettabimpl.character.aigenerate.activity.AssetAIGenerateCharacterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiGenerateRoleJobTest {

    private fun root(screen: android.app.Activity): SemanticsNode {
        val compose = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        return (compose as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The casting entry of the short drama page, tapped as a user does (no own role yet: it offers to generate one). */
    private fun tapCastingEntry() {
        agreePrivacyAndFinishLaunch()
        val page = openRoute("//ralmedor/short_drama_creation", ShortDramaCreationActivity::class.java)
        val entry = page.getString(R.string.short_drama_creation_generate_role)
        assertTrue(idleMainUntil { tapComposeText(page.window.decorView, entry) })
    }

    @Test
    fun aiGenerateOnTheCreateMethodScreenOpensTheAiGenerateScreen() {
        tapCastingEntry()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        val methods = shadowOf(app).nextStartedActivity
        assertEquals(CreateCharacterSelectionActivity::class.java.name, methods.component?.className)
        val screen = Robolectric.buildActivity(CreateCharacterSelectionActivity::class.java, methods).setup().get()
        assertTrue(idleMainUntil { screen.getString(R.string.lv_character_generate_new_role) in texts(root(screen)) })
        // The option as the screen selects it once its usage agreement is signed (its popup asks first; signing needs the server).
        screen.startCreateMethod(CreateMethod.AI_GENERATE)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AssetAIGenerateCharacterActivity::class.java.name, started.component?.className)
        val generate = Robolectric.buildActivity(AssetAIGenerateCharacterActivity::class.java, started).setup().get()
        assertTrue(generate.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).isShown)
    }
}
