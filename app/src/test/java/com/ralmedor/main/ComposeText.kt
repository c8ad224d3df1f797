package com.ralmedor.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts that the Compose content under [root] shows now, read from its semantics. */
internal fun composeTexts(root: View): List<String> {
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
    return when (root) {
        is ViewRootForTest -> texts(root.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until root.childCount).flatMap { composeTexts(root.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Taps the Compose control under [root] that shows [text] (or an icon described so), as a user does; false while none shows. */
internal fun tapComposeText(root: View, text: String): Boolean {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) }
            ?: node.children.firstNotNullOfOrNull(::find)
    return when (root) {
        is ViewRootForTest -> find(root.semanticsOwner.rootSemanticsNode)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
        is ViewGroup -> (0 until root.childCount).any { tapComposeText(root.getChildAt(it), text) }
        else -> false
    }
}

/** Touches the Compose content under [root] where [text] shows, a press and a lift as a finger makes them; false while none shows. */
internal fun touchComposeText(root: View, text: String): Boolean {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: node.children.firstNotNullOfOrNull(::find)
    return when (root) {
        is ViewRootForTest -> {
            val at = find(root.semanticsOwner.unmergedRootSemanticsNode)?.boundsInRoot?.center ?: return false
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val touch = MotionEvent.obtain(time, time, action, at.x, at.y, 0)
                root.view.dispatchTouchEvent(touch)
                touch.recycle()
            }
            true
        }
        is ViewGroup -> (0 until root.childCount).any { touchComposeText(root.getChildAt(it), text) }
        else -> false
    }
}

/**
 * Lays out the Compose content under [root] as a drawn frame does: Compose remeasures a changed node (a lazy
 * grid composes its items there) in its view's draw, and Robolectric draws no frame.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal fun layOutCompose(root: View) {
    when (root) {
        is ViewRootForTest -> root.measureAndLayoutForTest()
        is ViewGroup -> (0 until root.childCount).forEach { layOutCompose(root.getChildAt(it)) }
    }
}

/** The first text field (an EditText, as the input card's rich text field is) under this view, or null. */
internal fun View.textField(): EditText? = this as? EditText
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).textField() } }
