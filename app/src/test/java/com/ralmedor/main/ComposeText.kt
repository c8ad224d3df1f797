package com.ralmedor.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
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
