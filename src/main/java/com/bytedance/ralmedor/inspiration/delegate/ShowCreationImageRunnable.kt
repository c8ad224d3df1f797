package com.bytedance.ralmedor.inspiration.delegate

import android.graphics.Bitmap

/**
 * Binds on the main thread; skips silently when the view reference is null or its target is gone.
 */
internal class ShowCreationImageRunnable(
    private val requestId: Long,
    private val delegate: InspirationPromptUIDelegate,
    private val images: List<Bitmap?>,
    private val imageCount: Int,
) : () -> Unit {
    override fun invoke() {
        // Only bind when no newer request has replaced this one.
        if (requestId == delegate.bindVersion) {
            delegate.creationImageViewRef?.get()?.bindCompat(images, imageCount)
        }
    }
}
