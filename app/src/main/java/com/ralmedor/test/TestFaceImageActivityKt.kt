/*
 * Declares a composable that draws an empty box with a white background, compiled under the JVM
 * class name given here.
 */
@file:JvmName("TestFaceImageActivityKt")

package com.ralmedor.test

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ReportDialog() {
    Box(
        modifier = Modifier.background(color = Color.White)
    ) {
    }
}
