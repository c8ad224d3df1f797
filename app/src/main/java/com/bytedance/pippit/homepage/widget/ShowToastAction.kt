/*
 * Stateless function object that passes each message to showToast.
 */
package com.bytedance.pippit.homepage.widget

import com.mimenix.util.showToast

object ShowToastAction : (String) -> Unit {
  override fun invoke(message: String) {
    showToast(message)
  }
}
