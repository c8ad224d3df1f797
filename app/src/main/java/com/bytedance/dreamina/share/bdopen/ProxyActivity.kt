/*
 * An activity that finishes as soon as it is created, so starting it adds only a brief extra step
 * to the back stack. BdEntryActivity starts it just before finishing itself. Its onStop goes
 * through the companion flushPreDraw, which first runs the real Activity.onStop via superOnStop
 * and then may flush the decor view's pre-draw listeners. Every method first offers the call to
 * PatchProxy and skips its own body when the proxy reports it as supported.
 */
package com.bytedance.dreamina.share.bdopen

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ProxyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A handled proxy call also skips super.onCreate, so the activity is neither set up nor
        // finished here.
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, patchRedirect, false, 10028).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        finish()
    }

    /**
     * This is the only route to Activity.onStop, because the onStop override below does not call
     * super itself.
     */
    fun superOnStop() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10029).isSupported) {
            return
        }
        super.onStop()
    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10027).isSupported) {
            return
        }
        // Stopping is delegated to the static helper, which must keep calling superOnStop so that
        // the framework sees super.onStop was invoked.
        flushPreDraw(this)
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * The real onStop runs first; the pre-draw dispatch follows only when
         * EnterTransitionCrashOptimizer has a context and the API level is 21 or higher.
         */
        fun flushPreDraw(activity: ProxyActivity) {
            if (PatchProxy.proxy(arrayOf<Any>(activity), null, patchRedirect, true, 10030).isSupported) {
                return
            }
            activity.superOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
                try {
                    // This forces the decor view's pending pre-draw listeners to run now. Anything
                    // they throw is swallowed so that stopping still completes.
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
