/*
 * Lets a Flow's values through only while a Lifecycle is in the created state. createdChannel
 * turns create and destroy callbacks into a Boolean channel. flowWhenCreated collects the upstream
 * into a second channel and selects over both in one loop, so state changes and values are handled
 * in arrival order.
 */
package com.mimenix.ui.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.selects.select

fun createdChannel(lifecycle: Lifecycle): Channel<Boolean> {
    // With CONFLATED, trySend always finds room and only the newest state is kept.
    val channel = Channel<Boolean>(Channel.CONFLATED)
    val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            channel.trySend(true)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            channel.trySend(false)
            channel.close()
        }
    }
    lifecycle.addObserver(observer)
    // However the channel gets closed, the observer is unregistered.
    return channel.also { channel ->
        channel.invokeOnClose {
            lifecycle.removeObserver(observer)
        }
    }
}

fun <T> Flow<T>.flowWhenCreated(owner: LifecycleOwner): Flow<T> = flow {
    coroutineScope {
        val lifecycleChannel = createdChannel(owner.lifecycle)
        // produce runs inside coroutineScope, so upstream collection is cancelled together with
        // this flow.
        val flowChannel = produce { collect { send(it) } }
        // Sentinel meaning "nothing to emit" for one select round
        val noValue = Any()
        var created: Boolean? = null
        // Keeps the latest upstream value even while nothing is emitted. For example, if 5 arrives
        // before ON_CREATE, it is held and emitted once true is received.
        var lastEvent: Any? = noValue
        var completed = false
        while (!completed) {
            val result = select<Any?> {
                lifecycleChannel.onReceiveCatching {
                    if (it.isClosed) {
                        // Destroy ends the flow, and the producer is cancelled so that
                        // coroutineScope can return.
                        flowChannel.cancel()
                        completed = true
                        noValue
                    } else {
                        val isCreated = it.getOrThrow()
                        created = isCreated
                        if (lastEvent != noValue && isCreated) lastEvent else noValue
                    }
                }
                flowChannel.onReceiveCatching {
                    if (it.isClosed) {
                        completed = true
                        noValue
                    } else {
                        val value = it.getOrThrow()
                        lastEvent = value
                        // A null created value means no lifecycle event has arrived yet, and it
                        // suppresses emission just as false does.
                        if (created == true) value else noValue
                    }
                }
            }
            if (result != noValue) {
                @Suppress("UNCHECKED_CAST")
                emit(result as T)
            }
        }
    }
}
