/*
 * Shows a card whose shape view displays simulated progress. The progress climbs linearly toward
 * 95% over a 30 second window and, on completion, runs quickly to 100%. Attaching to a window
 * starts the climb from a stored elapsed offset, and detaching cancels it. Every start, stop and
 * complete call first cancels the one held animator, so at most one animator drives the shape
 * view. configure sets geometry and whether fake progress is used; when it is off, progress stays
 * at zero and completion calls back at once.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlin.math.max

internal class AssetAIGenerateProgressCardView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    companion object {}

    /**
     * Added as the only child in init, filling the card; all progress values go to it.
     */
    private val shapeView = ProgressCardShapeView(context)

    private val lottieView: LottieAnimationView by lazy {
        LottieAnimationView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
            disableOptInit()
            disableAsyncDraw()
            enableMergePathsForKitKatAndAbove(true)
            addLottieOnCompositionLoadedListener {
                refreshLottieState()
            }
        }
    }

    private var fakeProgressEnabled = true
    private var progressAnimator: ValueAnimator? = null
    private var isProgressRunning = false
    private var fakeProgressElapsedMs = 0L
    private var animationAssetName: String = "asset_ai_generate_initial_loading.json"
    private var initialSizePx: Float = dpToPx(64f)

    init {
        clipChildren = false
        clipToPadding = false

        addView(
            shapeView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
        )
    }

    /**
     * The default resumes from the stored offset. Example: elapsedMs 15000 sets progress to 0.475,
     * then animates to 0.95 over the remaining 15000 ms. That keeps the rate of 0.95 per 30 s.
     */
    fun startFakeProgress(elapsedMs: Long = fakeProgressElapsedMs) {
        cancelFakeProgress()
        isProgressRunning = false
        if (!fakeProgressEnabled) {
            shapeView.setProgress(0f)
            return
        }
        val current = elapsedMs.coerceIn(0L, 30_000L)
        val initialProgress = fakeProgressFraction(current)
        shapeView.setProgress(initialProgress)
        val durationMs = (30_000L - current).coerceAtLeast(0L)
        // At 30000 ms or later the bar stays at 0.95 with no animator.
        if (durationMs == 0L) {
            return
        }
        progressAnimator = ValueAnimator.ofFloat(initialProgress, 0.95f).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Float
                shapeView.setProgress(progress)
            }
            start()
        }
    }

    /**
     * The clamped offset only restarts progress now when attached with fake progress on; otherwise
     * the next attach uses it.
     */
    fun setFakeProgressStartElapsed(elapsedMs: Long) {
        fakeProgressElapsedMs = elapsedMs.coerceIn(0L, 30_000L)
        if (isAttachedToWindow && fakeProgressEnabled) {
            startFakeProgress(fakeProgressElapsedMs)
        }
    }

    fun stopFakeProgress() {
        cancelFakeProgress()
        isProgressRunning = false
    }

    /**
     * Animates from the current progress to 1 in 220 ms, then calls onComplete. A later start or
     * stop call, or a detach, cancels it, and onComplete then never runs.
     */
    fun completeFakeProgress(onComplete: () -> Unit) {
        cancelFakeProgress()
        isProgressRunning = false
        if (!fakeProgressEnabled) {
            onComplete()
            return
        }
        progressAnimator = ValueAnimator.ofFloat(shapeView.progress, 1f).apply {
            duration = 220L
            interpolator = LinearInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Float
                shapeView.setProgress(progress)
            }
            addListener(object : AnimatorListenerAdapter() {
                // Android animators call end after cancel, so this flag keeps a cancelled run from
                // reporting completion.
                private var animationCancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    animationCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!animationCancelled) {
                        onComplete()
                    }
                }
            })
            start()
        }
    }

    /**
     * Restarts from fakeProgressElapsedMs, not from where the detached animation stopped. That
     * offset is only changed by setFakeProgressStartElapsed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFakeProgress()
    }

    /**
     * Stopping before super drops the animator, so it no longer updates the detached view; a
     * pending completion callback is lost.
     */
    override fun onDetachedFromWindow() {
        stopFakeProgress()
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        refreshLottieState()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        refreshLottieState()
    }

    /**
     * Only stores settings and geometry. Enabling fake progress takes effect at the next start,
     * attach or setFakeProgressStartElapsed.
     */
    fun configure(
        left: Float,
        top: Float,
        width: Float,
        height: Float,
        isMicro: Boolean,
        fakeProgressEnabled: Boolean,
        animationAssetName: String,
        initialSizePx: Float?,
    ) {
        this.fakeProgressEnabled = fakeProgressEnabled
        this.animationAssetName = animationAssetName
        // An explicit size wins; null falls back to a size computed from the card dimensions.
        this.initialSizePx = initialSizePx ?: computeInitialSize(width, height, isMicro)
        shapeView.configure(
            left = left,
            top = top,
            width = width,
            height = height,
            isMicro = isMicro,
            useFakeProgress = fakeProgressEnabled,
            loopProgress = true,
        )
        if (!fakeProgressEnabled) {
            cancelFakeProgress()
            shapeView.setProgress(0f)
        }
    }

    private fun cancelFakeProgress() {
        progressAnimator?.cancel()
        progressAnimator = null
    }

    private fun setLottieAnimation(assetName: String) {
    }

    fun refreshLottieState() {
    }

    private fun computeInitialSize(width: Float, height: Float, isMicro: Boolean): Float {
        return if (isMicro) {
            dpToPx(64f)
        } else {
            // The larger dimension is treated as sp, scaled by 1.6 and kept at least 28 dp. E.g.
            // density 2, width 100, height 40 gives max(56, 320) = 320 px.
            max(dpToPx(28f), spToPx(max(width, height)) * 1.6f)
        }
    }

    private fun dpToPx(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    private fun spToPx(sp: Float): Float {
        return sp * resources.displayMetrics.scaledDensity
    }

    // Fake progress grows linearly up to 95% over 30 seconds.
    private fun fakeProgressFraction(elapsedMs: Long): Float {
        // Example: 6000 ms is 0.2 of the window, giving 0.19; inputs past 30000 ms are capped at
        // 0.95.
        val fullWindowFraction = elapsedMs / 30_000f
        return (fullWindowFraction * 0.95f).coerceIn(0f, 0.95f)
    }
}
