/*
 * Keeps the editor debug page's static labels as top-level composable lambdas. They are built once
 * and reused as slot content rather than being rebuilt on each recomposition.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver matches row-style content slots, though the body uses nothing from that
 * scope.
 */
val editorDebugBackButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Back")
    }

/**
 * Declared as a plain composable lambda rather than with RowScope, so it suits slots that supply
 * no row scope.
 */
val editorDebugRenderTaskIdLabel: @Composable () -> Unit =
    @Composable
    {
        Text("Render Task Id")
    }

val editorDebugImportButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Import")
    }

val editorDebugOpenButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Open")
    }

val editorDebugDeleteButton: @Composable RowScope.() -> Unit =
    @Composable
    {
        Text("Delete")
    }
