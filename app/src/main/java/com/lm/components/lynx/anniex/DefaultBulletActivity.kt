/*
 * Adds one step to the container activity on stop: when EnterTransitionCrashOptimizer holds a
 * context, pending pre-draw listeners of the window's view tree are forced to run.
 */
package com.lm.components.lynx.anniex

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import com.bytedance.ies.bullet.ui.common.AbsBulletContainerActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class DefaultBulletActivity : AbsBulletContainerActivity() {

    /**
     * Only delegates to the base class, with no added behavior.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onStop() {
        super.onStop()
        // Both checks must pass before the view tree is touched, and the SDK check admits only API
        // 21 and above.
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Dispatch pending pre-draw callbacks; failures are ignored.
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (throwable: Throwable) {
            }
        }
    }

}
