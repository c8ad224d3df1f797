/*
 * Compose disposal hook that calls freeRecursive on the held node when its owning DisposableEffect
 * is disposed.
 */
package com.mimenix.loom.stylesheet.yoga

import androidx.compose.runtime.DisposableEffectResult

import com.mimenix.loom.yoga.freeRecursive
import com.mimenix.loom.yoga.node.Node

internal class YogaNodeDisposable(private val node: Node) : DisposableEffectResult {
    override fun dispose() {
        freeRecursive(node)
    }
}
