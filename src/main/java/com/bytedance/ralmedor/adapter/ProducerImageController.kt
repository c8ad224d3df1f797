package com.bytedance.ralmedor.adapter

import android.graphics.drawable.Animatable
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.ImageInfo
import com.mimenix.log.BLog

/**
 * Controls GIF playback and memory cache eviction for a single image.
 */
internal class ProducerImageController {
    /**
     * Evict GIF image from memory cache
     */
    fun evictGifFromMemoryCache() {
        // Only the memory cache is evicted. A failure is logged and never thrown.
        gifUri?.let { uri ->
            try {
                imagePipeline.evictFromMemoryCache(uri)
                BLog.debug(TAG, "Cleared GIF memory cache for position $position, uri: $uri")
            } catch (e: Exception) {
                BLog.logThrowableWithMessage(TAG, "Failed to clear GIF memory cache for position $position", e)
            }
        }
        // Cleared even when eviction fails, so each URI is evicted at most once.
        gifUri = null
    }

    private val imagePipeline: ImagePipeline = Fresco.getImagePipeline()
    internal var gifUri: Uri? = null
    private var gifDrawable: Animatable? = null
    /**
     * -1 means no bound position. It is only used in log messages.
     */
    private var position: Int = -1
    private var shouldPlay: Boolean = false
    private var gifPlaying: Boolean = false

    /**
     * Reset GIF controller to initial state
     *
     * Stops the animation, clears all GIF-related state and evicts the GIF from memory cache.
     */
    internal fun reset() {
        // Stop before dropping the reference, or a running animation is left with no handle to
        // stop it.
        gifDrawable?.stop()
        gifDrawable = null
        gifPlaying = false
        shouldPlay = false
        position = -1

        // This also clears gifUri, so setGifUri must be called again after a reset for later
        // eviction.
        evictGifFromMemoryCache()
    }

    /**
     * Set GIF URI for memory cache management
     *
     * @param uri The GIF image URI to store for later memory cache eviction
     */
    internal fun setGifUri(uri: Uri?) {
        gifUri = uri
    }

    /**
     * Control GIF playback state
     *
     * Manages GIF animation start/stop based on the provided state.
     * Checks current playback state to avoid unnecessary operations.
     *
     * @param shouldPlay Whether the GIF should be playing
     */
    internal fun setShouldPlay(shouldPlay: Boolean) {
        // The flag is kept even with no drawable bound. bindDrawable does not apply it, so callers
        // call this after binding.
        this.shouldPlay = shouldPlay
        syncPlayback()
    }

    /**
     * Bind GIF Animatable and its position
     *
     * @param gifDrawable The prepared Animatable for GIF animation
     * @param index Position of the image
     */
    internal fun bindDrawable(gifDrawable: Animatable?, index: Int) {
        this.gifDrawable = gifDrawable
        this.position = index
    }

    /**
     * Handle image loading - bind animatable and set playback state
     *
     * Configures GIFs for playback and resets the controller for other images.
     *
     * @param index Position of the image
     * @param shouldPlay Whether the GIF should start playing immediately
     * @param imageInfo Image info from Fresco (may be CloseableAnimatedImage for GIFs)
     * @param animatable Animatable drawable from Fresco (null for non-GIF images)
     */
    internal fun onImageLoaded(
        index: Int,
        shouldPlay: Boolean,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        // A GIF needs both animated image info and a non-null animatable. Otherwise reset() runs
        // and evicts any URI set earlier.
        when {
            imageInfo is CloseableAnimatedImage && animatable != null -> {
                // GIF detected - configure infinite loop
                val animatedDrawable = imageInfo.imageResult.image
                animatedDrawable.loopCount = 0 // 0 = infinite loop

                // Bind first so the playback sync below acts on the new drawable.
                bindDrawable(animatable, index)
                setShouldPlay(shouldPlay)

                BLog.debug(ProducerImageController.TAG, "GIF detected and configured at position $index")
            }
            else -> {
                // Non-GIF image - clear controller
                reset()
                BLog.debug(ProducerImageController.TAG, "Non-GIF image at position $index, cleared GIF controller")
            }
        }
    }

    /**
     * Sync GIF playback state with shouldPlay flag
     *
     * Core synchronization logic that ensures GIF playback matches the desired state.
     * Prevents unnecessary start/stop operations by checking current state.
     */
    private fun syncPlayback() {
        gifDrawable?.let { drawable ->
            val isCurrentlyPlaying = drawable.isRunning
            when {
                shouldPlay && !isCurrentlyPlaying -> {
                    // Need to start playing
                    drawable.start()
                    gifPlaying = true
                    BLog.debug(TAG, "GIF started at position $position (was stopped)")
                }
                !shouldPlay && isCurrentlyPlaying -> {
                    // Need to stop playing
                    drawable.stop()
                    gifPlaying = false
                    BLog.debug(TAG, "GIF stopped at position $position (was playing)")
                }
                else -> {
                    // Already in desired state
                    BLog.verbose(TAG, "GIF at position $position already in desired state: shouldPlay=$shouldPlay, isPlaying=$isCurrentlyPlaying")
                }
            }
        }
    }

    companion object {
        private const val TAG = "ProducerImageGifController"
    }
}
