/*
 * Holds a composable lambda, run inside an AnimatedVisibilityScope, that composes only
 * VideoCutterLayout.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

public final object ComposableSingletonsPreviewLayoutKt {
  public final val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
    VideoCutterLayout()
  }
}
