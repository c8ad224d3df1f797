/*
 * A main-thread step that gives the loaded bitmaps to the creation image view and then closes the
 * image pipeline data source.
 */
package com.bytedance.ralmedor.inspiration.delegate

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.image.CloseableImage

internal class CreationImageResultAction(
    private val requestId: Long,
    private val delegate: InspirationPromptUIDelegate,
    private val images: List<Bitmap?>,
    private val imageCount: Int,
    private val source: DataSource<CloseableReference<CloseableImage>>,
) : () -> Unit {
    override fun invoke() {
        // Binds only if requestId still equals the delegate's bindVersion; for example, request 3
        // finishing after bindVersion moved to 4 is ignored.
        if (requestId == delegate.bindVersion) {
            delegate.creationImageViewRef?.get()?.bindCompat(images, imageCount)
        }
        // Closed whether or not binding happened, so a stale result still releases its source.
        source.close()
    }
}
