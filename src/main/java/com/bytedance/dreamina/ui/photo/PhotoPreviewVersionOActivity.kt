/*
 * Transparent-themed preview activity whose onStop routes through a companion helper, which runs
 * the real super.onStop through closeActivity and then, only when the crash optimizer holds a
 * context, forces a pre-draw pass on the decor view.
 */
package com.bytedance.dreamina.ui.photo

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class PhotoPreviewVersionOActivity : PhotoPreviewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate so that the window and its inflated
        // views pick it up.
        setTheme(R.style.Theme_TransparentCompat)
        super.onCreate(savedInstanceState)
    }
    override fun onStop() {
        forceEnterTransitionDraw(this)
    }

    companion object {

        // Stops the activity, then dispatches a pre-draw on its decor view when the optimizer has a context.
        fun forceEnterTransitionDraw(activity: PhotoPreviewVersionOActivity) {
            activity.closeActivity()

            if (EnterTransitionCrashOptimizer.getContext() != null) {
                // Any exception from the pre-draw dispatch is caught and dropped, so stopping
                // never throws from this step.
                kotlin.runCatching {
                    if (Build.VERSION.SDK_INT >= 21) {
                        (activity as? Activity)?.let {
                            it.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                        }
                    }
                }
            }
        }
    }

    fun closeActivity() {
        super.onStop()
    }
}
