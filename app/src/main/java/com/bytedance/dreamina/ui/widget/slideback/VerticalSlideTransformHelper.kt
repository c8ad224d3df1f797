/*
 * Links a slide-back container to the activity beneath the top one, which AppActivityRecorder
 * supplies and SlideActivityImplProxy wraps, and forwards the container's start, progress and
 * open/closed events to it. When the container's rounded page is created, it gets 20dp corners and
 * a transparent foreground in the window-background colour. Unless animated is false, a 300ms
 * decelerating 0→1 animation then drives the lower activity's progress as an entrance.
 * attachToActivity has to run before the container instantiates its content page, or
 * onContainerCreated never reaches this helper.
 */
package com.bytedance.dreamina.ui.widget.slideback

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.bytedance.dreamina.ui.utils.DisplayUtils
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.ui.widget.RoundFrameLayout

class VerticalSlideTransformHelper {
    companion object {}

    /**
     * Null when there is no second activity. The lookup is retried at each slide start.
     */
    private var slidable: ISlidable? = null
    private var containerLayout: RoundFrameLayout? = null
    /**
     * Holds only the latest entrance animation, which is the one cancelAnimation stops.
     */
    private var slideAnimator: Animator? = null
    fun cancelAnimation() {
        slideAnimator?.cancel()
    }

    fun onSlideReset() {
        slidable?.onSlideReset()
    }

    /**
     * Each call registers another listener, so calling it twice for one container forwards every
     * event twice.
     */
    fun attachToActivity(slideBackContainer: ISlideBackContainer, animated: Boolean = true) {
        slidable = (AppActivityRecorder.getSecondTopActivity()?.let {
            SlideActivityImplProxy(it)
        })

        slideBackContainer.addSlideListener(object :ISlideListener{
            override fun onSlideStart() {
                // Retries the lookup in case the lower activity was not available when attaching.
                if(slidable == null){
                    slidable = (AppActivityRecorder.getSecondTopActivity()?.let {
                        SlideActivityImplProxy(it)
                    })
                }
                slidable?.onSlideStart()
                containerLayout?.setCorners(DisplayUtils.dpToPx(20))
            }

            override fun onSlideProgress(progress: Float) {
                slidable?.onSlideProgress(progress)
            }

            override fun onSlideStateChanged(isOpen: Boolean) {
                slidable?.onSlideStateChanged(isOpen)
            }

            override fun onContainerCreated(container: RoundFrameLayout) {
                containerLayout = container
                containerLayout?.apply {
                    // The foreground starts fully transparent.
                    ViewUtils.setForegroundSafe(this, ColorDrawable(ContextCompat.getColor(container.context, R.color.window_background)).apply {
                        alpha = 0
                    })
                }
                containerLayout?.apply {
                    setCorners(DisplayUtils.dpToPx(20))
                }
                if(animated) {
                    // Feeds progress only to the lower activity, and does not move the pager
                    // pages.
                    slideAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 300L
                        interpolator = DecelerateInterpolator()
                        addUpdateListener {
                            it.animatedValue.let {
                                (it as Float)
                                // animatedValue is Any, so it is cast to Float before being
                                // forwarded.
                                slidable?.onSlideProgress(it)
                            }
                        }
                        addListener(object : Animator.AnimatorListener {
                            private var canceled = false

                            override fun onAnimationStart(animation: Animator) {
                                // Reuses the listener's onSlideStart, which re-resolves slidable
                                // and sets the corners.
                                onSlideStart()
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Android also calls onAnimationEnd after a cancel, so the flag
                                // stops a cancelled entrance from reporting an open state.
                                if (!canceled) {
                                    onSlideStateChanged(true)
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                canceled = true
                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }


                        })
                        start()
                    }
                }
            }

        })
    }
}
