/*
 * Runs a launch splash that fades in a background layout and then the splash view, and makes sure
 * the finish work happens only once, whatever ends the splash. prepareSplash must come first: it
 * stores the views and either finishes at once when the intent asks for no splash, or builds the
 * animator set. startAnimation then plays it once, startTimeOutChecker forces a finish after 4 s,
 * and onStop cancels and finishes. Every path lands in finishSplash, where the animationFinished
 * flag lets it cancel the timeout, show the splash view fully opaque, hide the background, call
 * animFinishedCall and report the end only the first time.
 */
package com.ralmedor.main.delegate

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.util.doOnEnd
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashDelegate(host: AppCompatActivity, private var animFinishedCall: (() -> Unit)?)  : BaseDelegate(host) {

    private var backgroundLayout: FrameLayout? = null
    private var splashView: View? = null
    private var animatorSet: AnimatorSet? = null
    private var timeOutJob: Job? = null
    /**
     * Non-null only when prepareSplash chose to skip; startAnimation then just calls finishSplash,
     * which returns at once because the splash is already finished.
     */
    private var finishReason: String? = null

    private var animationStarted = false
    var animationFinished = false

    fun prepareSplash(background: FrameLayout, splashView: View?) {
        this.splashView = splashView
        this.backgroundLayout = background
        val skipReason = checkSkipReason()
        finishReason = skipReason
        if (skipReason != null) {
            AppLaunchTrackerNew.notifySplashAnimSkip(skipReason)
            finishSplash(skipReason)
            return
        }

        // Both views start transparent and on a hardware layer so each alpha frame is cheap to
        // redraw.
        splashView?.alpha = 0f
        splashView?.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        background.alpha = 0f
        background.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        val backgroundAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator -> updateBackgroundAlpha(background, animator) }
        }

        val splashAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator -> updateViewAlpha(splashView, animator) }
        }

        animatorSet = AnimatorSet().apply {
            // The background fades over 0–300 ms, then the splash view over 300–600 ms; when the
            // set ends it finishes with reason animation_done.
            playSequentially(backgroundAnimator, splashAnimator)
            doOnEnd {
                finishSplash("animation_done")
            }
        }
    }

    private fun checkSkipReason(): String? {
        val playSplash = getHostIntent().getBooleanExtra("play_splash", true)
        // The extra is removed after reading, so a later read of the same intent gets the default
        // true.
        getHostIntent().removeExtra("play_splash")
        if (!playSplash) {
            return "no splash flag"
        }

        return null
    }

    fun startAnimation() {
        finishReason?.let {
            finishSplash(it)
            return
        }

        val animator = animatorSet
        if (animator == null) {
            BLog.warn(TAG, "finish splash because animation is missing")
            finishSplash("animation_missing")
            return
        }

        // Calling again, or after the timeout or onStop already finished the splash, must not
        // restart the animation.
        if (animationFinished || animationStarted) {
            BLog.info(TAG, "skip start animation, started=$animationStarted, done=$animationFinished")
            return
        }

        BLog.info(TAG, "start animation")
        animationStarted = true
        animator.start()
        AppLaunchTrackerNew.notifySplashAnimStart()
    }

    fun startTimeOutChecker() {
        timeOutJob = launchInLifecycle {
            delay(4000L)
            // The timeout is reported only when nothing else finished the splash within 4000 ms;
            // if something did, the finishSplash call below does nothing.
            if (!animationFinished) {
                AppLaunchTrackerNew.notifySplashTimeoutHit()
            }
            finishSplash("start timeout")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        animatorSet?.cancel()
        finishSplash("onStop")
    }

    fun finishSplash(reason: String) {
        if (animationFinished) {
            return
        }
        BLog.info(TAG, "animationFinished: $reason")

        animationFinished = true

        timeOutJob?.cancel()

        // Forced to visible and full alpha because the animation may have been cut short, e.g.
        // cancelled in onStop with the view at alpha 0.4.
        splashView?.visible()
        splashView?.alpha = 1f
        backgroundLayout?.gone()

        animFinishedCall?.invoke()

        AppLaunchTrackerNew.notifySplashAnimEnd()
    }

    companion object {
        private const val TAG = "SplashDelegate"
    }

    /**
     * 更新view的alpha
     */
    private fun updateViewAlpha(view: View?, animator: ValueAnimator) {
        val alpha = animator.animatedValue as Float
        view?.alpha = alpha
        // Visibility is switched on at the first frame with alpha above 0, so a view that started
        // hidden appears as it fades in.
        if (alpha > 0f && view?.visibility != View.VISIBLE) {
            view?.visibility = View.VISIBLE
        }
    }

    /**
     * 更新背景的alpha
     */
    private fun updateBackgroundAlpha(layout: FrameLayout, animator: ValueAnimator) {
        val alpha = animator.animatedValue as Float
        layout.alpha = alpha
        if (alpha > 0f && layout.visibility != View.VISIBLE) {
            layout.visibility = View.VISIBLE
        }
    }

}
