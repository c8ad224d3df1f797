/*
 * Cross-fades two views. One fades in from alpha 0 to 1 after a short delay, while the other fades
 * out from 1 to 0, each over a fixed duration. Both animators are built once and reused. Each
 * switch points them at new targets through weak references and attaches a listener. When a run
 * ends, cancels or repeats, that listener detaches itself and clears its target. The faded-out
 * view is then hidden as gone or invisible, depending on isShowing.
 */
package com.mimenix.container.function

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import java.lang.ref.WeakReference

class SwitchAnimation {

  /**
   * Decides how applyVisibility hides a view: true hides it as gone, false as invisible.
   */
  private var isShowing = true
  private lateinit var animInListener: Animator.AnimatorListener
  private lateinit var animOutListener: Animator.AnimatorListener
  private var fadeInAnimator: Animator? = null
  private var fadeOutAnimator: Animator? = null
  @JvmField
  var fadeInTarget: WeakReference<View> = WeakReference(null)
  @JvmField
  var fadeOutTarget: WeakReference<View> = WeakReference(null)

  init {
    fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
      duration = ANIM_DURATION
      startDelay = ANIM_FADE_IN_DELAY
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener { animator ->
        fadeInTarget.get()?.alpha = animator.animatedValue as Float
      }
      animInListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
          // The target is shown when the run starts, so its rising alpha can be seen.
          fadeInTarget.get()?.visible()
        }

        override fun onAnimationEnd(animation: Animator) {
          clearFadeInTarget(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
          clearFadeInTarget(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
          clearFadeInTarget(animation)
        }

        private fun clearFadeInTarget(animator: Animator) {
          // The listener removes itself because switchViews adds it again before every start.
          animator.removeListener(this)
          fadeInTarget = WeakReference(null)
        }

      }
    }
    fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
      duration = ANIM_DURATION
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener { animator ->
        fadeOutTarget.get()?.alpha = animator.animatedValue as Float
      }
      animOutListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
          clearFadeOutTarget(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
          clearFadeOutTarget(animation)
        }

        override fun onAnimationRepeat(animation: Animator) {
          clearFadeOutTarget(animation)
        }

        private fun clearFadeOutTarget(animator: Animator) {
          // The faded-out view now sits at alpha 0 and is hidden as well.
          fadeOutTarget.get()?.let { view ->
            applyVisibility(view)
          }
          animator.removeListener(this)
          fadeOutTarget = WeakReference(null)
        }
      }
    }
  }

  fun applyVisibility(view: View) {
    if (isShowing) {
      view.gone()
    } else {
      view.invisible()
    }
  }

  fun switchViews(inView: View?, outView: View?) {
    // The ?: run branches set the final visibility directly, with no fade, when an animator is
    // null.
    fadeInAnimator?.let { animator ->
      fadeInTarget = WeakReference(inView)
      animator.addListener(animInListener)
      animator.start()
    } ?: run {
      inView?.visible()
    }
    fadeOutAnimator?.let { animator ->
      fadeOutTarget = WeakReference(outView)
      animator.addListener(animOutListener)
      animator.start()
    } ?: run {
      outView?.let {
        applyVisibility(it)
      }
    }
  }

  companion object {

    /**
     * Example: the fade-out runs from 0 to 200 ms, and the fade-in runs from 50 to 250 ms, so the
     * two overlap for 150 ms.
     */
    private const val ANIM_DURATION = 200L
    private const val ANIM_FADE_IN_DELAY = 50L

  }

}
