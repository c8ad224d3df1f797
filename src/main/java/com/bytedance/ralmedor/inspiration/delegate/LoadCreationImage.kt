/*
 * Loads one creation image into a slot of a shared list. It reads a process-wide cache of weak
 * bitmap references first and otherwise decrypts the web image with the material's cover key. It
 * then posts ShowCreationImageRunnable to the main thread, which binds the list only if the
 * request is still current.
 */
package com.bytedance.ralmedor.inspiration.delegate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bytedance.ralmedor.inspiration.entity.InspirationPromptMaterial
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import java.lang.ref.WeakReference

internal suspend fun loadCreationImage(
    material: InspirationPromptMaterial,
    images: MutableList<Bitmap?>,
    position: Int,
    requestId: Long,
    delegate: InspirationPromptUIDelegate,
    imageCount: Int,
) {
    // Without a cover key nothing is loaded or posted, so the slot stays as it was.
    val key = material.coverKey ?: return
    val imageUrl = material.imageUrl

    // Cache entries are weak, so get() returns null once the bitmap is collected, which forces a
    // fresh decode.
    var bitmap = InspirationPromptUIDelegate.bitmapCache[imageUrl]?.get()

    if (bitmap == null) {
        val bytes = AESDecryptImageSupport
            .handleWebImage(imageUrl, key).first ?: return
        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    if (bitmap != null && !bitmap.isRecycled) {
        // Stored again even on a cache hit, which replaces the entry with a new weak reference to
        // the same bitmap.
        InspirationPromptUIDelegate.bitmapCache[imageUrl] = WeakReference(bitmap)
        images[position] = bitmap
    }

    // Posted even when decoding failed and the slot stayed null.
    postOrRunOnMainThread { ShowCreationImageRunnable(requestId, delegate, images, imageCount).invoke() }
}
