/*
 * Animates an integer progress value toward a target with a decelerating ValueAnimator, and sends
 * each frame to an optional listener and to liveProgress. start resets progress to zero and then
 * animates. animateTo continues from the current value, so repeated calls chain without jumping
 * back. Each change goes through postOrRunOnMainThread. Only one animator is kept, and each new
 * animation cancels the previous one.
 */
package com.mimenix.core.utils

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.infrastructure.extensions.postOrRunOnMainThread
import kotlin.math.min

/**
 * 假进度管理器
 * 通过动画让进度逐渐增长到目标值
 */
class FakeProgressManager {

    private var progressListener: ((Int) -> Unit)? = null

    /**
     * Volatile so that getProgress on another thread sees the latest frame value.
     */
    @Volatile
    private var progress: Int = 0
    private var animator: ValueAnimator? = null
    private val progressData = MutableLiveData<Int>()
    val liveProgress: LiveData<Int> = progressData

    fun getProgress(): Int = progress

    fun stop() {
        postOrRunOnMainThread {
            progress = 0
            animator?.cancel()
        }
    }

    fun setProgressListener(listener: ((Int) -> Unit)?) {
        progressListener = listener
    }

    fun start(target: Int, duration: Long) {
        postOrRunOnMainThread {
            stop()
            animateTo(target, duration)
        }
    }

    fun animateTo(target: Int, duration: Long) {
        postOrRunOnMainThread {
            animator?.cancel()
            // 目标进度最大为 100
            animator = ValueAnimator.ofInt(getProgress(), min(target, 100)).apply {
                setDuration(duration)
                startDelay = 0L
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    progress = it.animatedValue as Int
                    progressListener?.invoke(getProgress())
                    // postValue delivers asynchronously, so fast frames can merge into the latest
                    // value.
                    progressData.postValue(getProgress())
                }
                start()
            }
        }
    }

    companion object
}
