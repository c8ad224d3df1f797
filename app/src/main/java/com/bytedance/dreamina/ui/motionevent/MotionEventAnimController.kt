/*
 * Spawns a short-lived animated view centered on a touch point inside a host FrameLayout and
 * removes it when its animation ends. XML attributes supply a Lottie asset path or a drawable icon
 * plus a pixel size. startAt prefers the Lottie variant, else the icon variant, builds its view,
 * adds it to the container and starts it. Started animables stay listed until their end callback
 * runs, so cancelAll can stop whatever is still playing.
 */
package com.bytedance.dreamina.ui.motionevent

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import kotlin.random.Random

/**
 * Plays a short animation (Lottie file or icon) at the position of a MotionEvent
 * inside the given container.
 */
class MotionEventAnimController(private val containerView: FrameLayout) {

  /**
   * The controller calls createView before doAnimation and passes that same view back in; onEnd is
   * where it detaches the view.
   */
  interface Animable {
    fun createView(context: Context, width: Int, height: Int, event: MotionEvent): View
    fun doAnimation(view: View, onEnd: () -> Unit)
    fun cancel()
  }

  // Attrs
  private var animPath: String? = null
  private var icon: Drawable? = null
  private var animWidth: Int = 0
  private var animHeight: Int = 0
  private var animable: Animable? = null

  private var context: Context = containerView.context

  /**
   * Animables started and not yet ended; the end callback in startAt removes one, cancelAll clears
   * them all.
   */
  private val activeAnimables = mutableListOf<Animable>()

  fun cancelAll() {
    // Loops over a copy so a callback that removes entries during cancel cannot disturb the
    // iteration.
    for (animable in activeAnimables.toList()) {
      animable.cancel()
    }
    activeAnimables.clear()
  }

  fun loadAttributes(attrs: AttributeSet) {
    // R.styleable.MotionEventAnimLayout
    context.obtainStyledAttributes(
      attrs,
      intArrayOf(2131100808, 2131100810, 2131100813, 2131100820)
    ).apply {
      // Indices are positions in the attribute array above; a missing icon leaves the current
      // drawable, and missing sizes keep current values, which start at 0.
      val iconResId = getResourceId(2, 0)
      if (iconResId != 0) {
        icon = ResourcesCompat.getDrawable(context.resources, iconResId, null)
      }
      animPath = getString(1)
      animWidth = getDimensionPixelOffset(3, animWidth)
      animHeight = getDimensionPixelOffset(0, animHeight)
      recycle()
    }
  }

  /**
   * Start animation at the given MotionEvent
   */
  fun startAt(event: MotionEvent) {
    // Prefer the Lottie file, fall back to the icon; nothing to play without either
    val animable: Animable = this.animable
      ?: animPath?.let { LottieAnimable(it) }
      ?: icon?.let { ValueAnimable(it) }
      ?: return

    // A new animable is made per call unless one is preset, so overlapping touches run and cancel
    // independently.
    activeAnimables.add(animable)

    val view = animable.createView(context, animWidth, animHeight, event)
    containerView.addView(view)
    animable.doAnimation(view) {
      containerView.removeViewInLayout(view)
      activeAnimables.remove(animable)
    }
  }

  private class ValueAnimable(private var icon: Drawable): Animable {
    private var animator: Animator? = null;

    override fun cancel() {
      animator?.cancel()
    }

    override fun doAnimation(view: View, onEnd: () -> Unit) {
      // Rotation
      val rotationZ = (Random.nextFloat() - .5f) * 60
      view.rotation = if (rotationZ < 0) rotationZ + 360 else rotationZ;

      // Scale-in/out
      val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.5f, 1.2f);
      val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.5f, 1.2f);
      val scale = AnimatorSet();
      scale.playTogether(scaleX, scaleY);
      scale.duration = 500;

      // Fade-out
      val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
      alpha.duration = 300;
      alpha.startDelay = 200;

      // Group the animations
      animator = AnimatorSet().apply {
        playSequentially(scale, alpha);
        addListener(object: Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {}
          override fun onAnimationEnd(animation: Animator) {
            onEnd();
          }
          override fun onAnimationCancel(animation: Animator) {}
          override fun onAnimationRepeat(animation: Animator) {}
        })
      };
      animator?.start()
    }

    override fun createView(context: Context, width: Int, height: Int, event: MotionEvent): View {
      return ImageView(context).apply {
        layoutParams = FrameLayout.LayoutParams(width, height)
        scaleType = ImageView.ScaleType.FIT_CENTER

        setImageDrawable(icon)
        // Offsets by half the size to center on the touch point; integer halving, so width 101
        // shifts by 50.
        x = event.x - width / 2
        y = event.y - height / 2
      }
    }
  }

  private class LottieAnimable(private var path: String): Animable {
    private var lottieView: LottieAnimationView? = null

    override fun cancel() {
      lottieView?.cancelAnimation()
    }

    override fun doAnimation(view: View, onEnd: () -> Unit) {
      // Needs lottieView from createView; if it is unset, nothing plays and onEnd never runs.
      lottieView?.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
          onEnd();
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}
      })
      lottieView?.playAnimation()
    }

    override fun createView(context: Context, width: Int, height: Int, event: MotionEvent): View {
      lottieView = LottieAnimationView(context).apply {
        layoutParams = FrameLayout.LayoutParams(width, height)
        setAnimation(path)
        x = event.x - width / 2
        y = event.y - height / 2
      }
      return lottieView!!
    }
  }
}
