/*
 * Builds a new Handler bound to the main thread's looper on each call.
 */
package com.bytedance.dreamina.storyimpl.recorder

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : Function0<Handler> {

    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
