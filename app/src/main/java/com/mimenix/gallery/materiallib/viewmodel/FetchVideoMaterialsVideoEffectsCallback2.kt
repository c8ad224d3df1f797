/*
 * Hands a video-effect load outcome (error code, message, log id) to reportLoadResult under the
 * captured category id.
 */
package com.mimenix.gallery.materiallib.viewmodel

internal class FetchVideoMaterialsVideoEffectsCallback2(private val model: MaterialLayoutViewModel,private val categoryId: String) : Function3<String, String, String, Unit> {

  override fun invoke(
    errorCode: String,
    errorMessage: String,
    logId: String
  ) {
    model.reportLoadResult(categoryId, errorCode, errorMessage, logId)
  }
}
