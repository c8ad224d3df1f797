/*
 * Fetches and decrypts a cover image, decodes it to a bitmap, then on the main thread caches it
 * under its URL, shows it and sizes the player view to the bitmap's dimensions.
 */
package com.bytedance.ralmedor.adapter

import android.graphics.BitmapFactory
import com.bytedance.ralmedor.inspiration.delegate.InspirationPromptUIDelegate
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AgentVideoViewFragment.loadCover(imageUrl: String, coverKey: String) {
    val (bytes, _) = AESDecryptImageSupport.handleWebImage(imageUrl, coverKey)
    val bitmap = bytes?.let { data -> BitmapFactory.decodeByteArray(data, 0, data.size) }
    // A missing byte array, a failed decode or a recycled bitmap skips every UI step.
    bitmap?.takeIf { !it.isRecycled }?.let { newBitmap ->
        withContext(Dispatchers.Main) {
            // The weak reference lets the bitmap be collected once nothing else holds it.
            InspirationPromptUIDelegate.getFragment()[imageUrl] = WeakReference(newBitmap)
            coverView.setImageBitmap(newBitmap)
            attachPlayerView(playerContainer, newBitmap.width, newBitmap.height)
        }
    }
}
