package com.bytedance.dreamina.utils.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.utils.struct.condition.Condition
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.launchInLifecycle(
    block: suspend CoroutineScope.() -> Unit
): Job {
    return lifecycleScope.launchWhenCreated(block)
}

fun LifecycleOwner.launchInLifecycleIO(
    block: suspend CoroutineScope.() -> Unit
): Job {
    return lifecycleScope.launch(Dispatchers.IO, block = block)
}

fun CoroutineScope.launchInScope(
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch(Dispatchers.Main, block = block)
}

inline fun <T> CancellableContinuation<T>.resumeWithValueIfActive(value: T) {
    // Skips a continuation already cancelled or resumed, where resuming again could throw.
    if (isActive) {
        resumeWith(Result.success(value))
    }
}

inline fun <T> CancellableContinuation<T>.resumeIfActive(result: Result<T>) {
    if (isActive) {
        resumeWith(result)
    }
}

inline fun Job.doOnCancellation(crossinline block: (CancellationException) -> Unit): Job {
    return apply {
        invokeOnCompletion {
            if (it is CancellationException) {
                block(it)
            }
        }
    }
}

// Retries the block until it returns a non-null value accepted by the condition,
// waiting baseDelay plus a random delay growing with each attempt between tries.
suspend fun <T> retry(
    maxRetries: Int, //最大重试次数
    baseDelay: Long, //基础延迟时间
    condition: Condition<T>,
    block: suspend () -> T
): Result<T> {
    // Returned unchanged when maxRetries is zero or less, as no attempt runs.
    var result: Result<T> = Result.failure(IllegalStateException("retry failed"))
    for (i in 0 until maxRetries) {
        try {
            val data = block()
            // A null value or one the condition rejects throws here, so it is retried like any
            // failure.
            return Result.success(requireNotNull(data).apply {
                check(condition.invoke(this))
            })
        } catch (t: Throwable) {
            result = Result.failure(t)
        }
        BLog.e("retry", "retry no.$i, t:${result.exceptionOrNull()}")
        // Attempt i waits baseDelay plus 0 to (i+1)*1000 ms, e.g. up to 3000 ms extra after the
        // third; the last attempt also waits.
        delay(baseDelay + Random.nextLong((i + 1) * 1000L))
    }
    return result
}
