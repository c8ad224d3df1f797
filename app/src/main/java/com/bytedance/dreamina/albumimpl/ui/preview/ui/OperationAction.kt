/*
 * Holds one preview operation's key, label, optional icon, close-on-tap flag and disabled state.
 */
package com.bytedance.dreamina.albumimpl.ui.preview.ui

data class OperationAction(
  val key: String,
  val text: String,
  val iconUrl: String = "",
  val shouldClosePreview: Boolean = false, //> 点击当前操作点后是否关闭预览
  val disabled: Boolean = false,
  val disabledText: String? = null
)
