package com.ralmedor.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.bytedance.pippit.profileimpl.mvi.ProfileEvent
import com.bytedance.pippit.profileimpl.mvi.ProfileIdentityField
import com.bytedance.pippit.profileimpl.ui.ProfileDescriptionEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileDescriptionEditJobTest {

    @Test
    fun theDescriptionOpensItsEditorWhichSavesOnlyAChangedText() {
        val profile = openAuthorProfile()
        // What the view model sends for a tap on the owner's description.
        profile.sendFromViewModel(ProfileEvent.OpenIdentityEditor(ProfileIdentityField.DESCRIPTION, "Old"))
        var started: android.content.Intent? = null
        assertTrue(idleMainUntil { shadowOf(profile.requireActivity()).nextStartedActivityForResult?.also { started = it.intent } != null })
        assertEquals(ProfileDescriptionEditActivity::class.java.name, started!!.component?.className)
        val editor = Robolectric.buildActivity(ProfileDescriptionEditActivity::class.java, started).setup().get()
        val root = editor.window.decorView
        assertTrue(idleMainUntil { "3/80" in composeTexts(root) })
        // An unchanged text is not saved: the editor stays open.
        assertTrue(tapComposeText(root, "Save"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(editor.isFinishing)
        assertTrue(typeIntoComposeField(root, "Newer"))
        assertTrue(idleMainUntil { "5/80" in composeTexts(root) })
        assertTrue(tapComposeText(root, "Save"))
        assertTrue(idleMainUntil { editor.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals("Newer", ProfileDescriptionEditActivity.parseResult(shadowOf(editor).resultCode, shadowOf(editor).resultIntent))
    }
}

/** Types [text] into the Compose text field under [root], as a user does; false while none shows. */
private fun typeIntoComposeField(root: View, text: String): Boolean {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::find)
    return when (root) {
        is ViewRootForTest -> find(root.semanticsOwner.rootSemanticsNode)?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true
        is ViewGroup -> (0 until root.childCount).any { typeIntoComposeField(root.getChildAt(it), text) }
        else -> false
    }
}
