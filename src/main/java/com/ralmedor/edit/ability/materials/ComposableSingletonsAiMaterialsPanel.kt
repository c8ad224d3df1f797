/*
 * Holds two shared composable lambdas for the AI materials panel: an icon drawn from
 * IconPack.Editor.SubtitleClose, and a spacer with Modifier.b applied at 107 dp. The companion
 * wraps each private content lambda with composableLambdaInstance once, during class
 * initialisation. It exposes them through static fields and instance getters, so every caller
 * reuses the same object rather than building a new lambda per composition. A hotfix patch that
 * takes over initialisation leaves both lambdas and INSTANCE null.
 */
package com.ralmedor.edit.ability.materials

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.editor.SubtitleClose

// Close button icon.
private val closeIconContent: @Composable () -> Unit = {
    Icon(IconPack.Editor.SubtitleClose, "\u5173\u95ed", tint = Color.j())
}

// Fixed 107 dp spacer.
private val spacerContent: @Composable () -> Unit = {
    Spacer(Modifier.b(107.dp))
}

/**
 * Instances carry no state of their own; the getters only read the companion's static fields.
 */
class ComposableSingletonsAiMaterialsPanel {

    init {
        // Hotfix hook for the constructor.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 100493)
        }
    }

    /**
     * Returns the shared icon lambda, which is null if a patch took over class setup.
     */
    fun getLambda1(): (@Composable () -> Unit)? {
        return lambda1
    }

    /**
     * Returns the shared spacer lambda, with the same null case as getLambda1.
     */
    fun getLambda2(): (@Composable () -> Unit)? {
        return lambda2
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: ComposableSingletonsAiMaterialsPanel?

        @JvmField
        var lambda1: (@Composable () -> Unit)? = null

        @JvmField
        var lambda2: (@Composable () -> Unit)? = null

        init {
            // The singletons are only created when no hotfix patch takes over class initialisation.
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 100492).a) {
                INSTANCE = ComposableSingletonsAiMaterialsPanel()
                // The cast is unchecked because composableLambdaInstance does not return a plain
                // function type; false turns off tracking, which suits a lambda that captures
                // nothing.
                @Suppress("UNCHECKED_CAST")
                lambda1 = composableLambdaInstance(420254894, false, closeIconContent) as (@Composable () -> Unit)
                // Built in the same way as lambda1, from the spacer content and its own fixed key.
                @Suppress("UNCHECKED_CAST")
                lambda2 = composableLambdaInstance(786104047, false, spacerContent) as (@Composable () -> Unit)
            } else {
                // On the patched path the lambdas keep their null defaults as well.
                INSTANCE = null
            }
        }
    }
}
