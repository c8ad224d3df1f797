/*
 * Holds marketing tracking fields. Defaults are the creation tab and page, the input_frame
 * entrance and the integrated_agent edit type; the optional IDs default to null.
 */
package com.bytedance.pippit.inputbox.report

data class MarketingTrackingSnapshot(
  val tabName: String = "creation",
  val pageFrom: String = "creation",
  val entranceFrom: String = "input_frame",
  val editType: String = "integrated_agent",
  val placementName: String? = null,
  val templateId: String? = null,
  val hookId: String? = null,
  val styleId: String? = null
) {
  companion object
}
