package com.mimenix.core.utils

/**
 * Outcome of one download: [Success] or [Fail], each with the number of retries it took and the
 * progress (0-100) the task started from.
 */
sealed class DownloadResult(val retryCount: Int, val startProgress: Int)
