/*
 * Builds a new Handler on the main looper each time it is invoked.
 */
package com.bytedance.android.anniex.ui

import android.os.Handler
import android.os.Looper

internal object AnnieXLynxViewMHandler2 : () -> Handler {
  override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
