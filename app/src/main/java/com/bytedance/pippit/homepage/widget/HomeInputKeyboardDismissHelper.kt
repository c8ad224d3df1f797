/*
 * Hides the soft keyboard for the activity behind a context and then suspends briefly, so callers
 * continue only after the hide request has been issued. The view work runs on the main dispatcher,
 * and the pause runs after that block ends.
 */
package com.bytedance.pippit.homepage.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun dismissKeyboardBeforeUnifiedAgentOpen(context: Context) {
    withContext(Dispatchers.Main.immediate) {
        // A non-Activity context skips the hiding, but the 120 ms delay below still runs.
        val activity = context as? Activity ?: return@withContext
        // When nothing has focus, the decor view still supplies a window token for the hide call.
        val focusView: View = activity.currentFocus ?: activity.window.decorView
        focusView.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(focusView.windowToken, 0)
    }
    // Waits 120 ms after the hide request before returning to the caller.
    delay(120)
}
