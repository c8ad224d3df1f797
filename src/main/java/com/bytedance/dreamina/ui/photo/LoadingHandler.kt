/*
 * Shows the fragment's loading indicator when a message with what 1 arrives, so callers can post
 * it delayed and cancel it if loading finishes first.
 */
package com.bytedance.dreamina.ui.photo

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView

class LoadingHandler(
    private val fragment: PhotoViewPageFragment, looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 1) {
            fragment.clLoading.state = DreaminaLoadingView.State.LOADING
        }
    }
}
