/*
 * A Fresco bitmap subscriber that fills one slot of a shared image list and then runs
 * CreationImageResultAction on the main thread. Each subscriber owns one position, while all of
 * them share the list, requestId and imageCount, so every result rebinds the whole list as far as
 * it is filled.
 */
package com.bytedance.ralmedor.inspiration.delegate

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread

private class CreationImageSubscriber(
    private val images: MutableList<Bitmap?>,
    private val position: Int,
    private val requestId: Long,
    private val delegate: InspirationPromptUIDelegate,
    private val imageCount: Int,
    private val source: DataSource<CloseableReference<CloseableImage>>,
) : BaseBitmapDataSubscriber() {
    /**
     * On failure only the given data source is closed, and no result action runs, so the view is
     * not rebound for this slot.
     */
    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>?) {
        dataSource?.close()
    }

    override fun onNewResultImpl(bitmap: Bitmap?) {
        // A null or recycled bitmap leaves the slot as it was.
        if (bitmap != null && !bitmap.isRecycled) {
            // A copy is kept because the pipeline may release the delivered bitmap once this
            // callback returns.
            images[position] = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        }
        // Runs even when the slot stayed empty, so the source is closed on that path too.
        postOrRunOnMainThread {
            CreationImageResultAction(requestId, delegate, images, imageCount, source).invoke()
        }
    }
}
