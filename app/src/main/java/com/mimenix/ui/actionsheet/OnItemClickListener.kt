/*
 * Receives the sheet's dialog and the tapped row's tag, or "cancel".
 */
package com.mimenix.ui.actionsheet

import android.app.Dialog

/**
 * 事件监听器
 */
interface OnItemClickListener {
    fun onItemClick(dialog: Dialog, tag: String)
}
