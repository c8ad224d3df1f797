/*
 * Runs a chain of media processors on the IO dispatcher. Each link either handles the input
 * through processInternal or skips it, records its cost in a shared map, and hands its output to
 * the next link. A Fail result stops the chain at once.
 */
package com.bytedance.dreamina.albumapi.mediaprocess

import com.bytedance.dreamina.albumapi.DreaminaAlbumException
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.services.apm.api.EnsureManager
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseMediaProcessor: MediaProcessor {

  /**
   * Set by setNext, which returns its argument so links can be chained as a.setNext(b).setNext(c).
   */
  private var nextProcessor: MediaProcessor? = null

  /**
   * Shared by every link and keyed by processor class; a link that skips the input records 0.
   */
  private var eachProcessCost: MutableMap<Class<out MediaProcessor>, Long>? = null

  abstract val TAG: String

  abstract fun supportedMedia(mediaResource: MediaResource): Boolean

  override fun setEachProcessCostMap(map: MutableMap<Class<out MediaProcessor>, Long>) {
    eachProcessCost = map
  }

  override fun setNext(next: MediaProcessor): MediaProcessor {
    nextProcessor = next
    return next
  }

  override suspend fun process(input: MediaResource): ProcessResult = withContext(Dispatchers.IO) {
    try {
      if (supportedMedia(input)) {
        when (val result = processInternal(input)) {
          is ProcessResult.Success -> {
            eachProcessCost?.put(this@BaseMediaProcessor.javaClass, result.costTime)
            // The last link returns its own result; any other link returns whatever the rest of
            // the chain yields.
            nextProcessor?.process(result.mediaResource) ?: result
          }
          is ProcessResult.Fail -> result
        }
      } else {
        eachProcessCost?.put(this@BaseMediaProcessor.javaClass, 0)
        nextProcessor?.process(input) ?: ProcessResult.Success(input, 0)
      }
    } catch (e: Throwable) {
      EnsureManager.a(e, "onMediaPicked process failed, $TAG")
      ProcessResult.Fail(DreaminaAlbumException(errorMsg = e.message, cause = e))
    }
  }

  @Throws(IOException::class)
  abstract suspend fun processInternal(input: MediaResource): ProcessResult
}
