/*
 * Turns named records and checkpoints into formatted log messages, and can also pass records to a
 * report hook that each subclass defines. Every record call ends in onRecord. It builds a message
 * with a level prefix, adds the params through LogFormatter, and measures the time since the
 * latest checkpoint. checkpoint replaces that shared checkpoint under a lock and logs the gap from
 * the one before it. Subclasses supply tag and sendReport, and they may override log, which routes
 * messages to AccountLog by level.
 */
package com.bytedance.sdk.account.log.util

import com.bytedance.sdk.account.log.AccountLog

abstract class BaseProfiler : IProfiler {

    class Checkpoint(val name: String, val eventTime: EventTime)

    /**
     * This field is shared by checkpoint and onRecord. It is volatile so that onRecord's unlocked
     * read sees a checkpoint written by another thread.
     */
    @Volatile
    private var lastCheckpoint: Checkpoint? = null

    final override fun newRecord(recordName: String): IProfiler.RecordBuilder {
        return IProfiler.RecordBuilder(recordName, this)
    }

    final override fun recordLogOnly(recordName: String) {
        this.recordLogOnly(recordName, 0, null)
    }

    fun recordWithReport(recordName: String) {
        this.recordWithReport(recordName, 0, null)
    }

    final override fun checkpoint(checkpointName: String) {
        val eventTime = EventTime.now()

        // The previous checkpoint is read and replaced in one locked step. Two concurrent
        // checkpoint calls therefore each measure against a different predecessor, never the same
        // one.
        val lastCheckpoint = synchronized(this) {
            this.lastCheckpoint.also {
                this.lastCheckpoint = Checkpoint(checkpointName, eventTime)
            }
        }
        var msg = "[Checkpoint] $checkpointName "
        // The first checkpoint has no predecessor, so its message holds only its own name.
        if (lastCheckpoint != null) {
            val diff = eventTime.diffFrom(lastCheckpoint.eventTime)
            msg += "\n  >> last checkpoint: ${lastCheckpoint.name} Duration: $diff"
        }
        // Checkpoint messages always use level 0, which log sends as info.
        this.log(0, this.tag, msg, null)
    }

    fun recordLogOnly(recordName: String, vararg params: Pair<String, Any?>) {
        this.recordLogOnly(recordName, 0, null, *params)
    }

    fun recordWithReport(recordName: String, vararg params: Pair<String, Any?>) {
        this.recordWithReport(recordName, 0, null, *params)
    }

    final override fun recordLogOnly(
        recordName: String,
        level: Int,
        throwable: Throwable?,
        vararg params: Pair<String, Any?>
    ) {
        this.onRecord(recordName, level, throwable, false, *params)
    }

    fun recordWithReport(
        recordName: String,
        level: Int,
        throwable: Throwable?,
        vararg params: Pair<String, Any?>
    ) {
        this.onRecord(recordName, level, throwable, true, *params)
    }

    // Levels: 1 = warn, 2 = error, anything else = info
    open fun log(level: Int, tag: String, msg: String, throwable: Throwable?) {
        when (level) {
            2 -> AccountLog.error("Profiler/$tag", msg, throwable)
            1 -> AccountLog.warn("Profiler/$tag", msg, throwable)
            else -> AccountLog.info("Profiler/$tag", msg)
        }
    }

    private fun onRecord(
        recordName: String,
        level: Int,
        throwable: Throwable?,
        sendReport: Boolean,
        vararg params: Pair<String, Any?>
    ) {
        // The checkpoint is read once into a local, so the log text and the report use the same
        // name and time even if another thread replaces it in the meantime.
        val lastCheckpoint = this.lastCheckpoint
        val eventTime = EventTime.now()

        val logBuilder = StringBuilder()
        when (level) {
            2 -> logBuilder.append("[ERROR] $recordName")
            1 -> logBuilder.append("[WARN] $recordName")
            else -> logBuilder.append("[Record] $recordName")
        }
        if (params.isNotEmpty()) {
            logBuilder.append("\n")
            logBuilder.append(LogFormatter.formatParams(params))
        }

        // This stays null until some checkpoint exists, and it is passed to sendReport as null in
        // that case.
        var diff: EventTimeDiff? = null

        if (lastCheckpoint != null) {
            diff = eventTime.diffFrom(lastCheckpoint.eventTime)
            logBuilder.append("\n  >> Time elapsed since ${lastCheckpoint.name}: $diff")
        }
        val formattedMsg = logBuilder.toString()

        this.log(level, this.tag, formattedMsg, throwable)

        // Only the recordWithReport overloads pass true. The message is logged before any report
        // is sent.
        if (sendReport) {
            sendReport(recordName, level, lastCheckpoint?.name, diff, params)
        }
    }

    abstract val tag: String

    /**
     * This receives the raw params array, not the formatted text. The checkpoint name and the
     * elapsed time are both null when no checkpoint has been set.
     */
    abstract fun sendReport(
        recordName: String,
        level: Int,
        checkpointName: String?,
        timeSinceLastCheckpoint: EventTimeDiff?,
        params: Array<out Pair<String, Any?>>
    )

    companion object

}
