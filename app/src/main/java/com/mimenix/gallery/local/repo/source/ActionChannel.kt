/*
 * Runs a buffered channel of media actions that worker coroutines drain, handing each action to
 * the consume callback. Construction starts the workers under the mutex. restart cancels the
 * channel and its supervisor job, then starts new workers. The cancelled flag is shared state:
 * whichever of trySend, send or consume first sees it set clears it and swaps in a new channel of
 * the same capacity. send and restart hold the mutex; trySend does not.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.LocalMediaAction
import com.mimenix.gallery.local.trace.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ActionChannel<T : LocalMediaAction>(
    private val key: String,
    private val coroutineScope: CoroutineScope,
    private val capacity: Int,
    val consume: suspend (T) -> Unit,
) {
    private val channelTag = "$key-Channel"
    private var channel = Channel<T>(capacity)

    // Set once the channel has been cancelled; the next use recreates it.
    private val cancelled = AtomicBoolean(false)

    /**
     * Replaced in consume before workers launch; cancelling it stops the current workers.
     */
    private var job: Job = SupervisorJob()

    /**
     * Serialises startup, restart and send so a channel swap cannot interleave with another.
     */
    private var mutex = Mutex()

    init {
        coroutineScope.launch {
            mutex.withLock {
                consume()
            }
        }
    }

    override fun toString(): String {
        return "ActionChannel(key='$key', capacity=$capacity, isCancelled=$cancelled)"
    }

    fun trySend(action: T): ChannelResult<Unit> {
        // compareAndSet lets only one caller clear the flag and rebuild the channel.
        if (cancelled.compareAndSet(true, false)) {
            Logger.infoFunc(channelTag, "trySend", "restart channel")
            channel = Channel(capacity)
        }
        return channel.trySend(action)
    }

    private suspend fun cancel() {
        // Only the first cancel after a start acts; errors while cancelling are logged and
        // dropped.
        if (cancelled.compareAndSet(false, true)) {
            Logger.info(channelTag, "cancel")
            try {
                channel.cancel()
                job.cancel()
            } catch (ignore: Throwable) {
                Logger.log("ActionChannel", "cancel", ignore)
            }
        }
    }

    // Starts [capacity] workers that drain the channel under a fresh supervisor job.
    private suspend fun consume() {
        if (cancelled.compareAndSet(true, false)) {
            channel = Channel(capacity)
            Logger.infoFunc(channelTag, "consume", "restart channel")
        }

        // Parent is the scope's job, so workers stay children of the scope. With capacity 3, three
        // workers share one channel and each action reaches one worker.
        job = SupervisorJob(coroutineScope.coroutineContext[Job])
        repeat(capacity) {
            coroutineScope.launch(job) {
                channel.consumeEach { consume.invoke(it) }
            }
        }
    }

    suspend fun restart() {
        mutex.withLock {
            Logger.info(channelTag, "restart")
            cancel()
            consume()
        }
    }

    suspend fun send(action: T) {
        mutex.withLock {
            if (cancelled.compareAndSet(true, false)) {
                Logger.infoFunc(channelTag, "send", "restart channel")
                channel = Channel(capacity)
            }
            channel.send(action)
        }
    }
}
