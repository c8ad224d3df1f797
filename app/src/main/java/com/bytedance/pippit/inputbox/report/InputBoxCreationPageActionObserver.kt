/*
 * Callback that receives one page action string per call.
 */
package com.bytedance.pippit.inputbox.report

public interface InputBoxCreationPageActionObserver {
  public fun onPageAction(pageAction: String)
}
