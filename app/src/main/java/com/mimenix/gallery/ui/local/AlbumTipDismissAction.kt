/*
 * Click handler that turns the retouch guide bar setting off and removes the tip view from its
 * container.
 */
package com.mimenix.gallery.ui.local

import android.view.View
import android.widget.FrameLayout

import com.mimenix.gallery.config.GalleyConfig

internal class AlbumTipDismissAction(
  private val layout: FrameLayout,
  private val tipView: View,
) : (View) -> Unit {
  override fun invoke(v: View) {
    GalleyConfig.setShowRetouchGuideBar(false)
    layout.removeView(tipView)
  }
}
