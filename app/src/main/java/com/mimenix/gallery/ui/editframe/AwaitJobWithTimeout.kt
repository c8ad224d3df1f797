/*
 * Suspends until the job finishes, throwing a timeout cancellation exception after 500
 * milliseconds.
 */
package com.mimenix.gallery.ui.editframe

import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout

internal suspend fun awaitJobWithTimeout(job: Job) = withTimeout(500L) { job.join() }
