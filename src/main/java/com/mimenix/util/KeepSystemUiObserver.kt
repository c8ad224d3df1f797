/*
 * When its callback a runs, the observer calls b on the fragment's lifecycle with itself. It then
 * reapplies the window settings from the fragment's arguments, using the dim options passed at
 * construction.
 */
package com.mimenix.util

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 在生命周期回调时，将 fragment 参数中保存的窗口设置重新应用到对话框窗口
 */
class KeepSystemUiObserver(
    val dialogFragment: DialogFragment,
    private val dimBackground: Boolean,
    private val dimAmount: Float
) : DefaultLifecycleObserver {

    override fun a(owner: LifecycleOwner) {
        dialogFragment.lifecycle.b(this)
        applyWindowArguments(dialogFragment, dimBackground, dimAmount)
    }
}
