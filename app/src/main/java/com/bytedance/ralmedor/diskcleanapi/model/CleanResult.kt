/*
 * Holds a cleaning run's outcome: bytes freed, deleted and skipped counts, and error messages.
 */
package com.bytedance.ralmedor.diskcleanapi.model

data class CleanResult(
    val freedBytes: Long,
    val deletedFileCount: Int,
    val skippedFileCount: Int,
    val errorMessages: List<String>,
)
