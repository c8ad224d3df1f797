/*
 * Gives short ways to start coroutines from a LifecycleOwner or a scope, on the main thread, on
 * the IO pool or behind a created-state gate, plus continuation, cancellation and retry helpers.
 * Most launchers just forward to launchInLifecycle, launchInLifecycleIO or launchInScope, so
 * changes there reach every alias.
 */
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
    // Pauses the block while the owner is below CREATED, and the block ends when lifecycleScope
    // ends.
    return lifecycleScope.launchWhenCreated(block)
}

fun LifecycleOwner.launchInLifecycleIO(
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Starts at once on the IO pool with no lifecycle-state gate; only the end of lifecycleScope
    // cancels it.
    return lifecycleScope.launch(Dispatchers.IO, block = block)
}

fun CoroutineScope.launchInScope(
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Forces Dispatchers.Main whatever dispatcher the receiver scope carries.
    return launch(Dispatchers.Main, block = block)
}

/**
 * The other names callers launch under: "lifecycle" forms run in the owner's lifecycleScope (ended
 * with it), "Main" forms on the main thread, "Io" on the IO pool.
 */
fun LifecycleOwner.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchInLifecycle(block)

/**
 * The distinct JVM name avoids a clash with the same-named extension, which compiles to an
 * identical static signature.
 */
@JvmName("launchWithLifecycleOf")
fun launchWithLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchInLifecycle(block)

fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchInLifecycle(block)

@JvmName("launchOnLifecycleOf")
fun launchOnLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchInLifecycle(block)

fun LifecycleOwner.launchInLifecycleMain(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launchInScope(block)

@JvmName("launchInLifecycleMainOf")
fun launchInLifecycleMain(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchInLifecycleMain(block)

fun LifecycleOwner.launchMain(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launchInScope(block)

fun CoroutineScope.launchMain(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

fun runInScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchInScope(block)

fun LifecycleOwner.launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

fun LifecycleOwner.launchJob(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

fun LifecycleOwner.launchIo(block: suspend CoroutineScope.() -> Unit): Job = launchInLifecycleIO(block)

/**
 * Like launch, but a failure of block is logged instead of crashing the app.
 */
fun LifecycleOwner.safeLaunch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        BLog.e("safeLaunch", "block failed: $t")
    }
}

inline fun <T> CancellableContinuation<T>.resumeWithValueIfActive(value: T) {
    // Skips a continuation that is already resumed or cancelled; resuming one twice would throw.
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
            // A null cause means normal completion and any other exception means failure; neither
            // case calls block.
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
    // This value is returned as it is when maxRetries is zero or less, without ever calling block.
    var result: Result<T> = Result.failure(IllegalStateException("retry failed"))
    for (i in 0 until maxRetries) {
        try {
            val data = block()
            // A null result fails requireNotNull and a rejected one fails check; both land in the
            // catch and count as a failed attempt.
            return Result.success(requireNotNull(data).apply {
                check(condition.matches(this))
            })
        } catch (t: Throwable) {
            result = Result.failure(t)
        }
        BLog.e("retry", "retry no.$i, t:${result.exceptionOrNull()}")
        // For example, baseDelay 500 waits 500 plus 0–999 ms after attempt 0 and 500 plus 0–2999
        // ms after attempt 2, and the wait also follows the last try.
        delay(baseDelay + Random.nextLong((i + 1) * 1000L))
    }
    return result
}
