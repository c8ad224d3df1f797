/*
 * Dismisses the processor's toast dialog, or yields null when none is set.
 */
package com.bytedance.dreamina.ugimpl.share.manager

inline fun hideLoadingBlock(processor: ShareChannelMediaProcessor): Unit? {
    return processor.toastDialog?.dismiss()
}
