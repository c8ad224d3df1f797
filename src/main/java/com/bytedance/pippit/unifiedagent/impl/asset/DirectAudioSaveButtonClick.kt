/*
 * A click handler that ignores the view: it passes the held State to readCallback and invokes the
 * function that comes back.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.view.View
import androidx.compose.runtime.State

private class DirectAudioSaveButtonClick(
    private val callback: State<() -> Unit>
) : (View) -> Unit {
    override fun invoke(view: View) {
        readCallback(callback)()
    }
}
