/*
 * Pairs a launched job with the data that belongs to it.
 */
package com.bytedance.dreamina.utils.coroutine

import kotlinx.coroutines.Job

data class JobWrapper<JOB : Job, DATA>(
    val job: JOB,
    val data: DATA,
)
