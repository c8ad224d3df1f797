/*
 * Holds one pending delayed upload retry: the request to resend, its retry budget and the callback
 * that receives each outcome.
 */
package com.bytedance.badger.network

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.functions.Function5

/**
 * Delayed retry task.
 */
internal data class DelayedRetryTask(
    val requestBundle: RequestBundle,
    val immediateRetryCount: Int,
    val retryCount: Int,
    val callback: Function5<Boolean, String, RequestBundle, ResponseBundle, BadgerSealedResult, Unit>,
    val addedTime: Long
) {
    /**
     * Atomic countdown starting at retryCount, declared outside the constructor so it is left out
     * of equals and hashCode.
     */
    val remainingRetries = AtomicInteger(retryCount)
}
