/*
 * Optional starting panel and replicate link for the home input box.
 */
package com.bytedance.pippit.homepage.widget

data class HomeInputBoxInitialPanelState(
  val initialOpenPanel: String? = null,
  val initialReplicateLink: String? = null,
)
