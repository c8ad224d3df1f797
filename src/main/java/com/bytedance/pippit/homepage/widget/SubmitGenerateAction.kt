/*
 * When invoked, reports a home submit payload through the fragment, subject to the inline
 * condition.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessConfig
import com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings
import com.mimenix.config.obtainConfig

class SubmitGenerateAction(
  private val payload: HomeSubmitPayload,
  private val fragment: HomeInputBoxFragment,
) : () -> Unit {
  override fun invoke() {
    // Report when the payload carries extra data or the success setting is enabled
    if (
      payload.generateExtra() != null ||
      (obtainConfig(InputPanelGenerateOptSuccessSettings::class) as InputPanelGenerateOptSuccessConfig).enable
    ) {
      fragment.reportGenerateSubmit(payload)
    }
  }
}
