/*
 * Supplies the activity's webFrame view, looked up again at each call.
 */
package com.bytedance.ralmedor.htmlimage

import android.view.View

internal class ShareDelegateWebContainer(private val activity: Html5ImagePreviewActivity) : () -> View {
  override fun invoke(): View = activity.webFrame
}
