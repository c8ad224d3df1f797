/*
 * A clickable text span drawn without an underline that, when tapped, dismisses the processor's
 * toast dialog and then cancels the share.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ShareLoadingClickableSpan(
    private val processor: ShareChannelMediaProcessor
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        processor.toastDialog?.cancel()
        processor.cancelShare()
    }
}
