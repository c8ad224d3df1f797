/*
 * Passes a video-effect load's error code, message and log id to reportLoadResult for the captured
 * category.
 */
package com.mimenix.gallery.materiallib.viewmodel

internal class FetchVideoMaterialsVideoEffectsCallback1(private val model: MaterialLayoutViewModel,private val categoryId: String) : Function3<String, String, String, Unit> {

  override fun invoke(
    errorCode: String,
    errorMessage: String,
    logId: String
  ) {
    model.reportLoadResult(categoryId, errorCode, errorMessage, logId)
  }
}
