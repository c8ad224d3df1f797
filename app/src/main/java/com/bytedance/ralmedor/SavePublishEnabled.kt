/*
 * Reads the save-and-publish switch from PippitPreviewSavePublishAbSettings on each call.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings

object SavePublishEnabled : Function0<Boolean> {
  override fun invoke(): Boolean {
    return PippitPreviewSavePublishAbSettings.isSaveAndPublish()
  }
}
