/*
 * Inverts a pending flag, so a pager that has stopped scrolling yields true.
 */
package com.bytedance.pippit.inputbox.panel.impl

private suspend fun isNotPending(pending: Boolean): Boolean {
    return !pending
}
