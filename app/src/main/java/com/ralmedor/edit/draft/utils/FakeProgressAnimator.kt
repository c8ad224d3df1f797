/*
 * Moves a progress value within 0 to 100, either jumping to a clamped target or animating toward
 * it with a ValueAnimator on the main dispatcher. Both paths pass each value and the message to
 * the caller's callback and share the progress field, so an animation continues from the last
 * reported value. Starting a new animation cancels the previous launch and animator first.
 */
package com.ralmedor.edit.draft.utils

import android.animation.ValueAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FakeProgressAnimator {

    private lateinit var scope: CoroutineScope
    private var minProgress: Int = 0
    private var maxProgress: Int = 100
    private var job: Job? = null
    var animator: ValueAnimator? = null
    var progress: Int = minProgress

    init {
        scope = CoroutineScope(Dispatchers.Main)
    }

    fun cancel() {
        scope.launch {
            animator?.cancel()
        }
        job?.cancel()
    }

    fun updateProgress(progressAction: ((progress: Int, msg: String) -> Unit)?, progress: Int, msg: String) {
        scope.launch {
            animator?.cancel()
        }
        // Clamped, so 150 becomes 100 and -5 becomes 0 before the callback sees it.
        this.progress = progress.coerceIn(minProgress, maxProgress)
        progressAction?.invoke(this.progress, msg)
    }

    fun updateProgressWithAnimation(
        progressAction: ((progress: Int, msg: String) -> Unit)?,
        progress: Int,
        msg: String,
        duration: Long
    ) {
        val targetProgress = progress.coerceIn(minProgress, maxProgress)
        job?.cancel()
        job = scope.launch {
            animator?.cancel()
            // Starts from current progress, so a call with 80 after reaching 30 animates 30 to 80.
            animator = ValueAnimator.ofInt(this@FakeProgressAnimator.progress, targetProgress).apply {
                this.duration = duration
                addUpdateListener { animation ->
                    this@FakeProgressAnimator.progress = animation.animatedValue as Int
                    progressAction?.invoke(this@FakeProgressAnimator.progress, msg)
                }
                start()
            }
        }
    }
}
