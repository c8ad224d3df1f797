/*
 * Classifies failures as retryable: timeouts, I/O errors, or network errors whose code parses
 * within 500–599; null never qualifies.
 */
package com.bytedance.pippit.inputbox.personalization

import com.bytedance.dreamina.utils.network.NetworkException
import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException

fun Throwable?.isRetryableError(): Boolean =
    this is TimeoutCancellationException ||
        this is IOException ||
        (this as? NetworkException)?.code?.toIntOrNull()?.let { it in 500..599 } == true
