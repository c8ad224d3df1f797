/*
 * A Bullet container activity. It appends the host's common request parameters, with lowercase
 * keys, to the "url" extra and stores the result as the intent data before the container's own
 * onCreate runs. onStop follows the same pre-draw path as the web kit activity.
 */
package com.bytedance.dreamina.web

import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.bytedance.ies.bullet.ui.common.AbsBulletContainerActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.context.getHostEnv

class AnniexH5Activity : AbsBulletContainerActivity() {

    // Stops the activity, then forces a pre-draw pass while the enter-transition crash optimizer is active
    private fun dispatchPreDraw() {
        callSuperOnStop()
        // Same guards: without an optimizer context, or below API 21, the pass is skipped, and
        // anything it throws is swallowed.
        if (EnterTransitionCrashOptimizer.getContext() == null) {
            return
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        try {
            window.decorView.viewTreeObserver.dispatchOnPreDraw()
        } catch (ignored: Throwable) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val originUrl = intent.getStringExtra("url")
        val urlParams = getHostEnv().requestConfig().commonParams()
        val uri = Uri.parse(originUrl)
        val newUri = uri.buildUpon().apply {
            urlParams.forEach { map ->
                appendQueryParameter(map.key.lowercase(), map.value)
            }
        }
        // Must come before super.onCreate, so whatever the container reads from the intent there
        // already includes the parameters.
        intent.data = Uri.parse(newUri.build().toString())
        super.onCreate(savedInstanceState)
    }

    /**
     * Exposes AbsBulletContainerActivity.onStop, which the override below hides.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        dispatchPreDraw()
    }
}
