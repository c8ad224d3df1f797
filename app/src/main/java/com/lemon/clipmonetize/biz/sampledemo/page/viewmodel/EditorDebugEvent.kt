/*
 * One-off UI events for the editor debug page: closing it, or showing a toast with text and
 * status.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.viewmodel

import com.lemon.clipmonetize.biz.commerce_page.base.ui.mvi.MviUiEvent

sealed class EditorDebugEvent : MviUiEvent {
    data object ClosePage : EditorDebugEvent()

    data class ShowStatusToast internal constructor(
        val text: String,
        val status: String,
    ) : EditorDebugEvent()
}
