/*
 * A suspending extension that runs the activity's initData() from a coroutine.
 */
package com.mimenix.gallery.ui.editframe

internal suspend fun CutSameEditActivity.runInitData() {
    initData()
}
