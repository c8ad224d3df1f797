/*
 * Reports a direct-result exposure for a ProducerImageFragment while its host view is at least
 * partly on screen. The check runs after each layout pass, on regaining window focus and after
 * each resume. The listeners sit on the view tree observer and are removed when the view lifecycle
 * is destroyed. Nothing here limits repeats, so one visible view can trigger many reports.
 */
package com.bytedance.ralmedor

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private fun reportVisibleExposure(
    hostView: View,
    fragment: ProducerImageFragment,
) {
    val visibleRect = Rect()
    // getGlobalVisibleRect returns false when the view is fully clipped, and the isEmpty check
    // also drops a zero-area rectangle.
    if (hostView.getGlobalVisibleRect(visibleRect) && !visibleRect.isEmpty) {
        fragment.imageReporter.reportDirectResultExposure()
    }
}

/**
 * Must be called while the fragment has a view, because viewLifecycleOwner throws otherwise.
 */
internal fun ProducerImageFragment.bindDirectResultExposure(hostView: View) {
    val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        reportVisibleExposure(hostView = hostView, fragment = this)
    }
    val onWindowFocusChangeListener =
        ViewTreeObserver.OnWindowFocusChangeListener { hasWindowFocus ->
            if (hasWindowFocus) {
                reportVisibleExposure(hostView = hostView, fragment = this)
            }
        }

    hostView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    hostView.viewTreeObserver.addOnWindowFocusChangeListener(onWindowFocusChangeListener)

    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // Posting defers the check until layout after resume has run.
            hostView.post {
                reportVisibleExposure(hostView = hostView, fragment = this@bindDirectResultExposure)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Calling remove on an observer that is no longer alive throws IllegalStateException,
            // so the removal is skipped in that case.
            if (hostView.viewTreeObserver.isAlive) {
                hostView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
                hostView.viewTreeObserver.removeOnWindowFocusChangeListener(
                    onWindowFocusChangeListener
                )
            }
        }
    })
}
