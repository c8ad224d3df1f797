/*
 * Bridges the preview activity to a Compose bottom bar, turning its two button taps into view
 * model intents.
 */
package com.bytedance.ralmedor.htmlimage

import androidx.compose.runtime.Composable

public class Html5ImagePreviewActivityComposeBottomBar(private val activity: Html5ImagePreviewActivity) {
  @Composable
  public fun Content() {
    // Each lambda reads activity.viewModel again when tapped, not when composed.
    BottomActionBar(
      activity.viewModel,
      { activity.viewModel.sendIntent(Html5ImageIntent.Share(activity.shareDelegate)) },
      { activity.viewModel.sendIntent(Html5ImageIntent.SaveImage(activity, activity.shareDelegate)) }
    )
  }
}
