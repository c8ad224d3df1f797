/*
 * Passes false to the manager's BASE_COUNT callback, if one is set.
 */
package com.bytedance.dreamina.albumimpl.ui.main

class BottomPageHideOnStart(
    private val manager: BottomPageManager,
) : () -> Unit {
    override fun invoke() {
        manager.BASE_COUNT?.invoke(false)
    }
}
