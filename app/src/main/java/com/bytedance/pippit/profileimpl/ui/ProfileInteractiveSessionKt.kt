package com.bytedance.pippit.profileimpl.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.profileapi.ProfileInteractiveSession
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest

/**
 * A profile page that follows a swipe: it sits in the container off to the right, setProgress moves
 * it in with the finger, show() brings it fully in, hide() slides it back out and dismisses it, and
 * dismiss() removes the page and calls onClosed once. Null when the activity holds no fragments.
 */
internal fun createInteractiveSession(
    activity: Activity,
    container: ViewGroup,
    request: ProfileRouteRequest,
    onClosed: () -> Unit,
): ProfileInteractiveSession? {
    val host = activity as? FragmentActivity ?: return null
    if (container.id == View.NO_ID) {
        container.id = View.generateViewId()
    }
    val fragment = ProfileFragment.newInstance(request)
    host.supportFragmentManager.beginTransaction()
        .add(container.id, fragment)
        .commitNowAllowingStateLoss()
    container.visibility = View.INVISIBLE
    return object : ProfileInteractiveSession {
        private var dismissed = false

        override fun show() {
            container.visibility = View.VISIBLE
            container.animate().translationX(0f).start()
        }

        override fun setProgress(progress: Float) {
            container.visibility = View.VISIBLE
            container.animate().cancel()
            container.translationX = container.width * (1f - progress.coerceIn(0f, 1f))
        }

        override fun hide() {
            container.animate().translationX(container.width.toFloat()).withEndAction { dismiss() }.start()
        }

        override fun dismiss() {
            if (dismissed) return
            dismissed = true
            container.animate().cancel()
            container.visibility = View.GONE
            if (!host.isFinishing) {
                host.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
            onClosed()
        }
    }
}
