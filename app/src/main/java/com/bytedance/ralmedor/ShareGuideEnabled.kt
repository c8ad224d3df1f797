/*
 * Reads the share-guide switch from PippitPreviewSavePublishAbSettings each time it is invoked.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings

object ShareGuideEnabled : Function0<Boolean> {
  override fun invoke(): Boolean {
    return PippitPreviewSavePublishAbSettings.isShareGuide()
  }
}
