/*
 * Forwards a loaded result to the completion handler, passing null as the error.
 */
package com.bytedance.ies.bullet.lynx.impl

import com.zenlafen.tasm.behavior.ImageInterceptor

class LoadImageSuccessHandler(private val handler: ImageInterceptor.CompletionHandler): (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    handler.imageLoadCompletion(p1, null)
  }
}
