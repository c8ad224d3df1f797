/*
 * Lists two touch action kinds, Drag and Swipe, plus a nullable static field.
 */
package com.bytedance.dreamina.mvvm.item

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class TouchActionType {
  Drag, Swipe;

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
