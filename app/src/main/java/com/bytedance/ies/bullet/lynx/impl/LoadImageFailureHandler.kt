/*
 * Forwards a load error to the completion handler, passing null as the result.
 */
package com.bytedance.ies.bullet.lynx.impl

import com.zenlafen.tasm.behavior.ImageInterceptor

class LoadImageFailureHandler(private val handler: ImageInterceptor.CompletionHandler): (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    handler.imageLoadCompletion(null, p1)
  }
}
