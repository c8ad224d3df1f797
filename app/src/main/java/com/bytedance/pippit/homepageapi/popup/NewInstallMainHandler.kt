/*
 * Creates a new Handler bound to the main looper on each call.
 */
package com.bytedance.pippit.homepageapi.popup

import android.os.Handler
import android.os.Looper

internal object NewInstallMainHandler : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
