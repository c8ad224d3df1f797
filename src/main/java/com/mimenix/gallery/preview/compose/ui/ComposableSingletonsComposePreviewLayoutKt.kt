/*
 * Holds a composable lambda that calls SetImageLoader first and then composes PreviewLayout with
 * Modifier.c().
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.foundation.layout.c
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mimenix.gallery.preview.compose.coil.SetImageLoader

public final object ComposableSingletonsComposePreviewLayoutKt {
  public final val `lambda-1`: @Composable () -> Unit = {
    SetImageLoader()
    PreviewLayout(Modifier.c())
  }
}
