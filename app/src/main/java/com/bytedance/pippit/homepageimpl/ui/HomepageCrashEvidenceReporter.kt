/*
 * Sends one stage's tags and release info through two separate reporters, so a failure in the
 * first never stops the second from running. Each failure goes to failureReporter under the stage
 * name with a _npth or _info suffix.
 */
package com.bytedance.pippit.homepageimpl.ui

internal class HomepageCrashEvidenceReporter(
    private val npthReporter: (Map<String, String>) -> Unit,
    private val infoReporter: (String) -> Unit,
    private val failureReporter: (String, Throwable) -> Unit,
) {
    fun reportStage(
        stage: String,
        tags: Map<String, String>,
        releaseInfo: String,
    ) {
        runCatching { npthReporter(tags) }.onFailure { failure ->
            reportFailure(stage = "${stage}_npth", failure)
        }
        runCatching { infoReporter(releaseInfo) }.onFailure { failure ->
            reportFailure(stage = "${stage}_info", failure)
        }
    }

    private fun reportFailure(stage: String, failure: Throwable) {
        // Exceptions thrown by failureReporter itself are swallowed.
        runCatching { failureReporter(stage, failure) }
    }
}
